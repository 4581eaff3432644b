/*
 * Shows the games home screen as a list of category sections, each holding its own nested list of
 * games. The constructor loads the categories from the cat_games table and inserts a synthetic
 * "recent" entry. getItemViewType gives that entry type 1, and onCreateViewHolder picks the holder
 * class from that type, using the same layout for both. onBindViewHolder then fills each section
 * in one of two ways. The recent section is a horizontal row of recently played games and is
 * hidden when none are stored. Every other section is a three-column grid of a few games from that
 * category.
 */
package app.games;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.HeaderRecyclerBaseBinding;
import database.DataSyncTask;
import database.HistoryDatabase;
import app.download.PrefsStore;
import app.model.GameCategory;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<GameCategory> categories = new ArrayList<>();
    public final Context context;

    public CategoryAdapter(Context context) {
        this.context = context;
        // Rows come back in id order. On an empty cursor, isAfterLast is already true after
        // moveToFirst, so the loop is skipped.
        Cursor cursor = DataSyncTask.getInstance(context).db.rawQuery("SELECT * FROM cat_games ORDER BY id ASC ", null);
        cursor.moveToFirst();
        ArrayList<GameCategory> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            list.add(new GameCategory(cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("img"))));
            cursor.moveToNext();
        }
        cursor.close();
        categories = list;
        // Inserting at index 1 needs at least one database row, or add throws
        // IndexOutOfBoundsException. For example, rows A, B, C become A, recent, B, C, so the
        // recent row is always second.
        categories.add(1, new GameCategory("recent", "file:///android_asset/game/categories/history.webp"));
    }

    public class CategoryViewHolder extends CategoryBaseViewHolder {
        public final ImageView image;
        public final TextView title;
        public final RecyclerView recycler;
        public final LinearLayout container;
        /**
         * CategoryClickListener reaches the activity context through this reference.
         */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(HeaderRecyclerBaseBinding binding) {
            super(binding);
            this.image = binding.iconImage;
            this.title = binding.titleText;
            this.recycler = binding.recyclerView;
            this.container = binding.moreLayout;
        }
    }

    public class CategoryBaseViewHolder extends RecyclerView.ViewHolder{
        public View contentView;

        public CategoryBaseViewHolder(HeaderRecyclerBaseBinding binding) {
            super(binding.getRoot());
            this.contentView = binding.rootLayout;
        }
    }

    public class RecentCategoryViewHolder extends CategoryBaseViewHolder {
        public final ImageView image;
        public final TextView title;
        public final RecyclerView recycler;
        public final HeaderRecyclerBaseBinding binding;
        /**
         * There is one listener per holder, created with it and reused on every bind.
         */
        public final RecyclerTouchListener touchListener = new RecyclerTouchListener(this);

        public RecentCategoryViewHolder(HeaderRecyclerBaseBinding binding) {
            super(binding);
            this.binding = binding;
            this.image = binding.iconImage;
            this.title = binding.titleText;
            this.recycler = binding.recyclerView;
            // The recent section never shows the "more" link, so it is hidden once here and not
            // again on bind.
            binding.moreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderRecyclerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_list_title_item, parent, false);
        // A viewType of 1 comes only from the "recent" entry in getItemViewType.
        if (viewType == 1)
            return new RecentCategoryViewHolder(binding);
        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        GameCategory category = categories.get(position);
        if (category.name.equals("recent")){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            RecentCategoryViewHolder recentHolder = (RecentCategoryViewHolder) holder;
            GameCategory category = categories.get(position);
            HistoryDatabase.getInstance(context);
            // With no stored recent games, the header and row are hidden, but the section keeps
            // its position in the list.
            if (PrefsStore.RecentGameStore.getRecentGame(context).isEmpty()){
                recentHolder.binding.headerLayout.setVisibility(View.GONE);
                recentHolder.recycler.setVisibility(View.GONE);
            }else{
                recentHolder.binding.headerLayout.setVisibility(View.VISIBLE);
                recentHolder.recycler.setVisibility(View.VISIBLE);
                Glide.with(context).load(category.image).into(recentHolder.image);
                recentHolder.title.setText(context.getResources().getText(R.string.gamed_recently));
                // A new layout manager and a new GameRowAdapter are made on each bind. The adapter
                // rereads the stored recent list, so the row shows the latest play order.
                ScaledLinearLayoutManager layoutManager = new ScaledLinearLayoutManager(recentHolder, context, RecyclerView.HORIZONTAL, false);
                recentHolder.recycler.setLayoutManager(layoutManager);
                GameRowAdapter gameRowAdapter = new GameRowAdapter(context, category.name);
                recentHolder.recycler.setAdapter(gameRowAdapter);

                // Keeps the outer list from taking swipes that start in this horizontal row.
                // The holder's one listener is taken off first, so binding again adds no second.
                recentHolder.recycler.removeOnItemTouchListener(recentHolder.touchListener);
                recentHolder.recycler.addOnItemTouchListener(recentHolder.touchListener);
            }
        }else {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            GameCategory category = categories.get(position);

            Glide.with(context).load(category.image).into(categoryHolder.image);
            // The "random" section gets a localized title and no "more" link. Other sections show
            // their raw name and a link to the full category.
            if (category.name.equals("random")) {
                categoryHolder.title.setText(context.getResources().getText(R.string.chose_for_you_game));
                categoryHolder.container.setVisibility(View.GONE);
            } else {
                categoryHolder.title.setText(category.name);
                categoryHolder.container.setVisibility(View.VISIBLE);
            }
            // A new listener replaces the previous one, so a recycled holder opens the category
            // now bound to it.
            categoryHolder.container.setOnClickListener(new CategoryClickListener(categoryHolder, category));
            // This grid refuses vertical scrolling, so the outer list does all the scrolling.
            CategoryGridLayoutManager layoutManager = new CategoryGridLayoutManager(categoryHolder, context, 3);
            categoryHolder.recycler.setLayoutManager(layoutManager);
            // The GameRowAdapter constructor runs a query for this category's games on every bind.
            GameRowAdapter gameRowAdapter = new GameRowAdapter(context, category.name);
            categoryHolder.recycler.setAdapter(gameRowAdapter);
        }
        // Every section but the first gets a 30 px top gap; setMargins takes pixels, not dp. The
        // first gets none, also when its holder was bound at a later position before.
        CategoryBaseViewHolder categHolder = (CategoryBaseViewHolder) holder;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(0, position > 0 ? 30 : 0, 0, 0);
        categHolder.contentView.setLayoutParams(lp);
    }
}
