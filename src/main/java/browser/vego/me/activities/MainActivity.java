/*
 * Hosts the main screen: a toolbar with category and search buttons, a navigation drawer, a
 * three-page ViewPager and a bottom navigation bar. onCreate builds these in that order and wires
 * each drawer button to its own listener. It then fetches remote settings with Volley from a url
 * returned by native code, and AdsResponseListener and MainActivityErrorListener handle the reply.
 * The password hash and the ad preferences come from PrefsStore, and updatePasswordButtons and
 * loadAdSettings turn them into view state. onActivityResult refreshes the password buttons, and
 * onResume may show the rate dialog.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.games.PagerFragmentAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.binding.MainActivityBaseBinding;

import browser.vego.me.R;
import browser.vego.me.wedgits.NavigationItemClickListener;
import browser.vego.me.wedgits.NavigationView;

import dialogs.AgreeDialog;
import dialogs.CategoryDialog;
import dialogs.RateDialog;
import dialogs.SearchDialog;

import app.browser.ui.BookmarkTabFragment;
import app.browser.ui.HomeTabFragment;
import app.browser.ui.LegacyHomeFragment;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Objects;

import app.listeners.AdsResponseListener;
import app.listeners.ClearCacheClickListener;
import app.listeners.FeedbackEmailClickListener;
import app.listeners.MainActivityErrorListener;
import app.listeners.MainExitListener;
import app.listeners.MainHistoryClickListener;
import app.listeners.MainNavigationListener;
import app.listeners.MainPageChangeListener;
import app.listeners.MainSettingClickListener;
import app.listeners.MoreAppsClickListener;
import app.listeners.PasswordChangeClickListener;
import app.listeners.PasswordSetClickListener;
import app.listeners.PrivacyPolicyClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.download.AppUtils;
import app.download.PrefsStore;

@Deprecated
public class MainActivity extends AppCompatActivity{

    public MainActivityBaseBinding binding;
    public FrameLayout bannerContainer;
    public static JSONArray cachedArray;
    /**
     * Becomes true the first time loadAdSettings finds interstitials enabled; later calls leave it
     * true.
     */
    public boolean adInterstitialPending=false;
    /**
     * Created along with the activity and added as page 0 of the pager in onCreate.
     */
    public LegacyHomeFragment legacyHomeFragment=new LegacyHomeFragment();

    public Toolbar toolbar;
    public FrameLayout toolbarContainer;
    public PagerFragmentAdapter pagerAdapter;
    public NavigationView navigationView;
    public ViewPager viewPager;


    /**
     * Static way in to the private native MoreAppsURL, so code outside this class that holds the
     * activity can read the url.
     */
    public static String getMoreAppsUrl(MainActivity activity){
        return activity.MoreAppsURL();
    }

    /**
     * A stored hash of any non-zero length means a password is set, so only the delete button
     * shows; with an empty hash only the set button shows. Either way exactly one of the two
     * buttons is visible.
     */
    public final void updatePasswordButtons(){
        if(PrefsStore.HashStore.getHash(MainActivity.this).length()>0){
            binding.drawerView.deletePasswordButton.setVisibility(View.VISIBLE);
            binding.drawerView.setPasswordButton.setVisibility(View.GONE);
        }else{
            binding.drawerView.deletePasswordButton.setVisibility(View.GONE);
            binding.drawerView.setPasswordButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Parses the stored ad JSON twice, once for each key. Each flag starts true, so a string that
     * fails to parse, or one that lacks the key, leaves that kind of ad enabled.
     */
    public final void loadAdSettings(){

        boolean showAd=true;
        boolean showInterstitial=true;
        try{
            JSONObject json=new JSONObject(PrefsStore.AdsStore.getAds(MainActivity.this));
            showAd=  json.getBoolean("banner");
        }catch (JSONException e) {
            e.printStackTrace();
        }

        if(showAd) {
            // With banners enabled only the container reference is kept. With banners disabled,
            // views already placed in a previously kept container are removed.
            bannerContainer = binding.bannerContainer;
        }else{
            if(bannerContainer !=null){
                bannerContainer.removeAllViews();
            }
        }

        try{
            JSONObject json=new JSONObject(PrefsStore.AdsStore.getAds(MainActivity.this));
            showInterstitial=  json.getBoolean("interstatial");
        }catch (JSONException e) {
            e.printStackTrace();
        }

        if(showInterstitial&&!adInterstitialPending){
            adInterstitialPending=true;
        }
    }

    public final void setupToolbar(){
        // Inflated with a null root, so the XML root's layout attributes are not applied; addView
        // later gives the view the container's default params.
        View view=LayoutInflater.from(MainActivity.this).inflate(R.layout.home_toolbar_content,null);
        view.findViewById(R.id.catBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category dialog hands back the chosen domains, which start CategorieActivity
                // with them under the "domains" extra.
                new CategoryDialog(MainActivity.this, domains -> startActivity(new Intent(MainActivity.this, CategorieActivity.class).putExtra("domains", domains))).show();
            } 
        });view.findViewById(R.id.searchBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SearchDialog(MainActivity.this).show();
            }
        });

        toolbarContainer.addView(view);
        // The toolbar is made visible only after its content has been added.
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 refreshes the password buttons, whatever the result code; other
        // requests pass through unchanged.
        if(requestCode==11){
            updatePasswordButtons();
        }
    }

    @Override
    public void onBackPressed() {
         int currentIndex=viewPager.getCurrentItem();
         // The current page's fragment entry must be non-null, or requireNonNull throws before the
         // default back handling runs.
         Objects.requireNonNull(pagerAdapter.fragments.get(currentIndex));
         super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_main);
       BaseActivity.applyLocale(this);

        // A light status bar with dark icons needs API 23 (M) or later; older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Window window = getWindow();
            //set status text  dark color.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // set status background white
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

  // Both fields must be assigned before setupToolbar, which adds to the container and shows the
  // toolbar.
  toolbar=binding.toolbar;
  toolbarContainer=binding.toolbarContainer;
        setSupportActionBar(toolbar);
        setupToolbar();

        // The toggle links the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Runs before the drawer buttons get their listeners, so the drawer first appears with the
        // right password button visible.
        updatePasswordButtons();

        //show more apps only in arabic pages
       if(Locale.getDefault().getLanguage().equals("ar")){
           binding.drawerView.moreAppsButton.setVisibility(View.VISIBLE);
       }else{
           binding.drawerView.moreAppsButton.setVisibility(View.GONE);
       }
       //set password listener
        binding.drawerView.setPasswordButton.setOnClickListener(new PasswordSetClickListener(this));

        //set change password button listener
        binding.drawerView.deletePasswordButton.setOnClickListener(new PasswordChangeClickListener(this));

        //set clear cache listener
        binding.drawerView.clearCacheButton.setOnClickListener(new ClearCacheClickListener(this));

        //set feedback listener
        binding.drawerView.supportButton.setOnClickListener(new FeedbackEmailClickListener(this));

        //set more apps listener
        binding.drawerView.moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));

        //set history listener
        binding.drawerView.getRoot().findViewById(R.id.historyBtn).setOnClickListener(new MainHistoryClickListener(MainActivity.this));

        //set privacy listener
        binding.drawerView.privacyButton.setOnClickListener(new PrivacyPolicyClickListener(MainActivity.this));
        binding.drawerView.getRoot().findViewById(R.id.settingsBtn).setOnClickListener(new MainSettingClickListener(MainActivity.this));

        //set exit listener
        binding.drawerView.closeAppButton.setOnClickListener(new MainExitListener(this));

        //getting viewPager
        viewPager = binding.pager;

        //get support for arabic langauges
        if(AppUtils.isRtl(this)){
            // Mirroring the pager with setRotationY makes its swipe direction match right-to-left
            // layouts.
            viewPager.setRotationY(180);
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and holds the others
        // at started. The three fragments are added as pages 0, 1 and 2 before setAdapter, so the
        // pager sees all of them from the start.
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
         pagerAdapter.fragments.add(legacyHomeFragment);
        pagerAdapter.fragments.add(new HomeTabFragment());
        pagerAdapter.fragments.add(new BookmarkTabFragment());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));


        //get navigation view
       navigationView = binding.navigator;
        navigationView.callback=new MainNavigationListener(this);
        LinearLayout rootLayout=navigationView.bottomBar.findViewById(R.id.navigation_root_layout);
        // Each child of the bar's root layout is treated as one item whose child 0 is an ImageView
        // and child 1 a TextView; the casts fail if the layout differs. The index also fills
        // navigationView.items, so the bar must not have more children than that array holds.
        for(int index=0;index<rootLayout.getChildCount();index++){
            LinearLayout item=(LinearLayout) rootLayout.getChildAt(index);
            ImageView icon=(ImageView) item.getChildAt(0);
            TextView label=(TextView) item.getChildAt(1);
            icon.setEnabled(false);
            item.setOnClickListener(new NavigationItemClickListener(navigationView,item,icon,label,index));
            navigationView.items[index]=item;
            //select the first item
            if(index==0){
                // navigationView.callback is set before the loop, so it is already in place when
                // this simulated tap on the first item runs its listener.
                item.performClick();
            }
        }

        // The agreement dialog shows on every launch until PrefsStore records that the user
        // agreed.
        if(!PrefsStore.AgreementStore.hasAgreed(this)){
            new AgreeDialog(this).show();
        }
        loadAdSettings();

        //the settings url is kept Base64 encoded in native code
        String settingsUrl;
        try{
            // The native text is decoded as Base64 and then read as UTF-8; if that encoding is
            // unsupported, the url falls back to an empty string.
            settingsUrl=new String(Base64.decode(AppSettingHash(), Base64.DEFAULT), "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
            settingsUrl="";
        }
        AdsResponseListener responseListener=new AdsResponseListener(this);
        MainActivityErrorListener errorListener=new MainActivityErrorListener(this);
        // A GET request with no body. Volley parses the reply as a JSON object and calls the
        // response listener on success or the error listener on failure, both on the main thread.
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, settingsUrl, null, responseListener, errorListener);
        // A new request queue is created on each onCreate, and this request is its only entry.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first denied permission shows a single toast and ends the scan, so several denials
        // still produce only one message.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(MainActivity.this, getString(R.string.permission_not_allowed), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        long rateTime=PrefsStore.RateStore.getRateTime(MainActivity.this);
        // A positive rate time that has already passed shows the rate dialog on every resume until
        // that stored value changes; zero or less never shows it.
        if(rateTime>0&&rateTime<System.currentTimeMillis()){
            new RateDialog(this).show();
        }
    }

    /**
     * Returns the Base64 text that onCreate decodes into the settings url.
     */
    private native String AppSettingHash();

    private native String MoreAppsURL();
    public native static String PRIVACY_URL();
}
