/*
 * Robolectric tests for the favourites screen, reached the way a user reaches it: open starts the
 * browser as a returning user, taps the favourites button on the More page, and builds the
 * activity the browser started for a result. Favourites are written straight into the history
 * database before each open, so every test begins with a new browser and list. Row and popup
 * helpers from Flow drive the list, and the assertions check both the views and the stored rows.
 */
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
import dialogs.EditNameDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    MainWebviewActivity browser;

    /** Opens the favourites from the browser's More page, as a user does. */
    FavoritActivity open() {
        // Each call starts a new browser and keeps it in the field, so that returned results go to
        // the browser that asked.
        browser = Flow.start();
        MorePageTest.more(browser).favoritBtn.performClick();
        // The favourites screen must be the activity started for a result, which lets
        // tapReturnsTheFavourite send its result back through Flow.returned.
        FavoritActivity favorites = Flow.open(FavoritActivity.class, Flow.askedForResult(browser));
        // Lets the screen's posted work run, so the list is filled before the test reads it.
        Flow.idle();
        return favorites;
    }

    /**
     * Scrolls to row i and returns its view holder, cast to the favourites holder type.
     */
    static FavoritActivity.FavoritAdapter.FavoritViewHolder row(FavoritActivity a, int i) { return Flow.row(a.binding.recyclerView, i); }

    /**
     * Taps the row's second image to open its popup menu, then taps the entry with the given id.
     */
    static void menu(FavoritActivity a, int i, int id) { Flow.popup(row(a, i).binding.secondImage, id); }

    @Test
    public void emptyViewThenListWithTitleAndUrl() {
        // With nothing stored, the empty view must show and the list must be hidden.
        FavoritActivity empty = open();
        assertEquals(View.VISIBLE, empty.binding.emptyView.getVisibility());
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());
        empty.binding.imageView.performClick();
        assertTrue(empty.isFinishing());

        // The second open starts a new browser and screen, which now finds the stored favourite.
        Flow.db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity list = open();
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
        assertEquals("Example", row(list, 0).binding.firstText.getText().toString());
        assertEquals("https://example.com/", row(list, 0).binding.secondText.getText().toString());
        // A row with an empty icon value must still show a drawable.
        assertNotNull(row(list, 0).binding.firstImage.getDrawable());
    }

    @Test
    public void tapReturnsTheFavouriteAndTheBrowserOpensIt() {
        Flow.db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        // Tapping a row must finish the screen with RESULT_OK and the favourite's name in the
        // result intent.
        row(favorites, 0).itemView.performClick();
        assertTrue(favorites.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).getResultCode());
        Intent result = shadowOf(favorites).getResultIntent();
        assertEquals("Example", result.getStringExtra("name"));

        // Handing the result back must make the browser load the url in its single current tab.
        Flow.returned(browser, favorites);
        Flow.idle();
        assertEquals(1, browser.tabs.size());
        assertEquals("https://example.com/", Flow.loaded(browser.currentTab));
    }

    @Test
    public void tapOnARowBeingRemovedIsIgnored() {
        Flow.db().addFavorite("A", "", "https://a.example/");
        Flow.db().addFavorite("B", "", "https://b.example/");
        FavoritActivity favorites = open();
        FavoritActivity.FavoritAdapter.FavoritViewHolder removed = row(favorites, 0);
        // Deleting row 0 while keeping its old holder lets the test click a row already being
        // removed.
        menu(favorites, 0, R.id.deleteBtn);
        removed.itemView.performClick();
        // A click on the removed row must not finish the screen, so it returns no result.
        assertFalse(favorites.isFinishing());
    }

    @Test
    public void renameKeepsShortNamesOut() {
        Flow.db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        menu(favorites, 0, R.id.renameBtn);
        EditNameDialog dialog = favorites.favoritDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Example", dialog.binding.nameEditText.getText().toString());

        // A name of two spaces counts as too short: a toast must appear, the dialog must stay
        // open, and the stored name must stay "Example".
        dialog.binding.nameEditText.setText("  ");
        dialog.binding.saveButton.performClick();
        assertEquals(favorites.getString(R.string.name_too_shor), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Example", Flow.db().getFavorites(-1).get(0).name);

        // A valid name closes the dialog and must be written both to the database and to the
        // visible row.
        dialog.binding.nameEditText.setText("My site");
        dialog.binding.saveButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(favorites.getString(R.string.renamed_successfuly), ShadowToast.getTextOfLatestToast());
        assertEquals("My site", Flow.db().getFavorites(-1).get(0).name);
        assertEquals("My site", row(favorites, 0).binding.firstText.getText().toString());
    }

    @Test
    public void shareSendsTheUrl() {
        Flow.db().addFavorite("Example", "", "https://example.com/");
        FavoritActivity favorites = open();
        menu(favorites, 0, R.id.shareBtn);
        // Sharing must start a chooser whose wrapped ACTION_SEND intent carries the url as
        // EXTRA_TEXT.
        Intent chooser = Flow.next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteRemovesRowsThenShowsTheEmptyView() {
        Flow.db().addFavorite("A", "", "https://a.example/");
        Flow.db().addFavorite("B", "", "https://b.example/");
        FavoritActivity favorites = open();
        // Rows are listed newest first: B, added last, is row 0, so deleting it must leave A both
        // in the database and on screen.
        menu(favorites, 0, R.id.deleteBtn);
        assertEquals(1, favorites.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorites.binding.recyclerView.getVisibility());
        CategoryItem left = Flow.db().getFavorites(-1).get(0);
        assertEquals("https://a.example/", left.url);

        // Deleting the last row must empty the database and swap the list for the empty view.
        menu(favorites, 0, R.id.deleteBtn);
        assertTrue(Flow.db().getFavorites(-1).isEmpty());
        assertEquals(View.VISIBLE, favorites.binding.emptyView.getVisibility());
        assertEquals(View.GONE, favorites.binding.recyclerView.getVisibility());
    }
}
