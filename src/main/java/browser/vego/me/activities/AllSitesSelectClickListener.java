/*
 * Returns the tapped site to the activity that started the site picker: its name, image and url go
 * back as "name", "img" and "url" extras with RESULT_OK, and the picker closes.
 */
package browser.vego.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.CategoryItem;

public class AllSitesSelectClickListener implements View.OnClickListener {

    public final AllSitesActivity.SiteAdapter.SiteViewHolder holder;

    public AllSitesSelectClickListener(AllSitesActivity.SiteAdapter.SiteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The position is read at tap time, so it follows rows that moved since binding.
        int position = holder.getAdapterPosition();
        CategoryItem item = holder.adapter.sites.get(position);

        Intent intent = new Intent();
        intent.putExtra("name", item.name);
        intent.putExtra("img", item.getImg());
        intent.putExtra("url", item.url);
        holder.adapter.activity.setResult(Activity.RESULT_OK, intent);

        holder.adapter.activity.finish();
    }
}
