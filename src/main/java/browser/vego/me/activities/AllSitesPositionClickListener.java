/*
 * Handles a tap on a category tab: it moves the adapter's single selected index, redraws the old
 * and new tabs, scrolls the tab strip, and asks the activity to show that category's sites.
 */
package browser.vego.me.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AllSitesPositionClickListener implements View.OnClickListener {

    public final AllSitesActivity.CategoryAdapter.CategoryViewHolder holder;

    public AllSitesPositionClickListener(AllSitesActivity.CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int oldSelectedIndex = holder.adapter.selectedIndex;
        holder.adapter.selectedIndex = holder.getAdapterPosition();
        // Both rows are notified so the old tab drops its highlight and the new one gains it.
        holder.adapter.notifyItemChanged(oldSelectedIndex);
        holder.adapter.notifyItemChanged(holder.adapter.selectedIndex);

        if (holder.adapter.recyclerView != null) {
            // The cast assumes the tab list uses a LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) holder.adapter.recyclerView.getLayoutManager();
            // keep the previous category visible to the left of the selected one
            linearLayoutManager.scrollToPositionWithOffset(holder.getAdapterPosition() - 1, 0);
        }

        holder.adapter.activity.showCategory(holder.adapter.categories.get(holder.getAdapterPosition()));
    }
}
