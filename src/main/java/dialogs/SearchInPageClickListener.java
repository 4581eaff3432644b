/*
 * Opens the find-in-page bar over the current page and closes the menu.
 */
package dialogs;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.browser.ui.FindInPageFragment;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

public class SearchInPageClickListener
  implements View.OnClickListener
{
  public final WebMenuDialog menuDialog;
  
  public SearchInPageClickListener(WebMenuDialog menuDialog)
  {
    this.menuDialog = menuDialog;
  }
  
  public void onClick(View view)
  {
    MainWebviewActivity activity = this.menuDialog.activity;
    // A non-null overlayFragment means the bar is already added, so a second tap only closes the
    // menu.
    if (activity.overlayFragment == null)
    {
      activity.overlayFragment = new FindInPageFragment(activity);
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.searchInPageContiner, activity.overlayFragment);
      // commit schedules the add rather than running it at once.
      transaction.commit();
    }
    this.menuDialog.dismiss();
  }
}
