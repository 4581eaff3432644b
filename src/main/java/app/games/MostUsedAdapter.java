/*
 * Feeds the small horizontal list of most-used sites shown inside one header row of SitesAdapter.
 * That header's bind creates a new instance, fills sites and reports the insert. Each row reuses
 * the main_item_view layout, shrunk once in the holder constructor. Binding loads the site image
 * with Glide behind a placeholder, shows the name, and sends taps through
 * MostUsedItemClickListener to the listener given here.
 */
package app.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemListBinding;
import app.model.CategoryItem;
import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MostUsedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public ArrayList<CategoryItem> sites = new ArrayList<>();
	public Context context;
	public final SitesAdapter.SiteClickListener listener;

	public MostUsedAdapter(Context con, SitesAdapter.SiteClickListener listener) {
		context = con;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return sites.size();
	}

	public class MostUsedItemHolder extends RecyclerView.ViewHolder {
		/**
		 * MostUsedItemClickListener reads the listener through this reference when a row is
		 * tapped.
		 */
		public final MostUsedAdapter outer = MostUsedAdapter.this;
		public final ItemListBinding binding;

		public MostUsedItemHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = (ItemListBinding) binding;

			// smaller icon and label than in the main list
			this.binding.iconImage.getLayoutParams().height /= 1.3;
			// The layout sizes are ints, so the compound division truncates: a 130-pixel height
			// becomes 100 and a 50-pixel width becomes 38. It runs once per holder, on freshly
			// inflated params.
			this.binding.iconImage.getLayoutParams().width /= 1.3;
			this.binding.subtitleText.setTextSize(13.0f);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_item_view, parent, false);
		return new MostUsedItemHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
		MostUsedItemHolder outHolder = (MostUsedItemHolder) item;
		CategoryItem site = sites.get(position);
		Glide.with(context).load(site.getImage()).placeholder(R.drawable.ic_placeholder).into(outHolder.binding.iconImage);
		outHolder.binding.subtitleText.setText(site.name);
		outHolder.binding.container.setOnClickListener(new MostUsedItemClickListener(outHolder, site));
	}
}
