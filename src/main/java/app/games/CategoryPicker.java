/*
 * Adapter that turns a list of CategoryItem into tiles. Binding loads the item's image with Glide,
 * showing a placeholder until it arrives, shows the item's name and hides the title line. A tap
 * hands the bound item to the CategorySelectListener given at construction. Callers may fill the
 * public items list directly or replace it with setItems.
 */
package app.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemListBinding;
import app.model.CategoryItem;
import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of sites (search results, a category's sites): icon and name; a tap reports the site to the listener.
 */
public class CategoryPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	public final CategorySelectListener listener;
	public ArrayList<CategoryItem> items = new ArrayList<>();

	public interface CategorySelectListener {
		void onItemSelected(CategoryItem item);
	}

	public CategoryPicker(Context context, CategorySelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes by the caller show up at
	 * the next bind.
	 */
	public void setItems(ArrayList<CategoryItem> items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class PickerHolder extends RecyclerView.ViewHolder {
		public final ItemListBinding binding;

		public PickerHolder(ItemListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PickerHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_item_view, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PickerHolder pickerHolder = (PickerHolder) holder;
		final CategoryItem item = items.get(position);
		Glide.with(context).load(item.getImage()).placeholder(R.drawable.ic_placeholder).into(pickerHolder.binding.iconImage);
		pickerHolder.binding.subtitleText.setText(item.name);
		pickerHolder.binding.titleText.setVisibility(View.GONE);
		// The lambda captures this position's item, so a recycled tile reports the item it was
		// last bound to.
		pickerHolder.binding.container.setOnClickListener(v -> listener.onItemSelected(item));
	}
}
