package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.CategoryItem;
import browser.vego.me.activities.FavoritActivity;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;
import dialogs.EditNameDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    MainWebviewActivity browser;
    Intent launch;

    /** Opens the favourites from the browser's More page, as a user does. */
    FavoritActivity open() {
        browser = Web.start();
        browser.homeFragment.binding.bottomLayout.moreBtn.performClick();
        Web.idle();
        browser.homeFragment.moreFragment.binding.favoritBtn.performClick();
        launch = shadowOf(browser).getNextStartedActivityForResult().intent;
        FavoritActivity favorites = Flow.open(FavoritActivity.class, launch);
        Web.idle();
        return favorites;
    }

    static HistoryDatabase db() { return HistoryDatabase.getInstance(Flow.app()); }

    static FavoritActivity.FavoritAdapter.FavoritViewHolder row(FavoritActivity a, int i) {
        Web.idle();
        return (FavoritActivity.FavoritAdapter.FavoritViewHolder) a.binding.recyclerView.findViewHolderForAdapterPosition(i);
    }

    /** Opens the row's menu and taps one of its entries. */
    static void menu(FavoritActivity a, int i, int id) {
        row(a, i).binding.secondImage.performClick();
        shadowOf(Flow.app()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        Web.idle();
    }

    @Test
    public void emptyViewThenListWithTitleAndUrl() {
        FavoritActivity empty = open();
        assertEquals(View.VISIBLE, empty.binding.emptyView.getVisibility());
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());
        empty.binding.imageView.performClick();
        assertTrue(empty.isFinishing());

        db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity list = open();
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
        assertEquals("Example", row(list, 0).binding.firstText.getText().toString());
        assertEquals("https://example.com/", row(list, 0).binding.secondText.getText().toString());
        assertNotNull(row(list, 0).binding.firstImage.getDrawable());
    }

    @Test
    public void tapReturnsTheFavouriteAndTheBrowserOpensIt() {
        db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        row(favorites, 0).itemView.performClick();
        assertTrue(favorites.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).getResultCode());
        Intent result = shadowOf(favorites).getResultIntent();
        assertEquals("Example", result.getStringExtra("name"));

        shadowOf(browser).receiveResult(launch, Activity.RESULT_OK, result);
        Web.idle();
        assertEquals(1, browser.tabs.size());
        assertEquals("https://example.com/", Web.loaded(browser.currentTab));
    }

    @Test
    public void renameKeepsShortNamesOut() {
        db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        menu(favorites, 0, R.id.renameBtn);
        EditNameDialog dialog = favorites.favoritDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Example", dialog.binding.nameEditText.getText().toString());

        dialog.binding.nameEditText.setText("  ");
        dialog.binding.saveButton.performClick();
        assertEquals(favorites.getString(R.string.name_too_shor), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Example", db().getFavorites(-1).get(0).name);

        dialog.binding.nameEditText.setText("My site");
        dialog.binding.saveButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(favorites.getString(R.string.renamed_successfuly), ShadowToast.getTextOfLatestToast());
        assertEquals("My site", db().getFavorites(-1).get(0).name);
        assertEquals("My site", row(favorites, 0).binding.firstText.getText().toString());
    }

    @Test
    public void shareSendsTheUrl() {
        db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        menu(favorites, 0, R.id.shareBtn);
        Intent chooser = shadowOf(favorites).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteRemovesRowsThenShowsTheEmptyView() {
        db().addFavorite("A", "", "https://a.example/");
        db().addFavorite("B", "", "https://b.example/");
        FavoritActivity favorites = open();
        menu(favorites, 0, R.id.deleteBtn);
        assertEquals(1, favorites.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorites.binding.recyclerView.getVisibility());
        CategoryItem left = db().getFavorites(-1).get(0);
        assertEquals("https://a.example/", left.url);

        menu(favorites, 0, R.id.deleteBtn);
        assertTrue(db().getFavorites(-1).isEmpty());
        assertEquals(View.VISIBLE, favorites.binding.emptyView.getVisibility());
        assertEquals(View.GONE, favorites.binding.recyclerView.getVisibility());
    }
}
