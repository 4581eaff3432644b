/*
 * Shows the saved favorites as a vertical list, or an empty-state view when there are none.
 * onCreate reads the favorites once from HistoryDatabase, wires the back button and, when the
 * result is non-empty, hands the list to FavoritAdapter. FavoritAdapter inflates one favorit_item
 * card per entry. FavoritViewHolder.bindTo fills each card with a Glide-loaded icon, the url and
 * the name, then attaches a menu listener and a row listener, each of which receives the holder.
 */
package browser.vego.me.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.binding.ToolbarRecyclerBaseBinding;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import database.HistoryDatabase;

import dialogs.EditNameDialog;

import java.util.ArrayList;

import app.listeners.FavoritCloseListener;

import app.model.CategoryItem;

import app.download.AppUtils;

public class FavoritActivity extends AppCompatActivity {


    /**
     * Set once by setContentView in onCreate and null before that; every view reference in this
     * class, including the adapter's rows, goes through it.
     */
    public ToolbarRecyclerBaseBinding binding;
    public EditNameDialog favoritDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any binding field is read, because the binding only
        // exists after this call.
        binding=
                DataBindingUtil.setContentView(this, R.layout.activity_favorit);
        AppUtils.setStatusBarStyle(getWindow());
        // In right-to-left layouts the back arrow is turned half a turn so that it points toward
        // the start edge.
        if(AppUtils.isRtl(this)){
            binding.imageView.setRotation(180f);
        }

        binding.imageView.setOnClickListener(new FavoritCloseListener(FavoritActivity.this));
        // Favorites are read only here in onCreate, so entries changed elsewhere appear only when
        // the screen is created again.
        ArrayList<CategoryItem> items=HistoryDatabase.getInstance(FavoritActivity.this).getFavorites(
                -1);

        // After this branch exactly one of emptyView and recyclerView is visible.
        if(items.size()>0){

            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The adapter keeps this same list object, so its count and rows always follow the
            // list's current contents.
            FavoritAdapter adapter=new FavoritAdapter(items,null);
            // A vertical list; false keeps it in its normal, unreversed order.
            LinearLayoutManager layoutManager=new LinearLayoutManager(FavoritActivity.this, LinearLayoutManager.VERTICAL,
                    false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }else{
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Binds favorites to card rows. It reads the list by position on every bind, so positions must
     * stay below items.size(), which is the count that getItemCount reports.
     */
    public class FavoritAdapter extends RecyclerView.Adapter<FavoritAdapter.FavoritViewHolder> {
        public final ArrayList<CategoryItem> items;
        public final FavoritActivity activity = FavoritActivity.this;




        /**
         * Takes a raw ArrayList and stores it as the typed field. Every element must be a
         * CategoryItem, or items.get(position) in onBindViewHolder fails with a
         * ClassCastException.
         */
        public FavoritAdapter(ArrayList items,FavoritCloseListener closeListener){
            this.items=items;

        }
        @Override
        public FavoritViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself; attaching it
            // here as well would add the view to the parent twice.
            ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                    FavoritActivity.this), R.layout.favorit_item, parent, false);
            return new FavoritViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(FavoritViewHolder holder, final int position) {

            final CategoryItem item=items.get(position);

            holder.bindTo(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Keeps the card's binding so that bindTo can reach its views directly on each rebind,
         * without looking them up again.
         */
        public class FavoritViewHolder extends RecyclerView.ViewHolder{
            public final ItemCardBinding binding;
            final FavoritAdapter adapter = FavoritAdapter.this;

            public FavoritViewHolder(ItemCardBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }

            /**
             * Runs on every bind, including for recycled holders. It therefore sets the icon, both
             * texts and both listeners each time; skipping any of them would leave a previous
             * item's value on the card.
             */
            void bindTo(final CategoryItem categoryItem){

                // without a stored icon, load the site's favicon by its url
                if(categoryItem.getIconUrl().isEmpty()){
                    // The item url is appended to the favicon service query, which asks for a
                    // 64-pixel icon; the grey globe drawable shows while loading and again if the
                    // request fails.
                    Glide.with(itemView.getContext()).load
                            ("https://t0"
                                    + ".gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url="+categoryItem.url+"&size=64").placeholder(R.drawable.website_earth_icon_gray).error(R.drawable.website_earth_icon_gray).into
                            (binding.firstImage);
                    binding.firstImage.setImageDrawable(getResources().getDrawable
                            (R.drawable.website_earth_icon_gray));
                }else {
                    // A stored icon url goes straight to Glide, with the same grey globe drawable
                    // as placeholder and error image.
                    Glide.with(FavoritActivity.this).load(categoryItem.getIconUrl()).placeholder(R.drawable.website_earth_icon_gray).error(R.drawable.website_earth_icon_gray).into
                            (binding.firstImage);
                }

                binding.secondText.setText(categoryItem.url);
                binding.firstText.setText(categoryItem.name);
                // The menu icon and the whole row get separate listeners. Both receive this
                // holder, which carries the card binding and, through adapter, the item list.
                binding.secondImage.setOnClickListener(new FavoriteMenuClickListener(this));

                binding.getRoot().setOnClickListener(new FavoriteSelectClickListener(this));
            }
        }

    }

}
