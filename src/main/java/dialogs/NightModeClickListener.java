/*
 * Closes the menu and switches the whole app to night mode; this listener only turns night mode
 * on, never off.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeClickListener
  implements View.OnClickListener
{
  public final WebMenuDialog menuDialog;
  
  public NightModeClickListener(WebMenuDialog menuDialog)
  {
    this.menuDialog = menuDialog;
  }
  
  public void onClick(View view)
  {
    menuDialog.dismiss();
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
  }
}
