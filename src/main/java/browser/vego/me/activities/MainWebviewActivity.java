/*
 * Runs a tabbed browser screen that keeps an ordered list of BrowserTab fragments, of which at
 * most one is current and shown while the rest stay hidden in the same container. addTab creates
 * tabs from launch intents, favourites results or window messages, and closeTab removes them,
 * choosing the neighbour on the left as the new current tab or falling back to the home fragment
 * when none remain. Each toolbar update method ignores calls for a tab that is not current, so any
 * tab can report state changes at any time. onCreate wires the toolbar, a settings POST request
 * and the download confirmation flow with its permission retry, then opens the first tab or the
 * home page. Back presses peel off layers in a fixed order: overlay, bookmarks, home pager, page
 * history, then the tab itself.
 */
package browser.vego.me.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ContainerBaseBinding;

import browser.vego.me.R;
import browser.vego.me.wedgits.RefreshBtn;

import database.HistoryDatabase;

import dialogs.AgreeDialog;
import dialogs.ConfirmDownloadDialog;
import dialogs.ConfirmFinishDialog;
import dialogs.SslDetailsDialog;
import dialogs.WebTabsDialog;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.BrowserTab;
import app.browser.ui.FindInPageFragment;
import app.browser.ui.HomeFragment;

import app.listeners.AllSitesClickListener;
import app.listeners.MainWebviewActionListener;
import app.listeners.MainWebviewClickListener;
import app.listeners.MainWebviewDialogClickListener;
import app.listeners.MainWebviewDismissListener;
import app.listeners.MainWebviewErrorListener;
import app.listeners.MainWebviewShowListener;
import app.listeners.SecurityInfoClickListener;
import app.listeners.SettingsDialogClickListener;
import app.listeners.UpdateResponseListener;
import app.listeners.WebviewBackClickListener;
import app.listeners.WebviewForwardClickListener;
import app.listeners.WebviewRefreshClickListener;
import app.listeners.WebviewStopClickListener;

import app.model.CategoryItem;

