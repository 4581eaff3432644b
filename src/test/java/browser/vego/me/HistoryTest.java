/*
 * Tests HistoryListActivity as the browser uses it. Each test opens it from the More page's
 * history button, so the activity receives the intent the browser sent for a result, and then
 * checks the empty view, newest-first order, the row tap result, the popup menu actions and the
 * confirmed clear. Entries are written straight into the database through Flow.db() before the
 * list opens. The browser field keeps the calling activity so a result can be fed back to it.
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainWebviewActivity;
import dialogs.ConfirmDeleteDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Set by open() and used to deliver the history result back to the browser.
     */
    MainWebviewActivity browser;

    /** Opens the history from the browser's More page, as a user does. */
    HistoryListActivity open() {
        // Launches the browser, taps its history button, and opens the history activity from the
        // intent the browser asked a result for. The idle lets posted loading finish before rows
        // are read.
        browser = Flow.start();
        MorePageTest.more(browser).historyBtn.performClick();
        HistoryListActivity history = Flow.open(HistoryListActivity.class, Flow.askedForResult(browser));
        Flow.idle();
        return history;
    }

    /**
     * Adds "Old" before "New", so newest-first order puts New at row 0 and Old at row 1.
     */
    static void visit() {
        Flow.db().addEntry("Old", "https://old.example/");
        Flow.db().addEntry("New", "https://new.example/");
    }

    static HistoryListActivity.HistoryAdapter.HistoryViewHolder row(HistoryListActivity a, int i) { return Flow.row(a.binding.recycler, i); }

    /**
     * Opens the popup menu of row i and picks the item with the given id.
     */
    static void menu(HistoryListActivity a, int i, int id) { Flow.popup(row(a, i).binding.menuButton, id); }

    @Test
    public void emptyViewThenNewestFirst() {
        HistoryListActivity empty = open();
        assertEquals(View.VISIBLE, empty.binding.emptyView.getVisibility());
        assertEquals(View.GONE, empty.binding.recycler.getVisibility());
        empty.binding.backBtn.performClick();
        assertTrue(empty.isFinishing());

        visit();
        HistoryListActivity list = open();
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
        assertEquals("New", row(list, 0).binding.titleText.getText().toString());
        assertEquals("https://new.example/", row(list, 0).binding.urlText.getText().toString());
        assertEquals("Old", row(list, 1).binding.titleText.getText().toString());
    }

    @Test
    public void oneTapReturnsTheEntryAndTheBrowserOpensIt() {
        visit();
        HistoryListActivity history = open();
        // Row 1 is "Old". Tapping it finishes with RESULT_OK and the entry's name in the result.
        row(history, 1).itemView.performClick();
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        Intent result = shadowOf(history).getResultIntent();
        assertEquals("Old", result.getStringExtra("name"));

        // Hands the result to the browser's result handler, after which its current tab loads the
        // entry's url.
        Flow.returned(browser, history);
        Flow.idle();
        assertEquals("https://old.example/", Flow.loaded(browser.currentTab));
    }

    @Test
    public void tapOnARowBeingRemovedIsIgnored() {
        visit();
        HistoryListActivity history = open();
        HistoryListActivity.HistoryAdapter.HistoryViewHolder removed = row(history, 0);
        // The holder taken before the delete now belongs to a removed row, and a tap on it must
        // not return a result or finish the activity.
        menu(history, 0, R.id.deleteBtn);
        removed.itemView.performClick();
        assertFalse(history.isFinishing());
    }

    @Test
    public void menuAddsToFavouritesSharesAndDeletes() {
        visit();
        HistoryListActivity history = open();
        menu(history, 0, R.id.addToFavBtn);
        assertEquals(history.getString(R.string.has_added_to_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("New", Flow.db().getFavorites(-1).get(0).name);
        assertEquals("https://new.example/", Flow.db().getFavorites(-1).get(0).url);

        menu(history, 0, R.id.shareBtn);
        // The share action starts a chooser whose EXTRA_INTENT wraps an ACTION_SEND carrying the
        // url as text.
        Intent send = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://new.example/", send.getStringExtra(Intent.EXTRA_TEXT));

        // Delete removes the entry from both the database and the adapter. Deleting the last one
        // swaps the list for the empty view.
        menu(history, 0, R.id.deleteBtn);
        assertEquals(1, Flow.db().getHistoryItems(-1).size());
        assertEquals("Old", Flow.db().getHistoryItems(-1).get(0).title);
        assertEquals(1, history.binding.recycler.getAdapter().getItemCount());
        menu(history, 0, R.id.deleteBtn);
        assertTrue(Flow.db().getHistoryItems(-1).isEmpty());
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
        assertEquals(View.GONE, history.binding.recycler.getVisibility());
    }

    @Test
    public void clearAsksFirstAndClearsOnlyOnConfirm() {
        visit();
        HistoryListActivity history = open();
        history.binding.clearBtn.performClick();
        // Clear only opens the confirmation dialog. Cancel leaves both entries in the database and
        // the list.
        ConfirmDeleteDialog dialog = (ConfirmDeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, Flow.db().getHistoryItems(-1).size());
        assertEquals(2, history.binding.recycler.getAdapter().getItemCount());

        history.binding.clearBtn.performClick();
        // A second tap shows the same dialog instance again, and confirm then empties the history
        // and shows the empty view.
        assertTrue(dialog.isShowing());
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(Flow.db().getHistoryItems(-1).isEmpty());
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
        assertEquals(View.GONE, history.binding.recycler.getVisibility());
    }
}
