/*
 * Returns the tapped history row's title and URL to the activity that opened the history list as
 * an OK result, then closes the list.
 */
package browser.vego.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryItem;

public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryListActivity.HistoryAdapter.HistoryViewHolder itemHolder;

    public HistoryItemClickListener(HistoryListActivity.HistoryAdapter.HistoryViewHolder itemHolder) {
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
                // A row being removed has no position: the tap is ignored.
                if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Hands the chosen history entry back to the caller
                final HistoryItem m = itemHolder.adapter.items.get(itemHolder.getAdapterPosition());

                // The caller reads the entry back from the extras under the keys "name" and "url".
                Intent data = new Intent();
                data.putExtra("name", m.title);
                data.putExtra("url", m.url);
                // The result has to be set before finish so that it goes back with the closing
                // activity.
                itemHolder.adapter.activity.setResult(Activity.RESULT_OK, data);
                itemHolder.adapter.activity.finish();
    }
}
