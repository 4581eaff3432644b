/*
 * Shows the browsing history as a vertical list with back and clear buttons. onCreate wires both
 * buttons and then calls loadHistory. loadHistory reads every entry from HistoryDatabase and
 * either shows the empty view or builds a new HistoryAdapter. The adapter binds a title, a url and
 * a favicon to each row and passes the holder to a menu listener and a row listener. The holder
 * exposes its adapter and the adapter exposes its activity, so those listeners can reach back up
 * to the screen.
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

import app.binding.HistoryBaseBinding;
import app.binding.ImageTextMenuBaseBinding;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import database.HistoryDatabase;

import java.util.ArrayList;

import app.listeners.HistoryClearClickListener;
import app.listeners.HistoryCloseListener;

import app.model.HistoryItem;

import app.download.AppUtils;

public class HistoryListActivity extends AppCompatActivity {


    /**
     * Set in onCreate before loadHistory first runs; loadHistory depends on it.
     */
    public HistoryBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_history_list);
        AppUtils.setStatusBarStyle(getWindow());
        if (AppUtils.isRtl(this)){
            binding.backBtn.setRotation(180);
        }
        binding.backBtn.setOnClickListener(new HistoryCloseListener(HistoryListActivity.this));
        binding.clearBtn.setOnClickListener(new HistoryClearClickListener(this));
        loadHistory();
    }


    /**
     * Each call reads the database afresh and sets a new adapter, so calling it again after the
     * data changes rebuilds the whole list.
     */
    public final void loadHistory(){
        ArrayList<HistoryItem> items=HistoryDatabase.getInstance(HistoryListActivity.this).getHistoryItems(-1);

        // After either branch exactly one of emptyView and recycler is visible, so a repeat call
        // with no entries hides a list that was shown before.
        if(items.size()>0){

            binding.emptyView.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            HistoryAdapter adapter=new HistoryAdapter(items);
            LinearLayoutManager layoutManager=new LinearLayoutManager(HistoryListActivity.this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(adapter);
        }else{
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the list by reference; onBindViewHolder indexes it directly by position.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>{
        public final ArrayList<HistoryItem> items;
        public final HistoryListActivity activity = HistoryListActivity.this;
        public HistoryAdapter(ArrayList<HistoryItem> items){
            this.items=items;
        }
        @Override
        public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            ImageTextMenuBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                    HistoryListActivity.this), R.layout.history_item, parent, false);
            return new HistoryAdapter.HistoryViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, int position) {

            // Title and url are set on every bind, so a recycled row never keeps an earlier
            // entry's text.
            holder.binding.titleText.setText(items.get(position).title);
            holder.binding.urlText.setText(items.get(position).url);

            // The entry url is appended to the favicon service query, which asks for a 64-pixel
            // icon; the grey globe drawable covers both loading and failure.
            Glide.with(holder.itemView.getContext()).load
                    ("https://t0"
                            + ".gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url="+items.get
                            (position).url+"&size=64").placeholder(R.drawable.website_earth_icon_gray).error(R.drawable.website_earth_icon_gray).into
                    (holder.binding.imageView);

            // The menu opens from menuButton, and a tap on the row opens the entry. Both
            // listeners receive the holder.
            holder.binding.menuButton.setOnClickListener(new HistoryMenuClickListener
                    (holder));

            holder.binding.getRoot().setOnClickListener(new HistoryItemClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row binding plus a reference to its adapter, which gives the click listeners
         * the views and, through the adapter, the list and the activity.
         */
        public class HistoryViewHolder extends RecyclerView.ViewHolder{

            public final ImageTextMenuBaseBinding binding;
            final HistoryAdapter adapter = HistoryAdapter.this;

            public HistoryViewHolder(ImageTextMenuBaseBinding binding) {
                super(binding.getRoot());
                this.binding=binding;

            }
        }
    }

}
