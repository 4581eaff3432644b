/*
 * Tests the category, search, rate and popup-window dialogs, each shown on a freshly started
 * browser activity. The category dialog passes a category's domains to its callback. The search
 * dialog filters sites by name and opens a tapped one. The rate dialog stores a RateTime
 * preference, and the popup window's WebView callbacks drive its progress bar and dismissal.
 * Storage permission is granted before the activity starts.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.CategoryItem;
import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.MainWebviewActivity;
import database.DataSyncTask;
import database.HistoryDatabase;
import dialogs.CategoryDialog;
import dialogs.PopWindowDialog;
import dialogs.RateDialog;
import dialogs.SearchDialog;

/** The dialogs of MainActivity's toolbar and resume, built as MainActivity builds them, on the browser activity. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
    MainWebviewActivity activity;

    @Before
    public void open() {
        shadowOf(Flow.app()).grantPermissions(Flow.STORAGE);
        // A plain launch intent with no url extra.
        activity = Flow.start(new Intent(Flow.app(), MainWebviewActivity.class));
    }

    @Test
    public void categoryChoiceReportsItsDomains() {
        String[][] chosen = new String[1][];
        // The callback stores the domains it receives, so the test can compare them with the first
        // category's domains.
        CategoryDialog dialog = new CategoryDialog(activity, domains -> chosen[0] = domains);
        dialog.show();
        AllSitesActivity.SiteCategory first = HistoryDatabase.getInstance(activity).getCategories(activity).get(0);
        CategoryDialog.CategoryAdapter.CategoryViewHolder holder = (CategoryDialog.CategoryAdapter.CategoryViewHolder) Flow.row(dialog.recyclerView, 0);
        assertEquals(first.title.toString(), holder.title.getText().toString());
        holder.binding.root.performClick();
        assertArrayEquals(first.domains, chosen[0]);
        dialog.binding.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchFindsSitesByNameAndATapOpensOne() {
        SearchDialog dialog = new SearchDialog(activity);
        dialog.show();
        // A query with no match shows the no-result layout, and the two-letter query afterwards
        // hides it again.
        dialog.binding.searchEditText.setText("zzzqqq");
        assertEquals(View.VISIBLE, dialog.binding.noResultLayout.getVisibility());
        dialog.binding.searchEditText.setText("zz");
        assertEquals(View.GONE, dialog.binding.noResultLayout.getVisibility());

        android.database.Cursor cursor = DataSyncTask.getInstance(activity).db.rawQuery("SELECT name FROM main LIMIT 1", null);
        cursor.moveToFirst();
        // The first three letters of a stored name are sure to match. Every result must contain
        // them, compared without regard to case.
        String part = cursor.getString(0).substring(0, 3);
        cursor.close();
        dialog.binding.searchEditText.setText(part);
        assertTrue(dialog.adapter.getItemCount() > 0);
        for (CategoryItem found : dialog.adapter.items) assertTrue(found.name.toLowerCase().contains(part.toLowerCase()));
        CategoryItem tapped = dialog.adapter.items.get(0);
        // Tapping a result closes the dialog and opens the browser with that site's url.
        Flow.row(dialog.recyclerView, 0).itemView.findViewById(R.id.container).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(tapped.url, Flow.next(MainWebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void rateOpensTheStoreAndStopsAskingLaterAsksInThreeDays() {
        RateDialog later = new RateDialog(activity);
        later.show();
        long before = System.currentTimeMillis();
        // "Remind later" stores a RateTime at least three days ahead: 3 × 86,400,000 = 259,200,000
        // ms after the time taken just before the tap.
        later.binding.remindButton.performClick();
        assertFalse(later.isShowing());
        assertTrue(Long.parseLong(Flow.pref("RateTime")) >= before + 3 * 86400000L);

        RateDialog rate = new RateDialog(activity);
        rate.show();
        // Rating opens the store page, stores "-1" as RateTime and closes the dialog.
        rate.binding.rateButton.performClick();
        assertEquals("market://details?id=browser.vego.me", Flow.next().getDataString());
        assertEquals("-1", Flow.pref("RateTime"));
        assertFalse(rate.isShowing());
    }

    @Test
    public void popupWindowShowsProgressWhileLoadingAndClosesOnWindowClose() {
        PopWindowDialog dialog = new PopWindowDialog(activity);
        dialog.show();
        assertTrue(dialog.webView.getSettings().getJavaScriptEnabled());
        // The progress bar shows while a page loads and hides when it finishes. A window-close
        // request from the page dismisses the dialog.
        shadowOf(dialog.webView).getWebViewClient().onPageStarted(dialog.webView, "https://popup.example", null);
        assertEquals(View.VISIBLE, dialog.binding.progressBar.getVisibility());
        shadowOf(dialog.webView).getWebViewClient().onPageFinished(dialog.webView, "https://popup.example");
        assertEquals(View.GONE, dialog.binding.progressBar.getVisibility());
        shadowOf(dialog.webView).getWebChromeClient().onCloseWindow(dialog.webView);
        assertFalse(dialog.isShowing());
    }
}
