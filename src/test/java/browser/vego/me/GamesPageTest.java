/*
 * Tests the games page, HomeTabFragment, hosted alone in a plain FragmentActivity. It checks that
 * the page has one section per cat_games row after two fixed sections, that tapping a category or
 * a game opens the matching activity, and that the recent section appears after a resume once a
 * game has been opened. The tall screen qualifier lets the sections lay out at once.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.browser.ui.HomeTabFragment;
import app.games.CategoryAdapter;
import browser.vego.me.activities.GameCatActivity;
import browser.vego.me.activities.GameWebViewActivity;
import database.DataSyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GamesPageTest {
    /**
     * Returns the view holder bound at adapter position i of the page's list.
     */
    RecyclerView.ViewHolder section(HomeTabFragment page, int i) { return Flow.row(page.binding.recyclerView, i); }

    @Test
    public void showsSectionsOpensCategoryAndGameThenShowsRecent() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeTabFragment page = Flow.host(host.get(), new HomeTabFragment()); // MainActivity's pager page 1

        long rows = DatabaseUtils.queryNumEntries(DataSyncTask.getInstance(host.get()).db, "cat_games");
        // The first two positions are the random and recent sections, and categories start at
        // position 2. With one extra section, 5 cat_games rows give 6 items.
        assertEquals(rows + 1, page.adapter.getItemCount());
        CategoryAdapter.CategoryViewHolder random = (CategoryAdapter.CategoryViewHolder) section(page, 0);
        assertEquals(host.get().getString(R.string.chose_for_you_game), random.title.getText().toString());
        // The random section hides its container, so only real categories have a tappable header.
        assertEquals(View.GONE, random.container.getVisibility());
        CategoryAdapter.RecentCategoryViewHolder recent = (CategoryAdapter.RecentCategoryViewHolder) section(page, 1);
        // The recent header stays hidden until a game has been opened.
        assertEquals(View.GONE, recent.binding.headerLayout.getVisibility());

        CategoryAdapter.CategoryViewHolder cat = (CategoryAdapter.CategoryViewHolder) section(page, 2);
        String name = page.adapter.categories.get(2).name;
        assertEquals(name, cat.title.getText().toString());
        int games = cat.recycler.getAdapter().getItemCount();
        // Each category row shows between one and six games.
        assertTrue(games > 0 && games <= 6);
        cat.container.performClick();
        assertEquals(name, Flow.next(GameCatActivity.class).getStringExtra("cat"));

        cat.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Flow.next(GameWebViewActivity.class).getStringExtra("url").startsWith("http"));

        // A pause and resume rereads the recent list. After one game has been opened, the header
        // shows and holds exactly one game.
        host.pause().resume();
        recent = (CategoryAdapter.RecentCategoryViewHolder) section(page, 1);
        assertEquals(View.VISIBLE, recent.binding.headerLayout.getVisibility());
        assertEquals(host.get().getString(R.string.gamed_recently), recent.title.getText().toString());
        assertEquals(1, recent.recycler.getAdapter().getItemCount());
    }
}
