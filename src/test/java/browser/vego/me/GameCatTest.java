package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.games.GameAdapter;
import app.games.GameRowAdapter;
import browser.vego.me.activities.GameCatActivity;
import browser.vego.me.activities.GameWebViewActivity;
import database.DataSyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GameCatTest {
    GameCatActivity open(String cat) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GameCatActivity.class);
        if (cat != null) i.putExtra("cat", cat);
        return Robolectric.buildActivity(GameCatActivity.class, i).setup().get();
    }

    int rank(String name) {
        Cursor c = DataSyncTask.getInstance(RuntimeEnvironment.getApplication()).db.rawQuery("SELECT rank FROM game WHERE name=?", new String[]{name});
        c.moveToFirst();
        int r = c.getInt(0);
        c.close();
        return r;
    }

    @Test
    public void listsTheCategoryByRankAndOpensAGame() {
        Cursor c = DataSyncTask.getInstance(RuntimeEnvironment.getApplication()).db.rawQuery("SELECT name FROM cat_games WHERE name!='random' ORDER BY id", null);
        c.moveToFirst();
        String cat = c.getString(0);
        c.close();
        GameCatActivity screen = open(cat);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cat, screen.titleView.getText().toString());
        GameAdapter adapter = (GameAdapter) screen.gameList.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(adapter.games.get(i).cat.contains(cat));
            if (i > 0) assertTrue(rank(adapter.games.get(i - 1).name) >= rank(adapter.games.get(i).name));
        }
        GameAdapter.GameViewHolder first = (GameAdapter.GameViewHolder) screen.gameList.findViewHolderForAdapterPosition(0);
        assertEquals(adapter.games.get(0).name, first.binding.titleText.getText().toString());

        first.itemView.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(adapter.games.get(0).url, play.getStringExtra("url"));
        assertEquals(adapter.games.get(0).url, new GameRowAdapter(RuntimeEnvironment.getApplication(), "recent").games.get(0).url);

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingCategoryClosesTheScreen() {
        assertTrue(open(null).isFinishing());
    }
}
