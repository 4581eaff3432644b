/*
 * Returns the tapped favorite to the calling activity as "name", "img" and "url" extras with
 * RESULT_OK and closes the favorites screen.
 */
package browser.vego.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem;

public class FavoriteSelectClickListener implements View.OnClickListener {

    public final FavoritActivity.FavoritAdapter.FavoritViewHolder holder;

    public FavoriteSelectClickListener(FavoritActivity.FavoritAdapter.FavoritViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A row being removed has no position: the tap is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        // The list is read at tap time, so this is the row's current item even after earlier rows
        // were deleted.
        CategoryItem item = holder.adapter.items.get(position);

        Intent intent = new Intent();
        intent.putExtra("name", item.name);
        intent.putExtra("img", item.getImg());
        intent.putExtra("url", item.url);
        // setResult comes before finish so the result is attached when the screen closes.
        holder.adapter.activity.setResult(Activity.RESULT_OK, intent);

        holder.adapter.activity.finish();
    }
}
