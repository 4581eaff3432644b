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
  
  public SearchInPageClickListener(WebMenuDialog paramWebMenuDialog)
  {
    this.menuDialog = paramWebMenuDialog;
  }
  
  public void onClick(View paramView)
  {
    MainWebviewActivity localActivity = this.menuDialog.activity;
    // A fragment is only built and placed in searchInPageContiner while overlayFragment is null,
    // so repeated clicks never add a second one.
    if (localActivity.overlayFragment == null)
    {
      localActivity.overlayFragment = new FindInPageFragment(localActivity);
      FragmentTransaction locala = localActivity.getSupportFragmentManager().beginTransaction();
      locala.add(R.id.searchInPageContiner, localActivity.overlayFragment);
      locala.commit();
    }
    // The menu closes in either case.
    this.menuDialog.dismiss();
  }
}
