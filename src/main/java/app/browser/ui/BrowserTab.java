/*
 * Shows one web page per tab in a CustomWebView that the host MainWebviewActivity drives. onAttach
 * keeps the context and activity, so it must run before onCreateView, which uses both.
 * onCreateView sets up the WebView and its clients, then does one of two things. If windowMessage
 * is set, it hands the new WebView to the page that asked for a window. Otherwise it loads the
 * "url" argument. The chrome client writes the title, icon and progress into this tab's fields,
 * and the activity reads them back through getPageTitle and getFavicon. onDialogShown and
 * onDialogDismissed pause and resume the page, and onDestroy releases the WebView.
 */
package app.browser.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.WebPageBaseBinding;
import app.download.PrefsStore;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.wedgits.CustomWebView;
import dialogs.PopWindowDialog;
import ui.FavoritDialog;

/**
 * One browser tab: a fragment in R.id.continer holding a CustomWebView.
 */
public class BrowserTab extends Fragment {
    /**
     * Sent only when desktop mode is on; beforeReload passes null otherwise, which restores the
     * WebView's default agent.
     */
    public static final String DESKTOP_UA = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36";
    public Context context;
    public MainWebviewActivity activity;
    public WebPageBaseBinding binding;
    public CustomWebView webView;
    public ProgressBar progress;
    /**
     * Starts at -1 and is never changed in this class.
     */
    public int sslState = -1;
    /**
     * hasError is cleared by every beforeReload call, so it only describes the load in progress.
     */
    public boolean loaded, hasError;
    /**
     * pendingUrl holds the argument URL after withScheme; getPageTitle falls back to it while the
     * page title is still empty.
     */
    public String pendingUrl = "", title = "";
    /**
     * Built from System.nanoTime() when the tab object is constructed, so tabs created at
     * different moments get different tags.
     */
    public String fragmentTag = "tab" + System.nanoTime();
    /**
     * When this is non-null before onCreateView runs, the tab becomes the target of a window the
     * page opened and loads no URL of its own.
     */
    public Message windowMessage;
    /**
     * favicon is filled by onReceivedIcon; thumbnail is refreshed on each onDialogShown while the
     * WebView has a size.
     */
    public Bitmap favicon, thumbnail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (MainWebviewActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_webview_fragment, container, false);
        webView = binding.webView;
        progress = binding.progressBar;
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Both multiple-window settings are needed for window.open and target=_blank links to
        // reach onCreateWindow below instead of loading in this tab.
        s.setSupportMultipleWindows(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        // Runs before any loadUrl, so the first request already carries the chosen user agent; it
        // reads preferences through the context kept in onAttach.
        beforeReload();
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                // A null title is stored as "" so getPageTitle falls through to the URL.
                title = t == null ? "" : t;
                activity.updateTitle(BrowserTab.this);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                favicon = icon;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Dialog windows get the popup's own WebView. The transport must be filled before
                // sendToTarget, because the message delivers that WebView back to the opener.
                if (isDialog) {
                    PopWindowDialog d = new PopWindowDialog(activity);
                    ((WebView.WebViewTransport) resultMsg.obj).setWebView(d.webView);
                    resultMsg.sendToTarget();
                    d.show();
                } else {
                    // Other windows go to a new tab created with empty name and URL; the message
                    // travels with it, and the windowMessage branch in onCreateView is where a tab
                    // binds a message to its WebView.
                    activity.addTab("", "", "", resultMsg);
                }
                // Returning true tells the WebView that the window request has been taken.
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The activity keeps the callback until the result of request code 100 arrives.
                // WebView expects each callback to be called exactly once, with null on cancel.
                activity.fileChooserCallback = callback;
                activity.startActivityForResult(params.createIntent(), 100);
                return true;
            }
        });
        webView.setDownloadListener(new DownloadHandler(this));
        // Exposes the bridge as window.Android; the script in enableMediaDownloads calls its
        // downloadImage and downloadVideo.
        webView.addJavascriptInterface(new app.download.DownloadHandler(activity), "Android");
        webView.setSwipeCallback(new FavoritDialog(this));
        // Both refresh paths go through the activity's current tab rather than this instance.
        binding.swipeRefresh.setOnRefreshListener(() -> activity.reloadCurrentTab());
        binding.reloadPage.reloadButton.setOnClickListener(v -> activity.reloadCurrentTab());
        if (windowMessage != null) {
            ((WebView.WebViewTransport) windowMessage.obj).setWebView(webView);
            windowMessage.sendToTarget();
        } else {
            // Requires arguments to be set; getArguments() is null otherwise and this line throws.
            title = getArguments().getString("name", "");
            pendingUrl = withScheme(getArguments().getString("url", ""));
            webView.loadUrl(pendingUrl);
        }
        activity.updateTitle(this);
        return binding.getRoot();
    }

    /** A URL typed or stored without a scheme ("google.com") gets https://. */
    public static String withScheme(String url) {
        return url.contains(":") ? url : "https://" + url;
    }

    public CharSequence getPageTitle() {
        if (title != null && !title.isEmpty()) return title;
        if (pendingUrl != null && !pendingUrl.isEmpty()) return pendingUrl;
        // Fallback order is page title, then pending URL, then the live URL, then "" once the
        // WebView is gone.
        return webView != null && webView.getUrl() != null ? webView.getUrl() : "";
    }

    public Bitmap getFavicon() {
        // Prefers the icon pushed by onReceivedIcon and asks the WebView only when none arrived
        // yet; yields null after onDestroy if no icon was received.
        return favicon != null || webView == null ? favicon : webView.getFavicon();
    }

    public void onTabShown() {
        onDialogDismissed();
    }

    public void onTabHidden() {
        onDialogShown();
    }

    /** Takes the thumbnail the tab switcher shows and pauses the page while it is covered. */
    public void onDialogShown() {
        if (webView == null) return;
        // createBitmap throws for a zero width or height, so an unlaid-out WebView keeps its old
        // thumbnail.
        if (webView.getWidth() > 0 && webView.getHeight() > 0) {
            // RGB_565 uses 2 bytes per pixel, so a 1080x1920 page takes about 4.1 MB (1080 × 1920
            // × 2).
            thumbnail = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.RGB_565);
            webView.draw(new Canvas(thumbnail));
        }
        webView.onPause();
    }

    public void onDialogDismissed() {
        if (webView != null) webView.onResume();
    }

    /** Applies the desktop or mobile user agent before a (re)load and clears the error state. */
    public void beforeReload() {
        boolean desktop = PrefsStore.DesktopModeStore.isDesktopMode(context);
        WebSettings s = webView.getSettings();
        s.setUserAgentString(desktop ? DESKTOP_UA : null);
        // Desktop mode also lays the page out at full width and zooms out to fit it, as a desktop
        // browser would.
        s.setUseWideViewPort(desktop);
        s.setLoadWithOverviewMode(desktop);
        hasError = false;
    }

    /**
     * Lets the user download the page's images and videos through the "Android" bridge: a long press on one starts its
     * download. Each element is marked once, so a later call only reaches elements added since.
     */
    public void enableMediaDownloads() {
        // The result callback is null, so the script's return value is ignored. The page must
        // already be loaded for its elements to exist.
        webView.evaluateJavascript("document.querySelectorAll('img:not([data-dl]),video:not([data-dl])').forEach(function(e){"
                + "e.setAttribute('data-dl','');e.addEventListener('contextmenu',function(ev){ev.preventDefault();"
                + "var src=e.currentSrc||e.src;if(e.tagName=='IMG')Android.downloadImage(src);else Android.downloadVideo(src);});});", null);
    }

    public static void showErrorPage(BrowserTab tab) {
        // Swaps the progress bar for the reload layout, whose button calls reloadCurrentTab.
        tab.binding.reloadPage.rootLayout.setVisibility(View.VISIBLE);
        tab.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            // Nulling the field turns later calls to getFavicon, onDialogShown and
            // onDialogDismissed into no-ops instead of calls on a destroyed WebView.
            webView = null;
        }
    }
}
