/*
 * Builds a full-screen, cancelable dialog that hosts its own WebView for popup pages. The
 * constructor enables cookies, sets a WebViewClient that shows and hides the binding's progress
 * bar, and sets a WebChromeClient that dismisses the dialog when the page closes its window. The
 * close button destroys the WebView before dismissing. Nothing in this class loads a URL, so a
 * page must be loaded into webView from outside.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.binding.WebProgressBaseBinding;

import browser.vego.me.R;

public class PopWindowDialog extends Dialog {

    /**
     * PopWindowWebViewClient reads binding.progressBar through this field.
     */
    public WebProgressBaseBinding binding;
    public WebView webView;

    public PopWindowDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_window_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);

        // CookieManager is a single process-wide instance, so this setting applies to every
        // WebView in the app, not only this one.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        webView = binding.webView;
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new PopWindowWebViewClient(this));
        webView.setWebChromeClient(new PopWindowChromeClient(this));
        WebSettings webSettings = webView.getSettings();
        // This string identifies as mobile Chrome on Android.
        final String mobileUserAgent = "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36";
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(mobileUserAgent);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This dialog makes no new windows: a link or script that opens one loads in this WebView.
        webSettings.setSupportMultipleWindows(false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After destroy the WebView cannot be used again, and the field still points to
                // it, so a dialog closed this way should not be shown again.
                if(webView != null)
                    webView.destroy();

                dismiss();
            }
        });
    }

}
