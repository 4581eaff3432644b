package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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

/**
 * Bottom sheet listing site categories from HistoryDatabase. Picking one passes its domains to the
 * listener, if one is set.
 */
public class CategoryDialog
  extends Dialog
{
  public final Context context;
  public final OnCategorySelectedListener listener;
  public final CloseRecyclerBaseBinding binding;
  public RecyclerView recyclerView;
  
  public CategoryDialog(Context paramContext, OnCategorySelectedListener paramOnCategorySelectedListener)
  {
    super(paramContext);
    this.context = paramContext;
    this.listener = paramOnCategorySelectedListener;
    requestWindowFeature(1);
    binding = DataBindingUtil.inflate(LayoutInflater.from(paramContext), R.layout.cat_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // The height is 90% of the screen, so a 2000 px screen gives 1800 px. The context must be an
    // Activity for this cast.
    getWindow().setLayout(-1, (int)(AppUtils.getScreenHeight((Activity)paramContext) * 0.9D));
    setCancelable(true);
    getWindow().setGravity(80);
    binding.closeButton.setOnClickListener(new DismissCategoryClickListener(this));
    recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(paramContext));
    // Categories are read once, here. Later database changes do not appear until a new dialog is
    // built.
    recyclerView.setAdapter(new CategoryAdapter(paramContext));
  }
  
  /**
   * Receives the domain list of the chosen category.
   */
  public static abstract interface OnCategorySelectedListener
  {
    public abstract void onCategorySelected(String[] paramArrayOfString);
  }
  
  public class CategoryAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  {
    // enclosing dialog, read by CategoryItemClickListener
    public final CategoryDialog dialog = CategoryDialog.this;
    public final Context context;
    public ArrayList<AllSitesActivity.SiteCategory> categories;
    
    public CategoryAdapter(Context paramContext)
    {
      this.context = paramContext;
      categories = HistoryDatabase.getInstance(CategoryDialog.this.context).getCategories(paramContext);
    }
    
    @Override
    public int getItemCount()
    {
      return categories.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
    {
      CategoryViewHolder localCategoryViewHolder = (CategoryViewHolder)paramViewHolder;
      AllSitesActivity.SiteCategory localSiteCategory = categories.get(paramInt);
      localCategoryViewHolder.title.setText(localSiteCategory.title);
      localCategoryViewHolder.icon.setImageDrawable(localSiteCategory.icon);
      // The listener is set again on every bind. It reads the holder when clicked, so a recycled
      // row reports the category it shows now.
      localCategoryViewHolder.binding.root.setOnClickListener(new CategoryItemClickListener(localCategoryViewHolder));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      // The row is inflated against the parent but not attached, because RecyclerView adds it
      // itself.
      TextImageBaseBinding localBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cat_item, paramViewGroup, false);
      return new CategoryViewHolder(localBinding);
    }
    
    /**
     * Keeps the icon and title views from the row binding, so each bind reuses them instead of
     * looking them up.
     */
    public class CategoryViewHolder
      extends RecyclerView.ViewHolder
    {
      // enclosing adapter, read by CategoryItemClickListener
      public final CategoryAdapter adapter = CategoryAdapter.this;
      public final TextImageBaseBinding binding;
      public final ImageView icon;
      public final TextView title;
      
      public CategoryViewHolder(TextImageBaseBinding paramTextImageBaseBinding)
      {
        super(paramTextImageBaseBinding.getRoot());
        binding = paramTextImageBaseBinding;
        icon = paramTextImageBaseBinding.backgroundImg;
        title = paramTextImageBaseBinding.text;
      }
    }
  }
}
