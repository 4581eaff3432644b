/*
 * Saves the engine picked in the search engine dialog as its id string under the SearchEngine
 * setting. It then has the start page reload its engine icon.
 */
package app.browser.ui;

import app.download.PrefsStore;
import app.search.SearchEngineManager;
import dialogs.SearchEnginesDialog;

public class SearchEngineSelectListener implements SearchEnginesDialog.EngineSelectListener {
public final StartPageFragment home;

public SearchEngineSelectListener(StartPageFragment startPageFragment) {
        this.home = startPageFragment;
        }

@Override
public void onEngineSelected(SearchEngineManager.SearchEngineResult engine) {
        PrefsStore.saveSetting(this.home.context, "SearchEngine", String.valueOf(engine.engineId));
        this.home.loadEngineIcon();
}
}
