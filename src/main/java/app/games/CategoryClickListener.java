/*
 * Opens GameCatActivity for the clicked category section and passes the category name as the "cat"
 * extra. The context comes from the holder's enclosing CategoryAdapter.
 */
package app.games;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.GameCatActivity;

import app.model.GameCategory;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final GameCategory category;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder, GameCategory category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(holder.adapter.context, GameCatActivity.class);
        it.putExtra("cat", category.name);
        holder.adapter.context.startActivity(it);
    }
}
