/*
 * Holds nine linear layouts that serve as rows of a settings list, from clearing the cache to
 * closing the app, each final and set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBaseBinding extends ViewDataBinding {
    public final LinearLayout clearCacheButton;
    public final LinearLayout closeAppButton;
    public final LinearLayout deletePasswordButton;
    public final LinearLayout moreAppsButton;
    public final LinearLayout privacyButton;
    public final LinearLayout rateAppButton;
    public final LinearLayout setPasswordButton;
    public final LinearLayout shareAppButton;
    public final LinearLayout supportButton;

    /**
     * All nine parameters are LinearLayout and arrive in alphabetical order of field name, so a
     * subclass that swaps two still compiles but wires the wrong row.
     */
    public SettingsListBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clearCacheButton, LinearLayout closeAppButton, LinearLayout deletePasswordButton, LinearLayout moreAppsButton, LinearLayout privacyButton, LinearLayout rateAppButton, LinearLayout setPasswordButton, LinearLayout shareAppButton, LinearLayout supportButton) {
        super(bindingComponent, root, localFieldCount);
        this.clearCacheButton = clearCacheButton;
        this.closeAppButton = closeAppButton;
        this.deletePasswordButton = deletePasswordButton;
        this.moreAppsButton = moreAppsButton;
        this.privacyButton = privacyButton;
        this.rateAppButton = rateAppButton;
        this.setPasswordButton = setPasswordButton;
        this.shareAppButton = shareAppButton;
        this.supportButton = supportButton;
    }
}
