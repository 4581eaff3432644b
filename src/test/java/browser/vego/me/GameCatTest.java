/*
 * Robolectric tests for the game category screen on a tall screen. One test picks the first real
 * category from the synced database, checks that the list holds only that category's games in
 * non-increasing rank, opens the first game, and checks that it heads the "recent" row. The other
 * checks that the screen closes when no category is given.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.games.GameAdapter;
import app.games.GameRowAdapter;
import browser.vego.me.activities.GameCatActivity;
import browser.vego.me.activities.GameWebViewActivity;
import database.DataSyncTask;

/**
 * A 360x3000dp screen, so that a long stretch of the list is laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GameCatTest {
    GameCatActivity open(String cat) {
        Intent i = new Intent(Flow.app(), GameCatActivity.class);
        // A null cat leaves the extra out, which is the case missingCategoryClosesTheScreen needs.
        if (cat != null) i.putExtra("cat", cat);
        return Robolectric.buildActivity(GameCatActivity.class, i).setup().get();
    }

    int rank(String name) {
        // Reads the rank of the named game directly from the game table, to compare with the order
        // on screen.
        Cursor c = DataSyncTask.getInstance(Flow.app()).db.rawQuery("SELECT rank FROM game WHERE name=?", new String[]{name});
        c.moveToFirst();
        int r = c.getInt(0);
        c.close();
        return r;
    }

    @Test
    public void listsTheCategoryByRankAndOpensAGame() {
        // Takes the lowest-id category other than 'random' from cat_games.
        Cursor c = DataSyncTask.getInstance(Flow.app()).db.rawQuery("SELECT name FROM cat_games WHERE name!='random' ORDER BY id", null);
        c.moveToFirst();
        String cat = c.getString(0);
        c.close();
        GameCatActivity screen = open(cat);
        Flow.idle();
        assertEquals(cat, screen.titleView.getText().toString());
        GameAdapter adapter = (GameAdapter) screen.gameList.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(adapter.games.get(i).cat.contains(cat));
            // Each game must rank at least as high as the next one; ranks 9, 7, 7 pass, while 7
            // followed by 9 fails.
            if (i > 0) assertTrue(rank(adapter.games.get(i - 1).name) >= rank(adapter.games.get(i).name));
        }
        GameAdapter.GameViewHolder first = (GameAdapter.GameViewHolder) screen.gameList.findViewHolderForAdapterPosition(0);
        assertEquals(adapter.games.get(0).name, first.binding.titleText.getText().toString());

        first.itemView.performClick();
        assertEquals(adapter.games.get(0).url, Flow.next(GameWebViewActivity.class).getStringExtra("url"));
        // Opening a game must put it first in the "recent" row adapter.
        assertEquals(adapter.games.get(0).url, new GameRowAdapter(Flow.app(), "recent").games.get(0).url);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingCategoryClosesTheScreen() {
        // Without the "cat" extra the screen must finish at once.
        assertTrue(open(null).isFinishing());
    }
}
