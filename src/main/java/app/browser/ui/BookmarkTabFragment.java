/*
 * Shows saved favourites in a three-column grid with an empty view. The layout and adapter are set
 * up once in onCreateView, the list is reloaded from the database on each onResume, and each cell
 * either opens its site or deletes the favourite. The inner adapter reads the fragment's favorites
 * field on every call, so replacing that list in onResume only needs the adapter to be told to
 * redraw.
 */
package app.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerEmptyBinding;
import app.binding.TopBarBaseBinding;
import app.games.SitesAdapter;
import app.model.CategoryItem;
import browser.vego.me.R;
import database.HistoryDatabase;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Favourites page (MainActivity's pager page 2): a tap opens a favourite, its delete button removes it. */
public class BookmarkTabFragment extends GameTabFragment {

    public RecyclerEmptyBinding binding;
    public ArrayList<CategoryItem> favorites = new ArrayList<>();
    /**
     * Created with the fragment and attached in onCreateView; as an inner class it reads favorites
     * and binding from this fragment.
     */
    public final FavoriteAdapter adapter = new FavoriteAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.favorit_fragment, container, false);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // favourites may have been added in the browser meanwhile
        favorites = HistoryDatabase.getInstance(getContext()).getFavorites(-1);
        // The whole list was replaced, so it is a full redraw rather than item updates.
        adapter.notifyDataSetChanged();
        // onResume runs after onCreateView, so binding is set here.
        binding.emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class FavoriteHolder extends RecyclerView.ViewHolder {
        public final TopBarBaseBinding binding;

        public FavoriteHolder(TopBarBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteHolder> {
        @Override
        public int getItemCount() {
            return favorites.size();
        }

        @Override
        public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FavoriteHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.fav_item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(FavoriteHolder holder, int position) {
            CategoryItem item = favorites.get(position);
            // Glide is tied to the item view and shows the placeholder until the image loads.
            Glide.with(holder.itemView).load(item.getImage()).placeholder(R.drawable.ic_placeholder).into(holder.binding.imageView);
            holder.binding.titleView.setText(item.name);
            // Opening goes through SitesAdapter.openSite with the hosting activity.
            holder.binding.container.setOnClickListener(v -> SitesAdapter.openSite(getActivity(), item));
            holder.binding.deleteBtn.setOnClickListener(v -> {
                // Deletes by URL in the database, then removes the same object from the list, so
                // both stay in step.
                HistoryDatabase.getInstance(getContext()).deleteFavorite(item.url);
                favorites.remove(item);
                // Uses the holder's current adapter position, not the bound one, because earlier
                // deletions shift rows without rebinding them.
                notifyItemRemoved(holder.getAdapterPosition());
                // Shows the empty view as soon as the last favourite is deleted, without waiting
                // for onResume.
                binding.emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }
}