import app.download.AppUtils;
import app.download.PrefsStore;
import app.download.WebDownloader;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainWebviewActivity extends BaseActivity {

    /**
     * Created in onCreate; every UI method below dereferences it, so none of them may run before
     * onCreate.
     */
    public ContainerBaseBinding binding;

    /**
     * Open tabs in creation order; positions here match the tab switcher adapter's rows, which is
     * why inserts and removals are reported to it by index.
     */
    public ArrayList<BrowserTab> tabs = new ArrayList<>();

    /**
     * The visible tab, or null before the first tab or after the last one closes; the update
     * methods compare against it by identity.
     */
    public BrowserTab currentTab;
    public WebTabsDialog tabSwitcher;

    public HomeFragment homeFragment;
    public BookmarkFragment bookmarkFragment;
    /**
     * Non-null only while the find-in-page overlay is attached; hideOverlay removes it and sets
     * this back to null.
     */
    public FindInPageFragment overlayFragment;

    /**
     * Pending web file chooser result, answered once in onActivityResult for request 100 and then
     * cleared so it is never delivered twice.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public static final int initialIndex = 0;
    public ConfirmDownloadDialog downloadDialog;
    public SslDetailsDialog sslDetailsDialog;
    public ConfirmFinishDialog exitDialog;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The picked site arrives as img, name and url extras and
     * opens in a new tab; a result without a data intent does nothing.
     */
    public ActivityResultLauncher<Intent> favoritLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
                    Intent data = result.getData();
                    if (data != null){
                        String img = data.getStringExtra("img");
                        String name = data.getStringExtra("name");
                        String url = data.getStringExtra("url");
                        addTab( name, img, url, null);
                    }
            });
    /**
     * True while the top bar is hidden; animateToolbarShow only runs when it is set and clears it
     * first, so repeated calls do nothing.
     */
    public boolean toolbarHidden = false;
    public Runnable pendingAction;
    public JSONObject settings = new JSONObject();

    /**
     * Enables back only when the current tab's WebView has history; a tab whose WebView does not
     * exist yet gets a disabled button.
     */
    public void updateBackButton(BrowserTab t) {
        if(currentTab != t) return;
        if(t.webView != null){
            binding.webToolbar.backButton.setEnabled(currentTab.webView.canGoBack());
        }else{
            binding.webToolbar.backButton.setEnabled(false);
        }
    }

    /**
     * Syncs the toolbar to tab t after a switch or load: buttons, title and SSL icon, then closes
     * the find overlay, bumps the tab counter, reveals the toolbar and hides the home page if it
     * is showing.
     */
    public final void refreshTabUi(BrowserTab t) {
        updateBackButton(t);
        updateForwardButton(t);
        updateTitle(t);
        updateSslIcon(t);
        // reloadCurrentTab sets the spinner to repeat forever; a repeat count of 1 lets it finish
        // its current turn and stop.
        binding.topBar.refreshBtn.rotateAnimator.setRepeatCount(1);
        if(overlayFragment != null){
            hideOverlay();
        }
        animateTabCount();
        animateToolbarShow();
        // While home is visible the tab was told it was hidden by showHomeFragment, so it is told
        // it is shown again before home is hidden.
        if(homeFragment != null && homeFragment.isVisible()){
            if(currentTab != null){
                currentTab.onTabShown();
            }
            if(homeFragment != null){
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(homeFragment);
                ft.commit();
            }
        }
    }

    public void updateForwardButton(BrowserTab t) {
        if(currentTab != t) return;
        if(t.webView != null){
            binding.webToolbar.forwardButton.setEnabled(currentTab.webView.canGoForward());
        }else{
            binding.webToolbar.forwardButton.setEnabled(false);
        }
    }

    /**
     * sslState -1 gives the not-detected icon, 0 the alert icon, and any other value the secure
     * icon.
     */
    public void updateSslIcon(BrowserTab t) {
        if(currentTab != t) return;
        if(t.sslState == -1){
            binding.topBar.sslImg.setImageDrawable(getResources().getDrawable(R.drawable.ssl_not_detect_icon));
        }else if(t.sslState == 0){
            binding.topBar.sslImg.setImageDrawable(getResources().getDrawable(R.drawable.alert_conn_icon));
        }else{
            binding.topBar.sslImg.setImageDrawable(getResources().getDrawable(R.drawable.secure_conn_icon));
        }
    }

    public void updateTitle(BrowserTab t) {
        if(currentTab != t) return;
        binding.topBar.titleText.setText(t.getPageTitle());
    }

    /**
     * The field is cleared right away although the commit runs later, so onBackPressed and
     * refreshTabUi stop seeing the overlay at once.
     */
    public void hideOverlay() {
        if(overlayFragment == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(overlayFragment);
        ft.commit();
        overlayFragment = null;
    }

    public final void removeBookmarkFragment() {
        if(bookmarkFragment == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(bookmarkFragment);
        ft.commit();
        bookmarkFragment = null;
    }

    /**
     * Removes and destroys the tab's fragment, drops it from the list and repairs the current tab.
     * If another tab was current, only the switcher selection and counter change. Otherwise the
     * tab to the left becomes current: closing index 2 of [A,B,C,D] leaves [A,B,D] and shows B;
     * closing index 0 shows the new first tab. With no tabs left the home page is shown and the
     * switcher dismissed. One transaction carries both the removal and the show, committed at the
     * end.
     */
    public final void closeTab(BrowserTab t) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(t);
        t.onDestroy();
        int currentIndex = -1;
        for(int i=0; i < tabs.size(); i++){
            BrowserTab tab = tabs.get(i);
            if(tab.equals(t)){
                currentIndex = i;
                break;
            }
        }
        // A tab that is not in the list finishes the whole activity.
        if(currentIndex == -1) {
            finish();
            return;
        }
        tabs.remove(currentIndex);
        if(tabSwitcher != null){
            // Uses the index from before removal, which is the row position the adapter still
            // holds.
            tabSwitcher.adapter.notifyItemRangeRemoved(currentIndex, 1);
        }
        if(currentTab != null && currentTab != t){
            // Looked up after removal because every tab to the right of the closed one moved down
            // by one.
            if(tabSwitcher != null) tabSwitcher.selectTab(tabs.indexOf(currentTab));
            animateTabCount();
            ft.commit();
            return;
        }
        currentTab = null;
        if(tabs.size() > 0){
            // Math.max keeps the choice at 0 when the first tab was closed.
            int newIdx = Math.max(0, currentIndex - 1);
            BrowserTab lastTab = tabs.get(newIdx);
            ft.show(lastTab);
            lastTab.onTabShown();
            currentTab = lastTab;
            if(tabSwitcher != null)     tabSwitcher.selectTab(newIdx);
            refreshTabUi(currentTab);
        }else{
            showHomeFragment();
            if(homeFragment != null) homeFragment.refresh();
            if (tabSwitcher.isShowing()) {
                tabSwitcher.dismiss();
            }
        }
        ft.commit();
    }

    /**
     * An empty URL loads nothing; with no current tab a new tab is opened instead of loading in
     * place. The bookmarks panel is closed in every case, even for an empty URL.
     */
    public void loadUrl(String url) {
        if(url.length()>0){
            if(currentTab != null){
                currentTab.webView.loadUrl(url);
                refreshTabUi(currentTab);
            }else {
                this.addTab("", "", url, null);
            }
        }

        removeBookmarkFragment();

    }

    /**
     * The chosen site comes back through favoritLauncher.
     */
    public void openFavorites(){
        Intent intent = new Intent(this, FavoritActivity.class);
        favoritLauncher.launch(intent,null);
    }

    /**
     * Tells the current tab it is hidden but keeps it as currentTab and leaves its fragment in
     * place, so back or refreshTabUi can return to it. The home fragment is created once, added to
     * searchViewContiner the first time and reset to page 0 when shown again.
     */
    public final void showHomeFragment() {
        if(currentTab != null) {
            currentTab.onTabHidden();
        }
        if(homeFragment == null){
            homeFragment = new HomeFragment();
        }
        if(homeFragment.isVisible()) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if(homeFragment.isAdded()){
            ft.show(homeFragment);
            homeFragment.setPage(0);
        }else {
            ft.add(R.id.searchViewContiner,homeFragment);
        }

        ft.commit();
    }

    /**
     * Needs either a URL or a window message, for example a popup that has no URL of its own. The
     * new tab is appended, the previous current tab is hidden, and the new fragment is added to
     * the continer view under its own tag and becomes current before the UI refresh, since the
     * update methods ignore non-current tabs. A history entry is written only when name, img and
     * url are all non-empty, so a link opened as "New Tab" with an empty image is not recorded.
     */
    public void addTab(String name, String imgUrl, String url, Message msg) {

        if((url == null || url.isEmpty()) && msg == null) return;
        BrowserTab tab = new BrowserTab();
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putString("img", imgUrl);
        b.putString("url", url);
        tab.setArguments(b);
        tab.windowMessage = msg;
        tabs.add(tab);
        String tabTag = tab.fragmentTag;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment existingFrag = fm.findFragmentByTag(tabTag);
        BrowserTab lastTab = currentTab;
        if(lastTab != null){
            ft.hide(lastTab);
            lastTab.onTabHidden();
        }

        if (existingFrag != null && tab.isAdded()) {
            ft.show(existingFrag);
            ((BrowserTab)existingFrag).onTabShown();
        } else {
            ft.add(R.id.continer, tab, tabTag);
        }
        ft.commit();
        // Must be set before refreshTabUi, whose update calls do nothing for a tab that is not
        // current.
        currentTab = tab;
        refreshTabUi(currentTab);
        if(tabSwitcher != null) {
            // The new tab is last in the list, so its adapter position is size - 1; three tabs put
            // it at row 2.
            tabSwitcher.adapter.notifyItemRangeInserted(tabs.size() - 1, 1);
            tabSwitcher.selectTab(tabs.size() - 1);
        }

        if(name != null && !name.isEmpty() && imgUrl != null&& !imgUrl.isEmpty() && url != null && !url.isEmpty()){
            CategoryItem item = new CategoryItem(name, imgUrl, url);
            HistoryDatabase.getInstance(this).insert(item);
        }
    }

    /**
     * Request 56 carries the same img, name and url extras as favoritLauncher and opens a tab the
     * same way. Request 100 answers the web file chooser with the parsed result and clears the
     * callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 56 && data != null){
            String img = data.getStringExtra("img");
            String name = data.getStringExtra("name");
            String url = data.getStringExtra("url");
            this.addTab( name, img, url, null);

        }

        if (requestCode == 100) {

            if (fileChooserCallback == null) return;
            fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileChooserCallback = null;
        }

    }

    /**
     * Each press undoes one layer only: overlay, then bookmarks, then the home pager, then page
     * history, then the tab.
     */
    @Override
    public void onBackPressed() {

        if (overlayFragment != null) {
            hideOverlay();
            return;
        }
        if (bookmarkFragment != null) {
            removeBookmarkFragment();
            return;
        }

        // On the home page a press goes back to its first page, and only from the first page asks
        // whether to leave the app.
        if(homeFragment != null && homeFragment.isVisible()){
            // go back to the first page, or ask before leaving
            if (homeFragment.binding.pager.getCurrentItem() != 0) {
                homeFragment.binding.pager.setCurrentItem(0);
            } else {
                ((MainWebviewActivity) homeFragment.hostActivity).showExitDialog();
            }
            return;
        }

        if(currentTab != null){
            boolean wentBack = false;

            // Page history is used first; without it, a tab is closed only while others remain,
            // and the last tab is kept behind the home page instead.
            if(currentTab.webView != null && currentTab.webView.canGoBack()){
                currentTab.webView.goBack();
                wentBack = true;
            }
            if (!wentBack) {
                if (tabs.size() > 1) {
                    closeTab(currentTab);
                } else {
                    showHomeFragment();
                }
            }
        }
    }

    /**
     * The dialogs, listeners and switcher are created before the first addTab or showHomeFragment
     * at the end, because those paths use tabSwitcher and the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_webview);
        AppUtils.setStatusBarStyle(getWindow());
        this.downloadDialog = new ConfirmDownloadDialog(this, new ConfirmDownloadDialog.DownloadCallback() {
            @Override
            public void onDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

                // blob URLs go to WebDownloader because DownloadManager only accepts http and
                // https addresses.
                if(AppUtils.hasStoragePermissions(MainWebviewActivity.this)){
                    if(url.startsWith("blob")){
                        new WebDownloader(MainWebviewActivity.this, url, mimeType);
                    }else {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setMimeType(mimeType);
                        // Cookies and user agent are copied from the WebView so the server sees
                        // the same session as the page that started the download.
                        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                        request.addRequestHeader("User-Agent", userAgent);
                        request.setDescription(getString(R.string.file_is_downloading));
                        request.setTitle(ConfirmDownloadDialog.getFileName(MainWebviewActivity.this, url, contentDisposition));
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The file name is guessed from the URL, Content-Disposition and MIME
                        // type, and the file is saved to the public Downloads folder.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

                        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        downloadManager.enqueue(request);
                    }

                    Toast.makeText(MainWebviewActivity.this, getString(R.string.donwload_started), Toast.LENGTH_SHORT).show();
                    // The dialog is dismissed only after a download starts; it stays open while
                    // permission is requested, so onRequestPermissionsResult can replay the
                    // download from its stored fields.
                    if (downloadDialog.isShowing()) {
                        downloadDialog.dismiss();
                    }

                }else {
                    String[] permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Request code 1; the answer arrives in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(MainWebviewActivity.this, permissions, 1);
                }

            }
        });
        BaseActivity.init(this);
        JSONObject body = new JSONObject();
        try {
            // A JSONException here is rethrown unchecked; the response and errors are handled by
            // the listener classes, which receive this activity.
            body.put("t", "AppSetting");
            body.put("appVersion", 9);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "http://api.example/getMain.php", body, new UpdateResponseListener(this), new MainWebviewErrorListener(this));
        Volley.newRequestQueue(this).add(req);


        tabSwitcher = new WebTabsDialog(this, this);
        tabSwitcher.setOnShowListener(new MainWebviewShowListener(this));
        tabSwitcher.setOnDismissListener(new MainWebviewDismissListener(this));

        // Exactly one arrow is mirrored, chosen by layout direction.
        if(AppUtils.isRtl(this)){
            binding.webToolbar.backButton.setRotationY(180);
        }else {
            binding.webToolbar.forwardButton.setRotationY(180);
        }

        // Forward stays off until a tab reports forward history through updateForwardButton.
        binding.webToolbar.forwardButton.setEnabled(false);

        binding.webToolbar.backButton.setOnClickListener(new WebviewBackClickListener(this));

        binding.webToolbar.forwardButton.setOnClickListener(new WebviewForwardClickListener(this));

        binding.webToolbar.addButton.setOnClickListener(new AllSitesClickListener(this));

        binding.webToolbar.menuButton.setOnClickListener(new SettingsDialogClickListener(this));

        binding.webToolbar.homeButton.setOnClickListener(new MainWebviewClickListener(this));

        animateTabCount();

        binding.topBar.sslImg.setOnClickListener(new SecurityInfoClickListener(this));

        binding.topBar.switchPagesBtn.setOnClickListener(new MainWebviewDialogClickListener(this));

        binding.topBar.refreshBtn.setOnClickListener(new MainWebviewActionListener(this));

        binding.topBar.searchBtn.setOnClickListener(new WebviewRefreshClickListener(this));
        binding.topBar.titleText.setOnClickListener(new WebviewStopClickListener(this));

        // run agreement dialog
        if (!PrefsStore.AgreementStore.hasAgreed(this)){
            new AgreeDialog(this).show();
        }

        // Launch source order: a data URI opens as "New Tab", then a url extra with its name and
        // img, otherwise the home page.
        Uri received = getIntent().getData();
        if (received != null) {
            addTab("New Tab", "", received.toString(), null);
        }else if (getIntent().getStringExtra("url") != null) {
            addTab(getIntent().getStringExtra("name"), getIntent().getStringExtra("img"), getIntent().getStringExtra("url"), null);
        }else{
            showHomeFragment();
        }

    }

    /**
     * Any denial shows one toast and stops. When all are granted and the download dialog is still
     * open, the download is replayed with its stored parameters. An empty grantResults array
     * leaves allGranted true, but onDownload checks storage permission again itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                Toast.makeText(MainWebviewActivity.this, getString(R.string.permission_not_allowed), Toast.LENGTH_SHORT).show();
                break;
            }
        }
        if(allGranted && downloadDialog.isShowing()){
            this.downloadDialog.callback.onDownload(this.downloadDialog.url, this.downloadDialog.userAgent, this.downloadDialog.contentDisposition, this.downloadDialog.mimeType, this.downloadDialog.contentLength);
        }
    }


    /**
     * Only one bookmarks panel exists at a time; it sits over searchViewContiner until
     * removeBookmarkFragment or back removes it.
     */
    public void showBookmarks() {
        if(bookmarkFragment != null) return;
        bookmarkFragment = new BookmarkFragment(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.searchViewContiner, bookmarkFragment);
        ft.commit();
    }

    /**
     * Needs a current tab with a WebView. The spinner loops until refreshTabUi sets its repeat
     * count back to 1.
     */
    public void reloadCurrentTab() {
        BrowserTab tab = currentTab;
        tab.beforeReload();
        tab.webView.reload();
        RefreshBtn refreshBtn = binding.topBar.refreshBtn;
        refreshBtn.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        refreshBtn.rotateAnimator.start();
    }

    /**
     * Reads the action bar height from the theme, falling back to 55 when the attribute is
     * missing. complexToFloat returns the number without its unit, so 56dp gives 56, which is then
     * converted to pixels. Animating the top margin from -heightPx to 0 over 500 ms slides the bar
     * down into view.
     */
    public void animateToolbarShow() {
        if(!toolbarHidden) return;
        toolbarHidden = false;
        binding.topBar.rootLayout.setVisibility(View.VISIBLE);
        TypedValue typedValue = new TypedValue();
        int heightDp;
        Resources.Theme theme = getTheme();
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            heightDp = (int) TypedValue.complexToFloat(typedValue.data);
        } else {
            heightDp = 55;
        }
        final int heightPx = (int) AppUtils.dpToPx(heightDp, this);
        ValueAnimator animator = ValueAnimator.ofInt(heightPx, 0);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.topBar.rootLayout.getLayoutParams();
                params.topMargin = value * -1;
                binding.topBar.rootLayout.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * The field is cleared before running, so the runnable may set a new pending action without it
     * being wiped; it must not be null when called.
     */
    public void runPendingAction() {
        Runnable r = pendingAction;
        pendingAction = null;
        r.run();
    }

    /**
     * Reuses one dialog instance and never shows it twice.
     */
    public void showExitDialog() {
        if (exitDialog == null){
            exitDialog = new ConfirmFinishDialog(this);
        }
        if (!exitDialog.isShowing()){
            exitDialog.show();
        }
    }

    /**
     * The counter scales 1 to 1.8 to 1 over 500 ms, then plays once more in reverse; the text
     * changes to the new tab count straight away, not at the end of the animation.
     */
    public final void animateTabCount() {

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.8f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.8f, 1.0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.topBar.switchPagesText, scaleX, scaleY);
        animator.setDuration(500);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();

        binding.topBar.switchPagesText.setText(String.valueOf(tabs.size()));
    }
}
