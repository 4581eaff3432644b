/*
 * For each domain in the "domains" extra, queries table main of the sites database for urls
 * containing that domain, ordered by rank, and appends the rows to the CategoryPicker; taps go to
 * CategorieItemListener.
 */
package browser.vego.me.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListBinding;
import app.games.CategoryPicker;
import app.listeners.CategorieItemListener;
import app.listeners.PasswordDeleteListener;
import app.model.CategoryItem;
import browser.vego.me.R;
import database.DataSyncTask;

import java.util.ArrayList;

/**
 * A category's sites (extra "domains", as CategoryDialog reports a choice) from the sites table in a 3-column grid; a tap opens the site.
 */
public class CategorieActivity extends AppCompatActivity {

    public ListBinding binding;
    public CategoryPicker adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categorie);
        binding.imageView.setOnClickListener(new PasswordDeleteListener(this, 4));
        adapter = new CategoryPicker(this, new CategorieItemListener(this));
        binding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listView.setAdapter(adapter);
        String[] domains = getIntent().getStringArrayExtra("domains");
        // A missing extra is treated as an empty array, which leaves the grid empty.
        for (String domain : domains == null ? new String[0] : domains) {
            // LIKE with % on both sides matches substrings, so "a.com" also matches "data.com",
            // and a site that matches two listed domains appears twice.
            ArrayList<CategoryItem> sites = DataSyncTask.getInstance(this).sites("SELECT * FROM main WHERE url LIKE ? ORDER BY rank ASC", "%" + domain + "%");
            // a domain the sites table does not hold is still listed, by its address
            if (sites.isEmpty()) sites.add(new CategoryItem(0, domain, "https://" + domain, "", "", "", 0));
            // The grid follows the order of the extra's domains, and by rank within each domain.
            adapter.items.addAll(sites);
        }
    }
}
