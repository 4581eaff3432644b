/*
 * Flips the desktop-mode setting, reloads the current tab and closes the menu.
 */
package dialogs;

import android.view.View;

import app.download.PrefsStore;

public class DesktopModeClickListener
  implements View.OnClickListener
{
  public final WebMenuDialog menuDialog;
  
  public DesktopModeClickListener(WebMenuDialog menuDialog)
  {
    this.menuDialog = menuDialog;
  }
  
  public void onClick(View view)
  {
    boolean desktopMode = PrefsStore.DesktopModeStore.isDesktopMode(menuDialog.context);
    // The setting is saved before the reload is started, and it is kept as a "true" or "false"
    // string.
    PrefsStore.saveSetting(menuDialog.context, "DesktopMode", String.valueOf(!desktopMode));
    menuDialog.activity.reloadCurrentTab();
    menuDialog.dismiss();
  }
}
