/*
 * Builds a home screen as one RecyclerView: header rows come first, then a row for each site. The
 * popular, recent and most-used headers each hold their own horizontal RecyclerView. Every bind of
 * one of these headers refills its list from a database or from shared preferences, using a new
 * adapter, a layout manager that sizes children as a fraction of the list width, and a touch
 * listener. Taps in any list reach the SiteClickListener given to the constructor. launchSite
 * opens a site in MainWebviewActivity. For a non-favorite site it also records the use and updates
 * the stored recent list that the recent header reads back.
 */
package app.games;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemListBinding;
import app.binding.TitleRecyclerBaseBinding;
import app.download.AppUtils;
import app.download.PrefsStore;
import app.model.CategoryItem;
import browser.vego.me.R;
import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.MainWebviewActivity;

import com.bumptech.glide.Glide;

import database.DataSyncTask;
import database.HistoryDatabase;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home-screen list with four header rows first and then one row per entry in sites. Types 0 to 3
 * in onCreateViewHolder are popular, recent, most used and suggestions. Sites start at position headerCount.
 */
public class SitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Site rows read this through SiteHolder.outer when tapped, so reassigning it takes effect for
     * them at once. The nested adapters get whatever value it held when their header was last
     * bound.
     */
    public SiteClickListener listener;
    /**
     * Replaced with the query result on each bind of the most-used header.
     */
    public ArrayList<CategoryItem> mostUsed;
    /**
     * Site rows in display order. appendSites adds to it and reports the matching range.
     */
    public ArrayList<CategoryItem> sites = new ArrayList<>();
    /**
     * A site at position p is sites.get(p - headerCount), so this must match the number of header
     * types handled in onCreateViewHolder and onBindViewHolder.
     */
    public int headerCount = 4;

    public interface SiteClickListener {
        void onSiteClicked(CategoryItem site);
    }

    public SitesAdapter(Context con, SiteClickListener listener) {
        context = con;
        this.listener = listener;
    }

    /**
     * If storage permission is missing, this only requests camera, storage and audio with request
     * code 1, and the site is not opened. Context must then be an Activity, or the cast throws.
     * Otherwise the site is launched (inside MainActivity too).
     */
    public static void openSite(Context context, CategoryItem site) {
        // When storage access is missing, this call returns without updating the history or the
        // recent list.
        if (!AppUtils.hasStoragePermissions(context)) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            // The result is delivered to that activity's onRequestPermissionsResult with request
            // code 1.
            ActivityCompat.requestPermissions((Activity) context, permissions, 1);
        } else if (context instanceof MainActivity) {
            launchSite(context, site);
        } else {
            launchSite(context, site);
        }
    }

    public static void launchSite(Context context, CategoryItem site) {
        // MainWebviewActivity receives the site as three string extras: url, name and img.
        Intent intent = new Intent(context, MainWebviewActivity.class);
        intent.putExtra("url", site.url);
        intent.putExtra("name", site.name);
        intent.putExtra("img", site.getImage());
        // Favorite sites skip both the use count and the recent list, but they still open.
        if (!site.favorite) {
            HistoryDatabase.getInstance(context).recordUse(site);
            HistoryDatabase history = HistoryDatabase.getInstance(context);
            try {
                // An empty default means nothing was saved yet, so the list starts empty.
                String saved = history.context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("recent", "");
                JSONArray recent = new JSONArray();
                if (!saved.isEmpty()) {
                    // Each element is a JSON object held as a string, so it is parsed again below.
                    recent = new JSONArray(saved);
                }
                // look for an existing entry with the same name
                int index = -1;
                for (int i = 0; i < recent.length(); i++) {
                    // Matching is by name only, so two sites with the same name share one recent
                    // entry. A malformed element throws JSONException, which skips the whole
                    // update.
                    if (new JSONObject(recent.getString(i)).getString("name").equals(site.name)) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    // keep at most 10 recent sites, dropping the oldest
                    if (recent.length() >= 10) {
                        recent.remove(0);
                    }
                    // New entries go at the end, so the array is kept oldest first.
                    JSONObject entry = new JSONObject();
                    entry.put("id", site.id);
                    entry.put("name", site.name);
                    entry.put("url", site.url);
                    entry.put("img", site.getImage());
                    recent.put(entry.toString());
                    PrefsStore.saveSetting(history.context, "recent", recent.toString());
                } else {
                    // move the existing entry to the end
                    JSONObject entry = new JSONObject(recent.getString(index));
                    // Example: with 5 entries and a match at index 1, that entry is removed and
                    // appended again. The length stays 5 and the entry becomes the newest.
                    recent.remove(index);
                    recent.put(entry);
                    PrefsStore.saveSetting(history.context, "recent", recent.toString());
                }
            } catch (JSONException e) {
                // A failure here only leaves the recent list as it was; the activity below still
                // starts.
                e.printStackTrace();
            }
        }
        // This is reached for every site, favorite or not, once openSite's permission check has
        // passed.
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the adapter position, so types 0 to 3 are the headers. Every site
        // row gets its own type: position 4 gives type 4, position 5 gives type 5, and
        // onCreateViewHolder sends all of these to its SiteHolder fallback.
        return position;
    }

    @Override
    public int getItemCount() {
        // The headers are always counted, so an empty sites list still gives four rows.
        return sites.size() + headerCount;
    }

    /**
     * The suggestions header shows only a title with its inner list hidden. onBindViewHolder does
     * nothing for type 3.
     */
    public class SuggestionHolder extends RecyclerView.ViewHolder {
        public SuggestionHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            TitleRecyclerBaseBinding itemBinding = (TitleRecyclerBaseBinding) binding;
            itemBinding.titleText.setText(context.getResources().getText(R.string.sugg_sites));
            itemBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    public class SiteHolder extends RecyclerView.ViewHolder {
        /**
         * SiteItemClickListener reaches the adapter's current listener through this reference.
         */
        public final SitesAdapter outer = SitesAdapter.this;
        public final ItemListBinding binding;

        public SiteHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemListBinding) binding;
        }
    }

    public class RecentHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView listView;
        /**
         * Created once per holder, so the remove-then-add pair in onBindViewHolder always works on
         * the same instance.
         */
        public final RecentTouchListener touchListener = new RecentTouchListener(this);
        /**
         * Rebuilt from shared preferences on each bind.
         */
        public ArrayList<CategoryItem> recentSites;

        public RecentHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            TitleRecyclerBaseBinding itemBinding = (TitleRecyclerBaseBinding) binding;
            titleView = itemBinding.titleText;
            listView = itemBinding.recyclerView;
        }
    }

    public class PopularHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RecyclerView listView;
        public final PopularTouchListener touchListener = new PopularTouchListener(this);

        public PopularHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            TitleRecyclerBaseBinding itemBinding = (TitleRecyclerBaseBinding) binding;
            titleView = itemBinding.titleText;
            listView = itemBinding.recyclerView;
        }
    }

    public class MostUsedHolder extends RecyclerView.ViewHolder {
        public final RecyclerView listView;
        public final TextView titleView;
        public final MostUsedTouchListener touchListener = new MostUsedTouchListener(this);
        /**
         * Replaced with a new adapter on each bind that has results.
         */
        public MostUsedAdapter adapter;

        public MostUsedHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            TitleRecyclerBaseBinding itemBinding = (TitleRecyclerBaseBinding) binding;
            titleView = itemBinding.titleText;
            listView = itemBinding.recyclerView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 3 share the title-plus-list layout. Any other type falls through to a site
        // row.
        if (viewType == 2) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_recycler_title_item, parent, false);
            return new MostUsedHolder(binding);
        }
        if (viewType == 0) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_recycler_title_item, parent, false);
            return new PopularHolder(binding);
        }
        if (viewType == 3) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_recycler_title_item, parent, false);
            return new SuggestionHolder(binding);
        }
        if (viewType == 1) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_recycler_title_item, parent, false);
            return new RecentHolder(binding);
        }
        // SiteHolder casts this binding to ItemListBinding, which matches main_item_view.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_item_view, parent, false);
        return new SiteHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        if (item.getItemViewType() == 2) {
            final MostUsedHolder outHolder = (MostUsedHolder) item;
            // Runs on every bind of this header, so the row picks up uses recorded by launchSite
            // since the last bind. It returns at most 25 rows, highest count first.
            Cursor cursor = HistoryDatabase.getInstance(context).getReadableDatabase()
                    .rawQuery("SELECT * FROM most_use ORDER BY count DESC LIMIT 25", null);
            // For an empty result, moveToFirst fails and isAfterLast is true, so the loop is
            // skipped and tempOut stays empty.
            cursor.moveToFirst();
            ArrayList<CategoryItem> tempOut = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                // Only id, name, img and url are read from most_use, so category and language are
                // blank and rank is 0.
                tempOut.add(new CategoryItem(id, name, url, img, "", "", 0));
                cursor.moveToNext();
            }
            cursor.close();
            mostUsed = tempOut;
            // With no history the row stays in the list but shows nothing, because both its title
            // and its inner list are hidden.
            if (mostUsed.size() == 0) {
                outHolder.listView.setVisibility(View.GONE);
                outHolder.titleView.setVisibility(View.GONE);
            } else {
                outHolder.listView.setVisibility(View.VISIBLE);
                outHolder.titleView.setVisibility(View.VISIBLE);
                outHolder.titleView.setText(context.getResources().getText(R.string.most_used_sites));
                MostUsedLayoutManager layoutManager = new MostUsedLayoutManager(outHolder, context, RecyclerView.HORIZONTAL, false);
                outHolder.listView.setLayoutManager(layoutManager);
                // A new adapter starts empty, so prevSize is always 0. With 25 results the call
                // below is notifyItemRangeInserted(0, 25).
                outHolder.adapter = new MostUsedAdapter(context, listener);
                outHolder.listView.setAdapter(outHolder.adapter);
                int prevSize = outHolder.adapter.sites.size();
                outHolder.adapter.sites.addAll(mostUsed);
                outHolder.adapter.notifyItemRangeInserted(prevSize, mostUsed.size());
                // The holder's one listener is taken off first, so binding again adds no second.
                outHolder.listView.removeOnItemTouchListener(outHolder.touchListener);
                outHolder.listView.addOnItemTouchListener(outHolder.touchListener);
            }
        } else if (item.getItemViewType() == 0) {
            PopularHolder outHolder = (PopularHolder) item;
            outHolder.titleView.setText(context.getResources().getText(R.string.popular_sites));
            PopularLayoutManager layoutManager = new PopularLayoutManager(outHolder, context, RecyclerView.HORIZONTAL, false);
            outHolder.listView.setLayoutManager(layoutManager);
            PopularAdapter tempAdapter = new PopularAdapter(context, listener);
            outHolder.listView.setAdapter(tempAdapter);
            DataSyncTask sitesDb = DataSyncTask.getInstance(context);
            String language = Locale.getDefault().getLanguage();
            // Matches rows whose popular column contains "all" or the device language code. For
            // language "en" the bound pattern is "%en%". RANDOM gives a new order on every bind,
            // and this header has no empty check, so its title stays visible.
            Cursor cursor = sitesDb.db.rawQuery("SELECT * FROM main WHERE popular like \"%all%\" OR popular like ? ORDER BY RANDOM() ",
                    new String[]{"%" + language + "%"});
            cursor.moveToFirst();
            ArrayList<CategoryItem> tempOut = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String cat = cursor.getString(cursor.getColumnIndex("cat"));
                String lang = cursor.getString(cursor.getColumnIndex("lang"));
                int rank = cursor.getInt(cursor.getColumnIndex("rank"));
                tempOut.add(new CategoryItem(id, name, url, img, cat, lang, rank));
                cursor.moveToNext();
            }
            cursor.close();
            // The adapter was just created, so this is 0 and the insert covers every loaded row.
            int prevSize = tempAdapter.sites.size();
            tempAdapter.sites.addAll(tempOut);
            tempAdapter.notifyItemRangeInserted(prevSize, tempOut.size());
            outHolder.listView.removeOnItemTouchListener(outHolder.touchListener);
            outHolder.listView.addOnItemTouchListener(outHolder.touchListener);
        } else if (item.getItemViewType() == 1) {
            final RecentHolder outHolder = (RecentHolder) item;
            ArrayList<CategoryItem> tempOut = new ArrayList<>();
            try {
                // This is the same key that launchSite writes, stored oldest first.
                String saved = context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("recent", "");
                if (!saved.isEmpty()) {
                    JSONArray recent = new JSONArray(saved);
                    // Inserting each entry at index 0 reverses the order: stored [A, B, C] is
                    // shown as C, B, A.
                    for (int i = 0; i < recent.length(); i++) {
                        JSONObject entry = new JSONObject(recent.getString(i));
                        // newest first
                        tempOut.add(0, new CategoryItem(entry.getInt("id"), entry.getString("name"), entry.getString("url"),
                                entry.getString("img"), "", "", 0));
                    }
                }
            } catch (JSONException e) {
                // Entries parsed before the failure stay in tempOut and are still shown.
                e.printStackTrace();
            }
            outHolder.recentSites = tempOut;
            // With no stored entries, this row hides its title and list just as the most-used row
            // does.
            if (outHolder.recentSites.size() == 0) {
                outHolder.listView.setVisibility(View.GONE);
                outHolder.titleView.setVisibility(View.GONE);
            } else {
                outHolder.listView.setVisibility(View.VISIBLE);
                outHolder.titleView.setVisibility(View.VISIBLE);
                outHolder.titleView.setText(context.getResources().getText(R.string.recently_used));
                RecentLayoutManager layoutManager = new RecentLayoutManager(outHolder, context, RecyclerView.HORIZONTAL, false);
                outHolder.listView.setLayoutManager(layoutManager);
                RecentAdapter tempAdapter = new RecentAdapter(context, listener);
                // Here the adapter is filled before setAdapter. It starts empty, so prevSize is 0.
                int prevSize = tempAdapter.sites.size();
                tempAdapter.sites.addAll(outHolder.recentSites);
                tempAdapter.notifyItemRangeInserted(prevSize, outHolder.recentSites.size());
                outHolder.listView.setAdapter(tempAdapter);
                outHolder.listView.removeOnItemTouchListener(outHolder.touchListener);
                outHolder.listView.addOnItemTouchListener(outHolder.touchListener);
            }
        } else if (item.getItemViewType() != 3) {
            SiteHolder outHolder = (SiteHolder) item;
            // Site rows are offset by the headers: position 6 shows sites.get(2).
            CategoryItem site = sites.get(position - headerCount);
            Glide.with(context).load(site.getImage()).placeholder(R.drawable.ic_placeholder).into(outHolder.binding.iconImage);
            outHolder.binding.subtitleText.setText(site.name);
            outHolder.binding.container.setOnClickListener(new SiteItemClickListener(outHolder, site));
            // Visibility is set in both branches, so a rebound holder never keeps the previous
            // site's state.
            if (site.favorite) {
                outHolder.binding.titleText.setVisibility(View.VISIBLE);
            } else {
                outHolder.binding.titleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: with 10 sites and 4 headers, prevSize is 14. Adding 5 sites passes 14 and 5.
     */
    public void appendSites(ArrayList<CategoryItem> newSites) {
        // Counted in adapter positions, so the insert starts right after the last existing site
        // row.
        int prevSize = sites.size() + headerCount;
        sites.addAll(newSites);
        notifyItemRangeInserted(prevSize, newSites.size());
    }
}
