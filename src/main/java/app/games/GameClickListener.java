/*
 * Handles a click on a game tile from GameRowAdapter. Both branches call GameRowAdapter.openGame
 * with the adapter's context, which records the game as recently played and then starts the
 * player.
 */
package app.games;

import android.content.Context;
import android.view.View;

import browser.vego.me.activities.MainActivity;

import app.model.Game;

/**
 * Click handler for a row built by GameRowAdapter; the game opens inside MainActivity too.
 */
public class GameClickListener implements View.OnClickListener {
    public final GameRowAdapter.GameRowViewHolder holder;
    public final Game game;

    public GameClickListener(GameRowAdapter.GameRowViewHolder holder, Game game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.adapter.context;
        if (context instanceof MainActivity){
            GameRowAdapter.openGame(context, game);
        }else{
            GameRowAdapter.openGame(context, game);
        }
    }
}
