/*
 * Click handler that opens its game through GameRowAdapter.openGame, using the context of the
 * clicked view.
 */
package app.games;

import android.view.View;

import app.model.Game;

public class GameItemClickListener implements View.OnClickListener {
    public final Game game;

    public GameItemClickListener(GameAdapter.GameViewHolder holder, Game game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        GameRowAdapter.openGame(v.getContext(), game);
    }
}
