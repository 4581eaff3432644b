/*
 * Checks the "recent" game row that GameRowAdapter builds from games opened through
 * GameRowAdapter.openGame. A bare FragmentActivity serves as the host for those calls. The helper
 * recentIds builds a fresh adapter on every call, so each read shows the list as stored at that
 * moment rather than a cached copy.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.games.GameRowAdapter;
import app.model.Game;

@RunWith(RobolectricTestRunner.class)
public class RecentGamesTest {
    /**
     * Only the id varies between these games, so the list order can be checked by id alone.
     */
    static Game game(int id) { return new Game(id, "Game " + id, "https://games.example/" + id, "https://img.example/" + id + ".png", "Puzzle", 0); }

    static ArrayList<Integer> recentIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Game g : new GameRowAdapter(Flow.app(), "recent").games) ids.add(g.id);
        return ids;
    }

    @Test
    public void newestFirstAtMostTenAndReplayMovesToFront() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(recentIds().isEmpty());
        // Opening ids 1 through 11 in turn should leave ten entries.
        for (int id = 1; id <= 11; id++) GameRowAdapter.openGame(host, game(id));
        // The newest entry comes first and id 1, the oldest of the eleven, has dropped out, so the
        // list keeps at most ten.
        assertEquals(java.util.Arrays.asList(11, 10, 9, 8, 7, 6, 5, 4, 3, 2), recentIds());
        // Reopening a game that is already in the list should move it rather than add a copy.
        GameRowAdapter.openGame(host, game(5));
        // Id 5 moves from position six to the front, the others keep their relative order and the
        // length stays ten.
        assertEquals(java.util.Arrays.asList(5, 11, 10, 9, 8, 7, 6, 4, 3, 2), recentIds());
    }
}
