/*
 * Adapter for a row of rounded site icons. Each bind loads the site's image with Glide,
 * placeholder first, and attaches a new PopularItemClickListener built from the holder and that
 * site. The sites list is public and filled from outside, and getItemCount reads its size
 * directly, so whoever adds to the list must also notify the adapter.
 */
package app.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedImageBaseBinding;
import app.model.CategoryItem;
import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Inner list of the popular header: one rounded icon per site. SitesAdapter fills it by adding to sites directly.
 */
public class PopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public ArrayList<CategoryItem> sites = new ArrayList<>();
	public Context context;
	public final SitesAdapter.SiteClickListener listener;

	public PopularAdapter(Context con, SitesAdapter.SiteClickListener listener) {
		context = con;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return sites.size();
	}

	public class PopularItemHolder extends RecyclerView.ViewHolder {
		/**
		 * Exposes the enclosing adapter to code that holds only this holder.
		 */
		public final PopularAdapter outer = PopularAdapter.this;
		public final RoundedImageBaseBinding binding;

		public PopularItemHolder(RoundedImageBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PopularItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popular_item_view, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
		PopularItemHolder outHolder = (PopularItemHolder) item;
		CategoryItem site = sites.get(position);
		Glide.with(context).load(site.getImage()).placeholder(R.drawable.ic_placeholder).into(outHolder.binding.image);
		// A fresh listener on every bind means a recycled row's click always refers to the site
		// bound last.
		outHolder.binding.getRoot().setOnClickListener(new PopularItemClickListener(outHolder, site));
	}
}
