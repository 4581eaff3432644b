/*
 * Plays a web game full screen in a WebView. onCreate requires a "url" extra and enables
 * JavaScript and DOM storage while turning file and content access off. It then installs a chrome
 * client, a page client and a JavaScript bridge named Android, and loads the url. Pages call the
 * bridge to switch screen orientation, and back presses go through the loading and close dialogs.
 * onDestroy dismisses the loading dialog and destroys the WebView.
 */
package browser.vego.me.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.WebViewBaseBinding;

import browser.vego.me.R;

import dialogs.CloseDialog;
import dialogs.LoadingGameDialog;

import app.listeners.GameWebViewClient;

public class GameWebViewActivity extends AppCompatActivity {


    /**
     * Created in onCreate just before webView is assigned. onDestroy checks webView first, so it
     * only reads this field once this field is set.
     */
    public LoadingGameDialog loadingDialog;
    public WebView webView;
    /**
     * Built while the activity is constructed on the main thread, so tasks posted through it from
     * the bridge run on that thread.
     */
    public Handler handler=new Handler();
    public CloseDialog closeDialog;
    public WebViewBaseBinding binding;


    /**
     * When true, back finishes the activity at once instead of toggling the close dialog; as a
     * boolean field it starts false.
     */
    public boolean finishOnBack;

    /**
     * Back does nothing while the loading dialog shows. Otherwise it toggles the close dialog.
     */
    @Override
    public void onBackPressed() {
        if(loadingDialog.isShowing()){
            return;
        }
        // Checked after the loading dialog, so even with finishOnBack set, back is ignored while
        // the game is loading.
        if(finishOnBack){
            finish();
            return;
        }
        if(closeDialog.isShowing()){
            closeDialog.dismiss();
        }else {
            closeDialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before content is set, which is why it runs ahead of
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar, and keep-screen-on stops the display from sleeping
        // during play.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_game_web_view);
        String url=getIntent().getStringExtra("url");

        if(url==null||url.isEmpty()){
            Toast.makeText(this, "missing url", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        loadingDialog=new LoadingGameDialog(this);
        closeDialog=new CloseDialog(this);
        webView=binding.webView;

        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed both for the game scripts and for the bridge. DOM storage lets
        // pages keep local storage data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebChromeClient(new GameWebChromeClient());
        // Exposed to page scripts as window.Android. Only methods marked @JavascriptInterface can
        // be called, and they run on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new GameJsInterface(),"Android");
        webView.setWebViewClient(new GameWebViewClient(this));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Log.e("loadUrl",url);

        // reload requests the page the WebView currently shows, which may differ from the starting
        // url after navigation.
        binding.reloadPage.reloadButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });

        // Loading starts only after the clients and the bridge are attached, so the first page
        // already has them.
        webView.loadUrl(url);


    }


    /**
     * Bridge calls arrive off the main thread, which is why these methods hand their work to the
     * handler or to runOnUiThread.
     */
    public class GameJsInterface{

        @JavascriptInterface
        public void initAds(){

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },5000);

        }

        @JavascriptInterface
        public void changeOrientation(final String status){
            // Any value other than exactly "landscape", including "Landscape", selects portrait.
            runOnUiThread(new Runnable() { public void run() {
            Toast.makeText(GameWebViewActivity.this,String.valueOf(status),Toast.LENGTH_SHORT).show();
            if(status.equals("landscape")){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            }});

        }

        @JavascriptInterface
        public void showad(){

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null when onCreate returned early on a missing url, in which case there is
        // nothing to clean up.
        if(webView==null)return;
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        // destroy runs last, after the dialog is dismissed, and the WebView must not be used after
        // this call.
        webView.destroy();
    }


    /**
     * Shows each page title as a short toast as soon as the WebView reports it.
     */
    public class GameWebChromeClient extends WebChromeClient{

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Toast.makeText(GameWebViewActivity.this,title,Toast.LENGTH_SHORT).show();
        }
    }
}
