/*
 * Builds two lists: a horizontal strip of categories read from the sites database through
 * HistoryDatabase.getCategories, and a vertical list of the chosen category's sites. showCategory
 * rebuilds the site list from a category's domains, making one item per domain with a favicon
 * address and an https url, and switches between the list and the empty view. Taps go to
 * AllSitesPositionClickListener and AllSitesSelectClickListener, each built from the tapped
 * holder.
 */
package browser.vego.me.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.MainBinding;
import app.binding.RoundedImageTextBaseBinding;
import app.binding.TextItemBinding;
import app.listeners.AllSitesCloseListener;
import app.model.CategoryItem;
import browser.vego.me.R;
import database.HistoryDatabase;

/**
 * Site picker: a strip of categories and the sites of the chosen one. A tapped site goes back to
 * the caller with RESULT_OK and its name, img and url.
 */
public class AllSitesActivity extends AppCompatActivity {
    public MainBinding binding;
    public CategoryAdapter categoryAdapter;
    public SiteAdapter siteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_sites);
        binding.backBtn.setOnClickListener(new AllSitesCloseListener(this));
        categoryAdapter = new CategoryAdapter(HistoryDatabase.getInstance(this).getCategories(this));
        // The strip's RecyclerView is handed to the adapter so code holding only the adapter can
        // reach it.
        categoryAdapter.recyclerView = binding.catRecycler;
        binding.catRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.catRecycler.setAdapter(categoryAdapter);
        siteAdapter = new SiteAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(siteAdapter);
        // With no categories an empty placeholder category is shown, which leaves the site list
        // empty and the empty view visible.
        showCategory(categoryAdapter.categories.isEmpty() ? new SiteCategory("", null, new String[0]) : categoryAdapter.categories.get(0));
    }

    public void showCategory(SiteCategory category) {
        // The list is cleared first, so showing a category replaces the previous one's sites
        // instead of adding to them.
        siteAdapter.sites.clear();
        for (String domain : category.domains)
            siteAdapter.sites.add(new CategoryItem(domain, "https://t0.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + domain + "&size=64", "https://" + domain));
        siteAdapter.notifyDataSetChanged();
        // The empty view and the list layout always take opposite visibilities, decided by whether
        // any site was added.
        binding.emptyView.setVisibility(siteAdapter.sites.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerLayout.setVisibility(siteAdapter.sites.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Plain value holder; domains is kept as passed, not copied.
     */
    public static class SiteCategory {
        public final String title;
        public final Drawable icon;
        public final String[] domains;

        public SiteCategory(String title, Drawable icon, String[] domains) {
            this.title = title;
            this.icon = icon;
            this.domains = domains;
        }
    }

    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        /**
         * The enclosing activity, reachable from code that has only the adapter or one of its
         * holders.
         */
        public final AllSitesActivity activity = AllSitesActivity.this;
        public final ArrayList<SiteCategory> categories;
        /**
         * Starts at 0 to match onCreate, which first shows the category at index 0.
         */
        public int selectedIndex = 0;
        public RecyclerView recyclerView;

        public CategoryAdapter(ArrayList<SiteCategory> categories) {
            this.categories = categories;
        }

        public int getItemCount() {
            return categories.size();
        }

        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.all_sites_cat_item, parent, false));
        }

        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.binding.text.setText(categories.get(position).title);
            // Marks the root selected only at selectedIndex, so the selected-state styling follows
            // the chosen category on each bind.
            holder.binding.getRoot().setSelected(position == selectedIndex);
            holder.binding.getRoot().setOnClickListener(new AllSitesPositionClickListener(holder));
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final CategoryAdapter adapter = CategoryAdapter.this;
            public final TextItemBinding binding;

            public CategoryViewHolder(TextItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {
        public final AllSitesActivity activity = AllSitesActivity.this;
        /**
         * Filled only by showCategory; the adapter reads it directly.
         */
        public final List<CategoryItem> sites = new ArrayList<>();

        public int getItemCount() {
            return sites.size();
        }

        public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SiteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.all_sites_item, parent, false));
        }

        public void onBindViewHolder(SiteViewHolder holder, int position) {
            CategoryItem item = sites.get(position);
            // Glide loads with the activity as context, so loads are tied to the activity's
            // lifecycle; the gray globe shows until the icon arrives.
            Glide.with(activity).load(item.getImg()).placeholder(R.drawable.website_earth_icon_gray).into(holder.binding.avatarImage);
            holder.binding.titleText.setText(item.name);
            holder.binding.urlText.setText(item.url);
            holder.binding.getRoot().setOnClickListener(new AllSitesSelectClickListener(holder));
        }

        public class SiteViewHolder extends RecyclerView.ViewHolder {
            /**
             * Exposes the owning adapter to code holding only this holder.
             */
            public final SiteAdapter adapter = SiteAdapter.this;
            public final RoundedImageTextBaseBinding binding;

            public SiteViewHolder(RoundedImageTextBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
