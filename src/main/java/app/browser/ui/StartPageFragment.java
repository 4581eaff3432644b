/*
 * Builds the browser start page. The search bar shows the current engine's icon and hands clicks
 * to listener classes. A recent-history strip and a most-visited grid are read from
 * HistoryDatabase, and a popular grid comes from a fixed list. The voice-search launcher is
 * registered when the fragment is constructed and opens a new tab from the best recognition
 * result. showHistory and showTopSites run again from HomeFragment.refresh, so they must cope with
 * repeated calls. The context from onAttach is used throughout and cast to MainWebviewActivity to
 * open tabs and favorites.
 */
package app.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.ItemImageBinding;
import app.binding.MainScreenBaseBinding;
import app.download.AppUtils;
import database.HistoryDatabase;
import app.model.CategoryItem;
import app.search.SearchEngineManager;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import dialogs.AgreeDialog;
import dialogs.SearchEnginesDialog;

import java.util.ArrayList;

/**
 * Start page with a search bar, a recent-history strip, a popular-sites grid and a most-visited
 * grid.
 */
public class StartPageFragment extends Fragment {
    /**
     * Null until onCreateView; HomeFragment.refresh checks it before redrawing the lists.
     */
    public MainScreenBaseBinding binding;
    public View rootView;
    public Context context;
    public AgreeDialog agreeDialog;
    public SearchEnginesDialog engineDialog;
    public ActivityResultLauncher<Intent> voiceLauncher;
    /**
     * Set by HomeLayoutListener after its one-time size adjustment.
     */
    public boolean layoutAdjusted = false;

