/*
 * Exercises the tools reached from a loaded tab: the web menu entries, find in page, screenshots,
 * saving as PDF and the PDF reader, downloads, and hiding the toolbar on swipe. Most tests begin
 * with page(), which starts the browser, opens URL in a new tab and replays the title, icon,
 * history and finish callbacks, so the tab looks like a loaded article. PageWebView replaces the
 * WebView shadow for this class, so find calls are recorded and print output and content height
 * are supplied. Before each test, public storage is prepared for the PDF and download targets.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.browser.ui.BrowserTab;
import app.browser.ui.FindInPageFragment;
import app.download.WebDownloader;
import app.pdf.PdfLayoutCallback;
import app.model.CategoryItem;
import browser.vego.me.activities.FavoritActivity;
import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.PDFReader;
import database.HistoryDatabase;
import dialogs.ConfirmDownloadDialog;
import dialogs.LoadingDialog;
import dialogs.PdfSavedCallback;
import dialogs.ScreenshotPreviewDialog;
import dialogs.WebMenuDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageWebView.class)
public class PageToolsTest {
    static final String URL = "https://page.example/article";
    /**
     * Set by page(), or directly by a test that skips it, and read by menu() and the tests.
     */
    MainWebviewActivity browser;
    BrowserTab tab;

    /** The browser with a page open in a tab: its title and icon have come in and it has finished loading. */
    BrowserTab page() {
        browser = Flow.start();
        browser.addTab("", "", URL, null);
        Flow.idle();
        tab = browser.currentTab;
        // The page is pushed into the shadow history before doUpdateVisitedHistory, so the tab's
        // history state includes it.
        shadowOf(tab.webView).pushEntryToHistory(URL);
        shadowOf(tab.webView).getWebChromeClient().onReceivedTitle(tab.webView, "An article");
        // A 16x16 icon arrives, so a favourite added later has an image to save to a file.
        shadowOf(tab.webView).getWebChromeClient().onReceivedIcon(tab.webView, android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(tab.webView).getWebViewClient().doUpdateVisitedHistory(tab.webView, URL, false);
        shadowOf(tab.webView).getWebViewClient().onPageFinished(tab.webView, URL);
        // Lets 100 ms of delayed work after onPageFinished run before the test reads any state.
        Flow.waitMs(100);
        return tab;
    }

    /**
     * Opens the menu from the toolbar and returns the latest dialog. The cast fails if the latest
     * dialog is some other type, and the assertion fails if it is not showing.
     */
    WebMenuDialog menu() {
        browser.binding.webToolbar.menuButton.performClick();
        WebMenuDialog menu = (WebMenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Before
    public void publicDirsOnExternalStorage() {
        Flow.publicStorage();
    }

    /**
     * Reaches this tab's PageWebView shadow, whose fields record the find calls the app made.
     */
    static PageWebView web(BrowserTab tab) { return Shadow.extract(tab.webView); }

    @Test
    public void webMenuEntries() {
        page();
        // With a single favourite stored, row 0 of the favourites list is that favourite. Picking
        // it loads its URL in the current tab, which is then closed.
        HistoryDatabase.getInstance(browser).addFavorite("Fav", "", "https://fav.example/");
        menu().binding.favoritBtn.performClick();
        FavoritActivity favourites = Flow.open(FavoritActivity.class, Flow.askedForResult(browser));
        FavoritesTest.row(favourites, 0).itemView.performClick();
        Flow.returned(browser, favourites);
        Flow.idle();
        assertEquals("https://fav.example/", Flow.loaded(browser.currentTab));
        browser.closeTab(browser.currentTab);
        Flow.idle();

        // A history pick opens in a new tab, not the current one. Closing that tab brings back the
        // original tab object.
        menu().binding.historyBtn.performClick();
        HistoryListActivity history = Flow.open(HistoryListActivity.class, Flow.askedForResult(browser));
        HistoryTest.row(history, 0).itemView.performClick();
        Flow.returned(browser, history);
        Flow.idle();
        assertEquals(URL, Flow.loaded(browser.currentTab));
        assertNotSame(tab, browser.currentTab);
        browser.closeTab(browser.currentTab);
        Flow.idle();
        assertSame(tab, browser.currentTab);

        // Adding to favourites stores the tab's title and URL and saves the received icon as a
        // file. The add is then repeated to check that the image path is kept.
        menu().binding.addToFavBtn.performClick();
        CategoryItem fav = HistoryDatabase.getInstance(browser).getFavorites(-1).get(0);
        assertEquals("An article", fav.name);
        assertEquals(URL, fav.url);
        assertTrue(new File(fav.getImg()).isFile());
        assertEquals(browser.getString(R.string.has_added_to_fav), ShadowToast.getTextOfLatestToast());
        menu().binding.addToFavBtn.performClick(); // the host's icon file exists by now: it is used again
        assertEquals(fav.getImg(), HistoryDatabase.getInstance(browser).getFavorites(-1).get(0).getImg());

        // Share goes through a chooser with URL as the text and the page title as the subject.
        menu().binding.shareBtn.performClick();
        Intent share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(URL, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("An article", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // The desktop entry's label is its second child. Before the switch it reads desktop_site
        // and the dark mode entry is hidden. Clicking closes the menu, stores "true" under
        // DesktopMode, sets DESKTOP_UA and reloads once. The next menu then offers
        // desktop_site_disable.
        WebMenuDialog menu = menu();
        TextView label = (TextView) menu.binding.desktopBtn.getChildAt(1);
        assertEquals(browser.getString(R.string.desktop_site), label.getText().toString());
        assertEquals(View.GONE, menu.binding.darkmodeBtn.getVisibility());
        menu.binding.desktopBtn.performClick();
        assertFalse(menu.isShowing());
        assertEquals("true", Flow.pref("DesktopMode"));
        assertEquals(BrowserTab.DESKTOP_UA, tab.webView.getSettings().getUserAgentString());
        assertEquals(1, shadowOf(tab.webView).getReloadInvocations());
        label = (TextView) menu().binding.desktopBtn.getChildAt(1);
        assertEquals(browser.getString(R.string.desktop_site_disable), label.getText().toString());
    }

    @Test
    public void findInPage() {
        page();
        // Find opens overlayFragment with next disabled. Typing passes the text to findAllAsync at
        // once. Next is enabled only after the listener reports matches, here 3 with the search
        // done. Close clears the matches and leaves overlayFragment null.
        menu().binding.searchBtn.performClick();
        Flow.idle();
        assertNotNull(browser.overlayFragment);
        assertTrue(browser.overlayFragment.isVisible());
        assertFalse(browser.overlayFragment.binding.nextBtn.isEnabled());
        browser.overlayFragment.binding.searchEt.setText("article");
        assertEquals("article", web(tab).found);
        web(tab).findListener.onFindResultReceived(0, 3, true);
        assertTrue(browser.overlayFragment.binding.nextBtn.isEnabled());
        browser.overlayFragment.binding.nextBtn.performClick();
        assertEquals(1, web(tab).nextCalls);
        browser.overlayFragment.binding.closeBtn.performClick();
        Flow.idle();
        assertNull(browser.overlayFragment);
        assertTrue(web(tab).cleared);
    }

    @Test
    public void findBarShownWhenTheScreenIsRecreatedCloses() {
        // The url extra loads a page without page(). After recreate, the resumed activity is a new
        // instance, and none of its fragments may be a FindInPageFragment, so the find bar is not
        // restored.
        browser = Flow.start(new Intent(Flow.app(), MainWebviewActivity.class).putExtra("url", URL));
        menu().binding.searchBtn.performClick();
        Flow.idle();
        browser.recreate();
        Flow.idle();
        MainWebviewActivity again = (MainWebviewActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNotSame(browser, again);
        for (Fragment f : again.getSupportFragmentManager().getFragments()) assertFalse(f instanceof FindInPageFragment);
    }

    @Test
    public void screenshotPreviewSharesThroughTheProvider() throws Exception {
        page();
        // The preview bitmap must be as wide as the WebView, which has a real width because
        // PageWebView's onMeasure and setFrame apply the parent's size. OK shares a JPEG written
        // under files/images through the provider authority, while cancel only closes the preview.
        menu().binding.screenshotBtn.performClick();
        ScreenshotPreviewDialog preview = (ScreenshotPreviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(tab.webView.getWidth(), preview.screenshot.getWidth());
        assertNotNull(preview.binding.imageView.getDrawable());
        preview.binding.okButton.performClick();
        assertFalse(preview.isShowing());
        Intent share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("browser.vego.me.provider", image.getAuthority());
        assertTrue(new File(browser.getFilesDir(), "images/tmp_screenshot.jpg").length() > 0);

        menu().binding.screenshotBtn.performClick();
        preview = (ScreenshotPreviewDialog) ShadowDialog.getLatestDialog();
        preview.binding.cancelButton.performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void saveAsPdfAsksThenWritesDocumentsAndOpensTheReader() throws Exception {
        page();
        menu().binding.saveAsPdfBtn.performClick();
        // Without storage permission, the click only requests WRITE_EXTERNAL_STORAGE and no
        // loading dialog appears.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);

        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu().binding.saveAsPdfBtn.performClick();
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Flow.waitMs(250); // the write waits for a fifth of the page height (1000) in ms
        assertFalse(loading.isShowing());
        assertEquals(browser.getString(R.string.pdf_saved_success), ShadowToast.getTextOfLatestToast());
        // The reader intent carries a path extra to output_<digits>.pdf in public Documents. The
        // file holds exactly the bytes PageWebView's print adapter wrote.
        Intent open = Flow.next();
        File pdf = new File(open.getStringExtra("path"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), pdf.getParentFile());
        assertTrue(pdf.getName().matches("output_\\d+\\.pdf"));
        assertArrayEquals(PageWebView.PDF, Files.readAllBytes(pdf.toPath()));
        PDFReader reader = Flow.open(PDFReader.class, open);
        assertEquals(pdf.getName(), reader.binding.fileNameText.getText().toString());
    }

    @Test
    public void pdfReaderOpensPathOrContentUriAndShares() throws Exception {
        // A PDF is written straight into public Documents. The reader must accept either a path
        // extra or a provider content Uri, show the file name both ways, and share an
        // application/pdf stream with the provider Uri. An intent with neither makes it finish at
        // once.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File pdf = new File(dir, "report.pdf");
        Files.write(pdf.toPath(), PageWebView.PDF);

        PDFReader byPath = Flow.open(PDFReader.class, new Intent(Flow.app(), PDFReader.class).putExtra("path", pdf.getPath()));
        assertEquals("report.pdf", byPath.binding.fileNameText.getText().toString());
        byPath.binding.shareButton.performClick();
        Intent share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(FileProvider.getUriForFile(Flow.app(), "browser.vego.me.provider", pdf), shared);

        Intent view = new Intent(Intent.ACTION_VIEW).setClass(Flow.app(), PDFReader.class).setDataAndType(shared, "application/pdf");
        PDFReader byUri = Flow.open(PDFReader.class, view);
        assertEquals("report.pdf", byUri.binding.fileNameText.getText().toString());
        byUri.binding.shareButton.performClick();
        share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared, share.getParcelableExtra(Intent.EXTRA_STREAM));

        PDFReader none = Flow.open(PDFReader.class, new Intent(Flow.app(), PDFReader.class));
        assertTrue(none.isFinishing());
    }

    @Test
    public void downloadsAskForPermissionsThenQueueOrWriteBlob() throws Exception {
        page();
        // The same activity-owned dialog object is reused for all three offers below.
        ConfirmDownloadDialog dialog = browser.downloadDialog;
        DownloadListener offer = shadowOf(tab.webView).getDownloadListener();
        String file = "https://files.example/get?id=7";
        // A cookie set for the download URL must be passed on in the request's cookie header, next
        // to the user agent given to onDownloadStart.
        CookieManager.getInstance().setCookie(file, "sid=42");

        // The name comes from the filename in Content-Disposition, the size text is formatted from
        // the content length, and the zip MIME type selects the ext_zip icon.
        offer.onDownloadStart(file, "TestAgent/1", "attachment; filename=\"report.zip\"", "application/zip", 1536000);
        assertTrue(dialog.isShowing());
        assertEquals("report.zip", dialog.binding.nameText.getText().toString());
        assertEquals("1.5 MB", dialog.binding.sizeText.getText().toString());
        assertEquals(R.drawable.ext_zip, shadowOf(dialog.binding.icon.getDrawable()).getCreatedFromResId());
        // Confirming without permissions requests all of Flow.STORAGE and keeps the dialog open.
        // Only the permission result for request code 1, with every entry 0 (PERMISSION_GRANTED),
        // closes the dialog and queues the download.
        dialog.binding.confirmButton.performClick();
        assertArrayEquals(Flow.STORAGE, shadowOf(browser).getLastRequestedPermission().requestedPermissions);
        assertTrue(dialog.isShowing());

        shadowOf(browser.getApplication()).grantPermissions(Flow.STORAGE);
        browser.onRequestPermissionsResult(1, Flow.STORAGE, new int[]{0, 0, 0});
        assertFalse(dialog.isShowing());
        assertEquals(browser.getString(R.string.donwload_started), ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager dm = shadowOf((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(0));
        assertEquals(Uri.parse(file), request.getUri());
        List<Pair<String, String>> headers = request.getRequestHeaders();
        assertTrue(headers.contains(Pair.create("cookie", "sid=42")));
        assertTrue(headers.contains(Pair.create("User-Agent", "TestAgent/1")));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.zip"),
                new File(request.getDestination().getPath()));

        // A blob: URL is not queued with DownloadManager. Confirming loads it into the WebView
        // that last got the Android bridge. The bridge's data-URL callback writes a file ending in
        // "_.txt" with the decoded text and destroys that WebView, so the request count stays 1.
        offer.onDownloadStart("blob:https://page.example/5f1c", "TestAgent/1", "", "text/plain", 5);
        assertEquals("5 B", dialog.binding.sizeText.getText().toString());
        dialog.binding.confirmButton.performClick();
        WebDownloader.BlobDownloadBridge bridge = (WebDownloader.BlobDownloadBridge) shadowOf(PageWebView.bridged).getJavascriptInterface("Android");
        assertEquals("blob:https://page.example/5f1c", shadowOf(PageWebView.bridged).getLastLoadedUrl());
        bridge.getBase64FromBlobData("data:text/plain;base64,SGVsbG8=");
        Flow.idle();
        assertTrue(shadowOf(PageWebView.bridged).wasDestroyCalled());
        File[] blobs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.endsWith("_.txt"));
        assertEquals(1, blobs.length);
        assertEquals("Hello", new String(Files.readAllBytes(blobs[0].toPath())));
        assertEquals(1, dm.getRequestCount());

        // Cancelling the dialog queues nothing.
        offer.onDownloadStart(file, "TestAgent/1", "attachment; filename=\"a.apk\"", "application/vnd.android.package-archive", 10);
        dialog.binding.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, dm.getRequestCount());
    }

    @Test
    public void pdfIntoAFolderThatCannotBeMadeReportsTheFailure() throws Exception {
        page();
        // A plain file named Documents stands where the output folder should be. Writing must
        // therefore fail: the loading dialog closes, pdf_saved_feild shows and no reader activity
        // is started.
        File notAFolder = new File(browser.getFilesDir(), "Documents");
        assertTrue(notAFolder.createNewFile());
        LoadingDialog loading = new LoadingDialog(browser);
        loading.show();
        new PdfLayoutCallback(null, notAFolder, "a.pdf", tab.webView.createPrintDocumentAdapter("doc"), new PdfSavedCallback(loading), 10)
                .onLayoutFinished(null, true);
        Flow.waitMs(20);
        assertFalse(loading.isShowing());
        assertEquals(browser.getString(R.string.pdf_saved_feild), ShadowToast.getTextOfLatestToast());
        assertNull(Flow.next());
    }

    @Test
    public void downloadStartsWithStorageAloneAndTakesTheHeadersFileName() {
        page();
        // With read and write storage already granted, confirming queues the request without
        // asking. The name is taken from filename= even when another parameter follows it. A later
        // offer with an empty filename= still shows the dialog.
        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadListener offer = shadowOf(tab.webView).getDownloadListener();
        offer.onDownloadStart("https://files.example/get?id=7", "TestAgent/1", "attachment; filename=\"report.zip\"; size=10", "application/zip", 10);
        assertEquals("report.zip", browser.downloadDialog.binding.nameText.getText().toString());
        browser.downloadDialog.binding.confirmButton.performClick();
        ShadowDownloadManager dm = shadowOf((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        assertEquals("report.zip", shadowOf(dm.getRequest(0)).getTitle().toString());

        offer.onDownloadStart(URL, "TestAgent/1", "attachment; filename=", "application/zip", 10);
        assertTrue(browser.downloadDialog.isShowing());
    }

    @Test
    public void pageImagesAndVideosDownloadThroughTheBridge() {
        page();
        // After the page finishes, a script calling Android.downloadImage has been evaluated in
        // it. Calling that bridge with an image URL queues a download to public Downloads, named
        // after the URL's last path segment.
        assertTrue(shadowOf(tab.webView).getLastEvaluatedJavascript().contains("Android.downloadImage("));
        shadowOf(browser.getApplication()).grantPermissions(Flow.STORAGE);
        ((app.download.DownloadHandler) shadowOf(tab.webView).getJavascriptInterface("Android")).downloadImage("https://page.example/img/cat.jpg");
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertEquals(Uri.parse("https://page.example/img/cat.jpg"), request.getUri());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cat.jpg"),
                new File(request.getDestination().getPath()));
    }

    @Test
    public void toolbarHidesOnSwipeUpAndShowsOnSwipeDown() {
        page();
        View bar = browser.binding.topBar.rootLayout;
        // A drag from y 600 up to 300 sets toolbarHidden at once, and 600 ms later the bar's
        // topMargin is negative. The drag back from 300 to 600 clears the flag, and the margin
        // returns to 0.
        swipe(tab, 600, 300);
        assertTrue(browser.toolbarHidden);
        Flow.waitMs(600);
        assertTrue(((RelativeLayout.LayoutParams) bar.getLayoutParams()).topMargin < 0);
        swipe(tab, 300, 600);
        assertFalse(browser.toolbarHidden);
        Flow.waitMs(600);
        assertEquals(0, ((RelativeLayout.LayoutParams) bar.getLayoutParams()).topMargin);
    }

    /**
     * Sends down at fromY and then move and up at toY, with the same x, timed 0, 10 and 20 ms.
     */
    static void swipe(BrowserTab tab, float fromY, float toY) {
        tab.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        tab.webView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        tab.webView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
