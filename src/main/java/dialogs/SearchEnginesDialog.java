/*
 * Builds a centred, cancelable dialog that lists the search engines from SearchEngineManager
 * vertically. Each row loads the engine's icon with Glide, shows its name, and shows a check mark
 * only when its name equals the current engine's name. Tapping a row goes to
 * EngineItemClickListener, which passes the engine to the EngineSelectListener given here,
 * dismisses the dialog and rebinds the rows.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIconBinding;
import app.binding.RecyclerViewBinding;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.search.SearchEngineManager.SearchEngineResult;
import app.search.SearchEngineManager;

public class SearchEnginesDialog extends Dialog{

    public final Context context;
    public final RecyclerViewBinding binding;
    public final EngineSelectListener listener;

    public SearchEnginesDialog(@NonNull Context context, EngineSelectListener selectListener) {
        super(context);
        this.context = context;
        listener = selectListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_engines_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);

        EnginesAdapter adapter = new EnginesAdapter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public class EnginesAdapter extends RecyclerView.Adapter<EnginesAdapter.EngineViewHolder> {

        /**
         * This is the manager's own list object, not a copy, so changes made to it elsewhere only
         * appear after notifyDataSetChanged.
         */
        public final ArrayList<SearchEngineResult> engines = SearchEngineManager.getInstance().engines;

        public class EngineViewHolder extends RecyclerView.ViewHolder {

            /**
             * EngineItemClickListener uses this reference to reach the dialog and the engines list
             * from the holder.
             */
            final EnginesAdapter adapter;
            public final ItemIconBinding binding;
            public EngineViewHolder(EnginesAdapter adapter, ItemIconBinding engineItemBinding) {
                super(engineItemBinding.getRoot());
                this.adapter = adapter;
                binding = engineItemBinding;
            }
        }

        final SearchEnginesDialog dialog;
        public EnginesAdapter(SearchEnginesDialog searchEnginesDialog) {
            this.dialog = searchEnginesDialog;
        }

        @Override
        public int getItemCount() {
            return engines.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EngineViewHolder holder, int position) {
            // The placeholder drawable is shown until the icon at iconUrl has loaded.
            Glide.with(dialog.context).load(engines.get(position).iconUrl).placeholder(R.drawable.website_earth_icon_gray).into(holder.binding.iconImg);
            holder.binding.text.setText(engines.get(position).name);

            // Here context resolves to the outer dialog's field. The current engine is looked up
            // again for every bound row and is matched by name, so two engines with the same name
            // would both show the check mark.
            SearchEngineResult currentEngine = SearchEngineManager.getInstance().getCurrentEngine(context);
            if(currentEngine.name.equals(engines.get(position).name))
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
            else
                holder.binding.checkIcon.setVisibility(View.GONE);

            // A new listener is made on each bind. It reads the holder's adapter position when the
            // tap happens, not the position that was bound here.
            holder.binding.getRoot().setOnClickListener(new EngineItemClickListener(holder));
        }

        @NonNull
        @Override
        public EngineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The row is inflated against the parent but not attached, so it gets the
            // RecyclerView's layout params, and RecyclerView adds it itself.
            ItemIconBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.context), R.layout.search_engine_list_item, viewGroup, false);

            return new EngineViewHolder(this, iconBinding);
        }
    }

    /**
     * Receives the engine from the tapped row; the dialog is dismissed after this returns.
     */
    public interface EngineSelectListener{
        void onEngineSelected(SearchEngineResult engine);
    }
}
