/*
 * Handles a tap on one search-engine row. It passes the engine at the holder's current adapter
 * position to the dialog's listener, dismisses the dialog, and then rebinds every row so that each
 * one checks its mark again.
 */
package dialogs;

import android.view.View;

public class EngineItemClickListener implements View.OnClickListener {
    public final SearchEnginesDialog.EnginesAdapter.EngineViewHolder viewHolder;

    public EngineItemClickListener(SearchEnginesDialog.EnginesAdapter.EngineViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {

        SearchEnginesDialog.EnginesAdapter adapter = viewHolder.adapter;
        adapter.dialog.listener.onEngineSelected(adapter.engines.get(viewHolder.getAdapterPosition()));
        adapter.dialog.dismiss();
        adapter.notifyDataSetChanged();

    }
}
