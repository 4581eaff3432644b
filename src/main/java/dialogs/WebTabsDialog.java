/*
 * Full-screen dialog listing open tabs in a two-column grid through a WebTabsAdapter. The adapter
 * receives both the activity and this dialog, and selectTab moves the selected index kept in the
 * adapter's selectedTab field.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

import app.binding.RecyclerLayoutBinding;
import app.games.WebTabsAdapter;

public class WebTabsDialog
  extends Dialog
{
  public final MainWebviewActivity activity;
  public final Context context;
  public final RecyclerLayoutBinding binding;
  public RecyclerView recyclerView;
  public WebTabsAdapter adapter;
  
  public WebTabsDialog(Context context, MainWebviewActivity activity)
  {
    super(context);
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.activity = activity;
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.web_tabs_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    setCancelable(true);
    getWindow().setGravity(Gravity.BOTTOM);
    recyclerView = binding.recycler;
    // Two columns: seven tabs fill four rows, and the last row holds one card.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    recyclerView.setLayoutManager(layoutManager);
    // Fixed size tells RecyclerView that adapter changes don't alter its own size, so updates skip
    // a full relayout.
    recyclerView.setHasFixedSize(true);
    // The adapter is created after the layout manager is set and is handed this dialog along with
    // the activity.
    adapter = new WebTabsAdapter(context, activity, this);
    recyclerView.setAdapter(adapter);
  }
  
  /**
   * Marks the tab at position as selected. The old selection is cleared before selectedTab is
   * overwritten, since clearSelection needs the previous index. Only the new row is redrawn here.
   */
  public void selectTab(int position)
  {
    adapter.clearSelection(adapter.selectedTab);
    adapter.notifyItemRangeChanged(position, 1);
    adapter.selectedTab = position;
  }
}
