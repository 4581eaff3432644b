/*
 * Shows a bottom sheet listing site categories and reports the chosen category's domain list to a
 * caller-supplied listener. The dialog builds a nested adapter that loads the categories from the
 * history database once, at construction. Each bound row gets a CategoryItemClickListener that
 * reaches back through the holder and adapter to the dialog's listener. The dialog itself closes
 * only by its close button or by cancelling, not by picking a category.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;
import browser.vego.me.activities.AllSitesActivity;

import java.util.ArrayList;

import app.binding.CloseRecyclerBaseBinding;
import app.binding.TextImageBaseBinding;
import app.download.AppUtils;
import database.HistoryDatabase;

public class CategoryDialog
  extends Dialog
{
  public final Context context;
  /**
   * May be null; CategoryItemClickListener checks it before calling.
   */
  public final OnCategorySelectedListener listener;
  public final CloseRecyclerBaseBinding binding;
  public RecyclerView recyclerView;
  
  public CategoryDialog(Context context, OnCategorySelectedListener listener)
  {
    super(context);
    this.context = context;
    this.listener = listener;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cat_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Height is 90% of the screen: on a screen 2000 px tall the window is (int)(2000 × 0.9) = 1800
    // px. The context must be an Activity for this cast.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int)(AppUtils.getScreenHeight((Activity)context) * 0.9D));
    setCancelable(true);
    getWindow().setGravity(Gravity.BOTTOM);
    binding.closeButton.setOnClickListener(new DismissCategoryClickListener(this));
    recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(new CategoryAdapter(context));
  }
  
  public interface OnCategorySelectedListener
  {
    void onCategorySelected(String[] domains);
  }
  
  /**
   * Inner class so it can reach the dialog. The categories are loaded once and never reloaded, so
   * later database changes show only in a new dialog.
   */
  public class CategoryAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  {
    // enclosing dialog, read by CategoryItemClickListener
    public final CategoryDialog dialog = CategoryDialog.this;
    public final Context context;
    public ArrayList<AllSitesActivity.SiteCategory> categories;
    
    public CategoryAdapter(Context context)
    {
      this.context = context;
      // Reaches the database through the dialog's context but passes the adapter's own context to
      // getCategories; the dialog's constructor passes the same object for both.
      categories = HistoryDatabase.getInstance(CategoryDialog.this.context).getCategories(context);
    }
    
    @Override
    public int getItemCount()
    {
      return categories.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
      CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
      AllSitesActivity.SiteCategory category = categories.get(position);
      holder.title.setText(category.title);
      holder.icon.setImageDrawable(category.icon);
      // A fresh listener per bind holds the holder rather than a position, so the position is
      // resolved at click time.
      holder.binding.root.setOnClickListener(new CategoryItemClickListener(holder));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      // Inflated against parent with attach set to false, so the RecyclerView adds the row itself.
      TextImageBaseBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cat_item, parent, false);
      return new CategoryViewHolder(rowBinding);
    }
    
    public class CategoryViewHolder
      extends RecyclerView.ViewHolder
    {
      // enclosing adapter, read by CategoryItemClickListener
      public final CategoryAdapter adapter = CategoryAdapter.this;
      public final TextImageBaseBinding binding;
      public final ImageView icon;
      public final TextView title;
      
      public CategoryViewHolder(TextImageBaseBinding rowBinding)
      {
        super(rowBinding.getRoot());
        binding = rowBinding;
        icon = rowBinding.backgroundImg;
        title = rowBinding.text;
      }
    }
  }
}