    /**
     * The launcher is registered in the constructor because activity-result launchers must be
     * registered before the fragment is started.
     */
    public StartPageFragment() {
        // opens a search for the first voice recognition result
        this.voiceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                MainWebviewActivity activity;
                // A cancelled recognition or missing data returns without opening anything.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ArrayList<String> results = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Context context = StartPageFragment.this.context;
                    // Only the first recognition result, the best match, is put in place of
                    // "$text" in the current engine's URL template and opened in a new tab. An
                    // empty or missing list does nothing.
                    if (context != null && (activity = (MainWebviewActivity) context) != null && results != null && results.size() > 0) {
                        // Uri.encode escapes the spoken text before it replaces $text, so "cats
                        // and dogs" becomes "cats%20and%20dogs". The null last argument means the
                        // new tab loads a URL and is not bound to a window message.
                        activity.addTab("", "", SearchEngineManager.getInstance().getCurrentEngine(activity).urlTemplate.replace("$text", Uri.encode(results.get(0))), null);
                    }
                }
            }
        });
    }


    /**
     * Reads the stored engine choice, so callers save the preference first.
     */
    public final void loadEngineIcon() {
        // Glide loads the icon asynchronously; both context and binding must already be set, so
        // this runs only after onCreateView.
        Glide.with(this.context).load(SearchEngineManager.getInstance().getCurrentEngine(this.context).iconUrl).into(this.binding.searchIcon);
    }

    public void showHistory() {
        // For example, 11 returned entries keep 10 and show the more button, 7 show all and hide
        // the button, and 0 hide the section.
        ArrayList<CategoryItem> history = HistoryDatabase.getInstance(this.context).getHistory(11);
        // one more than shown is loaded to know whether the "more" button is needed
        if (history.size() > 10) {
            // Drops the extra entry so exactly 10 are shown.
            history.remove(history.size() - 1);
            this.binding.moreFavBtn.setVisibility(View.VISIBLE);
            // The button opens the activity's favorites screen rather than a longer list here.
            this.binding.moreFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainWebviewActivity) StartPageFragment.this.context).openFavorites();
                }
            });
        } else {
            this.binding.moreFavBtn.setVisibility(View.GONE);
        }

        // With no history, the whole section is hidden.
        if (history.size() > 0) {
            this.binding.favLayout.setVisibility(View.VISIBLE);
            final HistoryAdapter adapter = new HistoryAdapter(history);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.binding.favRecycler.setLayoutManager(layoutManager);
            this.binding.favRecycler.setAdapter(adapter);
            // Fixed size lets the list skip relayout when its content changes, since the strip's
            // height does not depend on the items.
            this.binding.favRecycler.setHasFixedSize(true);
            // Nested scrolling is off so the strip does not pass its scroll to the enclosing
            // scroll view.
            binding.favRecycler.setNestedScrollingEnabled(false);
            // On ACTION_DOWN the parent is told not to intercept, so horizontal swipes scroll this
            // list. Returning false leaves the event to the list itself.
            binding.favRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
            // Returning here keeps the section visible; only the empty case reaches the hide
            // below.
            return;
        }
        this.binding.favLayout.setVisibility(View.GONE);
    }

    /**
     * Shows up to 10 most-visited sites in a 5-column grid (two rows). The section stays hidden
     * when there are none or no view exists.
     */
    public void showTopSites() {
        // The database call limits the list to 10, which fills two rows of the 5-column grid.
        final ArrayList<CategoryItem> topSites = HistoryDatabase.getInstance(this.context).getTopSites(10);
        if (topSites.size() > 0 && this.binding != null) {
            binding.suggLayout.setVisibility(View.VISIBLE);
            final TopSitesAdapter adapter = new TopSitesAdapter(topSites);
            // Five columns: ten items make exactly two full rows.
            GridLayoutManager layoutManager = new GridLayoutManager(this.context, 5);
            this.binding.suggRecycler.setLayoutManager(layoutManager);
            this.binding.suggRecycler.setAdapter(adapter);
            this.binding.suggRecycler.setHasFixedSize(true);
            binding.suggRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The context is kept from attach and is null before it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        rootView = binding.getRoot();


        // The listener fires on every layout pass; HomeLayoutListener acts only on the first.
        binding.searchViewLayout.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutListener(this));

        // Needs the binding from the line above.
        loadEngineIcon();

        binding.infoBtn.setOnClickListener(new HomeNoOpClickListener(this));
        // Starts voice search; its result comes back through voiceLauncher.
        binding.micBtn.setOnClickListener(new VoiceSearchClickListener(this));
        binding.infoBtn.setOnClickListener(new ShowLoadingDialogListener(this));

        // Tapping the search field opens the menu listener's screen instead of typing in place.
        binding.searchEt.setOnClickListener(new OpenMenuListener(this));


        // Runs after inflation because it writes to binding views.
        showHistory();

        // A fixed list of ten sites with icons from app assets fills two rows of the 5-column
        // grid.
        ArrayList<CategoryItem> popular = new ArrayList<>();
        CategoryItem google = new CategoryItem(0, "Google", "google.com", "file:///android_asset/icons/popular/google.png", "", "", 0);
        CategoryItem facebook = new CategoryItem(0, "Facebook", "facebook.com", "file:///android_asset/icons/popular/facebook.png", "", "", 0);
        CategoryItem youtube = new CategoryItem(0, "Youtube", "youtube.com", "file:///android_asset/icons/popular/youtube.png", "", "", 0);
        CategoryItem twitter = new CategoryItem(0, "Twitter", "twitter.com", "file:///android_asset/icons/popular/twitter.png", "", "", 0);
        CategoryItem instagram = new CategoryItem(0, "Instagram", "instagram.com", "file:///android_asset/icons/popular/instagram.png", "", "", 0);
        CategoryItem linkedIn = new CategoryItem(0, "LinkedIn", "linkedin.com", "file:///android_asset/icons/popular/linkedin.png", "", "", 0);
        CategoryItem tikTok = new CategoryItem(0, "TikTok", "tiktok.com", "file:///android_asset/icons/popular/tiktok.png", "", "", 0);
        CategoryItem yahoo = new CategoryItem(0, "Yahoo", "yahoo.com", "file:///android_asset/icons/popular/yahoo.png", "", "", 0);
        CategoryItem snapchat = new CategoryItem(0, "Snapchat", "story.snapchat.com", "file:///android_asset/icons/popular/snapchat.png", "", "", 0);
        CategoryItem vk = new CategoryItem(0, "VK", "vk.com", "file:///android_asset/icons/popular/vk.png", "", "", 0);
        popular.add(google);
        popular.add(facebook);
        popular.add(youtube);
        popular.add(twitter);
        popular.add(instagram);
        popular.add(linkedIn);
        popular.add(tikTok);
        popular.add(yahoo);
        popular.add(snapchat);
        popular.add(vk);
        // The popular list reuses the most-visited adapter, so both grids share the same item
        // layout and click behaviour.
        final TopSitesAdapter adapter = new TopSitesAdapter(popular);
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 5);
        this.binding.popularRecycler.setLayoutManager(layoutManager);
        this.binding.popularRecycler.setAdapter(adapter);
        this.binding.popularRecycler.setHasFixedSize(true);
        binding.popularRecycler.setNestedScrollingEnabled(false);

        // Hidden first; showTopSites shows it again only when there are top sites.
        binding.suggLayout.setVisibility(View.GONE);

        showTopSites();


        // Opens the full list of sites behind the most-visited grid.
        binding.moreSuggBtn.setOnClickListener(new OpenAllSitesListener(this));

        // Tapping the engine icon opens a popup, which can pick another engine.
        binding.searchIcon.setOnClickListener(new OpenPopupMenuListener(this));

        return rootView;
    }


    /**
     * Horizontal strip of recent sites. Icons are fetched by domain from a favicon service, with a
     * grey globe placeholder while loading.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the caller's list, so removing the eleventh entry in showHistory also removes it
         * here.
         */
        public final ArrayList<CategoryItem> items;

        public HistoryAdapter(ArrayList<CategoryItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HistoryViewHolder siteHolder = (HistoryViewHolder) holder;
            CategoryItem item = items.get(position);


            // Each item's domain is the url parameter of the favicon request, at a 64 px size.
            Glide.with(siteHolder.itemView.getContext())
                    .load("https://t0.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + item.domain + "&size=64")
                    .placeholder(R.drawable.website_earth_icon_gray)
                    .into(siteHolder.binding.img);

            siteHolder.binding.name.setText(item.name);
            // A click opens the clicked site in the web view.
            siteHolder.binding.getRoot().setOnClickListener(new OpenSiteInWebviewListener(siteHolder, item));
        }


        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated with the parent but not attached, so the adapter can change
            // its width first.
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(StartPageFragment.this.context), R.layout.main_item_view_home, parent, false);
            ViewGroup.LayoutParams layoutParams = itemBinding.getRoot().getLayoutParams();
            // Each item is fixed at 75dp wide in the horizontal strip.
            layoutParams.width = (int) AppUtils.dpToPx(75, StartPageFragment.this.context);
            itemBinding.getRoot().setLayoutParams(layoutParams);
            return new HistoryViewHolder(itemBinding);
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {
            public final ItemImageBinding binding;

            public HistoryViewHolder(ViewDataBinding itemBinding) {
                super(itemBinding.getRoot());
                // The cast holds only while main_item_view_home inflates to ItemImageBinding. Both
                // adapters use that layout.
                binding = (ItemImageBinding) itemBinding;
            }
        }
    }

    /**
     * Grid adapter for both the popular and most-visited lists. Icons come from each item's own
     * icon URL.
     */
    public class TopSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<CategoryItem> items;

        public TopSitesAdapter(ArrayList<CategoryItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TopSiteViewHolder siteHolder = (TopSiteViewHolder) holder;

            CategoryItem item = items.get(position);
            // Unlike the history strip, the icon URL comes from the item itself, which for popular
            // sites points into app assets.
            Glide.with(StartPageFragment.this.context)
                    .load(item.getIconUrl())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(siteHolder.binding.img);
            siteHolder.binding.name.setText(item.name);
            // A click opens the site through the menu listener.
            siteHolder.binding.getRoot().setOnClickListener(new OpenSiteFromMenuListener(siteHolder, item));
        }


        @Override
        public TopSiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // No width is set here, so each grid item takes its width from the 5-column grid
            // layout.
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(StartPageFragment.this.context),
                    R.layout.main_item_view_home, parent, false);
            return new TopSiteViewHolder(itemBinding);
        }

        public class TopSiteViewHolder extends RecyclerView.ViewHolder {
            public final ItemImageBinding binding;

            public TopSiteViewHolder(ViewDataBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = (ItemImageBinding) itemBinding;
            }
        }
    }


}
