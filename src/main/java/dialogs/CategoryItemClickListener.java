/*
 * Forwards a tapped category row's domains to the dialog's listener, walking from the holder to
 * its adapter and then to the dialog.
 */
package dialogs;

import android.view.View;

public class CategoryItemClickListener
  implements View.OnClickListener
{
  public final CategoryDialog.CategoryAdapter.CategoryViewHolder holder;
  
  public CategoryItemClickListener(CategoryDialog.CategoryAdapter.CategoryViewHolder holder)
  {
    this.holder = holder;
  }
  
  public void onClick(View view)
  {
    CategoryDialog.CategoryAdapter adapter = holder.adapter;
    CategoryDialog.OnCategorySelectedListener listener = adapter.dialog.listener;
    if (listener != null) {
      // The position is read at click time, so it matches the row's current place in categories;
      // nothing is sent if no listener was given.
      listener.onCategorySelected(adapter.categories.get(holder.getAdapterPosition()).domains);
    }
  }
}
