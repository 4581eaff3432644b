package dialogs;

import android.view.View;

public class CategoryItemClickListener
  implements View.OnClickListener
{
  public final CategoryDialog.CategoryAdapter.CategoryViewHolder holder;
  
  public CategoryItemClickListener(CategoryDialog.CategoryAdapter.CategoryViewHolder paramCategoryViewHolder)
  {
    this.holder = paramCategoryViewHolder;
  }
  
  public void onClick(View paramView)
  {
    CategoryDialog.CategoryAdapter localCategoryAdapter = holder.adapter;
    CategoryDialog.OnCategorySelectedListener localListener = localCategoryAdapter.dialog.listener;
    // Nothing is reported when no listener is set. The category is looked up through the holder at
    // click time, not at bind time.
    if (localListener != null) {
      localListener.onCategorySelected(localCategoryAdapter.categories.get(holder.getAdapterPosition()).domains);
    }
  }
}
