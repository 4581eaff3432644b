/*
 * Saves the chosen engine's id, as a string under "SearchEngine", then redraws the icon. The save
 * must come first, because loadEngineIcon reads the stored choice.
 */
package app.browser.ui;

import app.download.PrefsStore;
import app.search.SearchEngineManager;
import dialogs.SearchEnginesDialog;

/** Stores the engine chosen on the search screen and shows its icon. */
public class EngineChangeListener implements SearchEnginesDialog.EngineSelectListener {
    public final BookmarkFragment fragment;

    public EngineChangeListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEngineSelected(SearchEngineManager.SearchEngineResult engine) {
        PrefsStore.saveSetting(fragment.context, "SearchEngine", String.valueOf(engine.engineId));
        fragment.loadEngineIcon();
    }
}
