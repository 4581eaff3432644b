package browser.vego.me.activities;

import android.database.Cursor;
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
        for (String domain : domains == null ? new String[0] : domains) {
            Cursor cursor = DataSyncTask.getInstance(this).db.rawQuery("SELECT * FROM main WHERE url LIKE ? ORDER BY rank ASC", new String[]{"%" + domain + "%"});
            while (cursor.moveToNext()) {
                adapter.items.add(new CategoryItem(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("url")), cursor.getString(cursor.getColumnIndex("img")), cursor.getString(cursor.getColumnIndex("cat")),
                        cursor.getString(cursor.getColumnIndex("lang")), cursor.getInt(cursor.getColumnIndex("rank"))));
            }
            // a domain the sites table does not hold is still listed, by its address
            if (cursor.getCount() == 0) adapter.items.add(new CategoryItem(0, domain, "https://" + domain, "", "", "", 0));
            cursor.close();
        }
    }
}
