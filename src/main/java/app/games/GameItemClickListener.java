package app.games;

import android.view.View;

import app.model.Game;

public class GameItemClickListener implements View.OnClickListener {
    public final GameAdapter.GameViewHolder holder;
    public final Game game;

    public GameItemClickListener(GameAdapter.GameViewHolder holder, Game game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        GameRowAdapter.openGame(v.getContext(), game);
    }
}
