/*
 * Bottom-sheet browser menu in which each wired button gets a listener holding this dialog; those
 * listeners reach the browser through the activity field. show() is overridden to refresh the
 * desktop-mode label from the stored setting every time the menu appears, because that setting can
 * change between showings.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

import app.binding.MenuGridBaseBinding;
import app.download.PrefsStore;

public class WebMenuDialog
  extends Dialog
{
  public final MainWebviewActivity activity;
  public final Context context;
  public final MenuGridBaseBinding binding;
  
  public WebMenuDialog(Context context)
  {
    super(context);
    this.context = context;
    // The context must be a MainWebviewActivity, or this cast throws.
    this.activity = (MainWebviewActivity)context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.web_menu_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCancelable(true);
    getWindow().setGravity(Gravity.BOTTOM);
    binding.favoritBtn.setOnClickListener(new MenuActionClickListener(this));
    binding.shareBtn.setOnClickListener(new ShareClickListener(this));
    binding.historyBtn.setOnClickListener(new HistoryMenuClickListener(this));
    binding.addToFavBtn.setOnClickListener(new SaveFaviconClickListener(this));
    binding.saveAsPdfBtn.setOnClickListener(new PrintPdfClickListener(this));
    binding.searchBtn.setOnClickListener(new SearchInPageClickListener(this));
    binding.screenshotBtn.setOnClickListener(new ScreenshotClickListener(this));
    binding.desktopBtn.setOnClickListener(new DesktopModeClickListener(this));
    binding.darkmodeBtn.setVisibility(View.GONE);
    binding.darkmodeBtn.setOnClickListener(new NightModeClickListener(this));
  }
  
  /**
   * The label is set after super.show(), on every showing, so it reflects the setting at that
   * moment; when desktop mode is on, the button offers to disable it.
   */
  public void show()
  {
    super.show();
    boolean desktopMode = PrefsStore.DesktopModeStore.isDesktopMode(context);
    // second child of the desktop button is its label
    ((TextView)binding.desktopBtn.getChildAt(1)).setText(context.getResources().getString(desktopMode ? R.string.desktop_site_disable : R.string.desktop_site));
  }
}
