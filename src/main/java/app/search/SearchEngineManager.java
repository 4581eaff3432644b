/*
 * Lazily built singleton holding a fixed list of five engines, each with an id, a name, an icon
 * address and a search address template containing $text. getCurrentEngine matches the stored
 * preference against the ids in list order.
 */
package app.search;

import android.content.Context;

import java.util.ArrayList;

/** The search engines; the current one is pref "SearchEngine" (its engineId), Google by default. */
public class SearchEngineManager {
    private static SearchEngineManager instance;
    public final ArrayList<SearchEngineResult> engines = new ArrayList<>();

    private SearchEngineManager() {
        // Ids equal list positions, and the first entry doubles as the fallback in
        // getCurrentEngine.
        engines.add(new SearchEngineResult(0, "Google", "file:///android_asset/icons/popular/google.png", "https://www.google.com/search?q=$text"));
        engines.add(new SearchEngineResult(1, "Bing", "https://www.bing.com/favicon.ico", "https://www.bing.com/search?q=$text"));
        engines.add(new SearchEngineResult(2, "Yahoo", "file:///android_asset/icons/popular/yahoo.png", "https://search.yahoo.com/search?p=$text"));
        engines.add(new SearchEngineResult(3, "DuckDuckGo", "https://duckduckgo.com/favicon.ico", "https://duckduckgo.com/?q=$text"));
        engines.add(new SearchEngineResult(4, "Yandex", "https://yandex.com/favicon.ico", "https://yandex.com/search/?text=$text"));
    }

    /**
     * Synchronized so two threads calling it for the first time at once cannot build two managers.
     */
    public static synchronized SearchEngineManager getInstance() {
        if (instance == null) instance = new SearchEngineManager();
        return instance;
    }

    public SearchEngineResult getCurrentEngine(Context context) {
        String id = context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("SearchEngine", "0");
        // The preference holds the id as a string, so it is compared with String.valueOf: "3"
        // selects DuckDuckGo, while an id that no engine has, such as "9", falls through to the
        // first entry.
        for (SearchEngineResult engine : engines) if (String.valueOf(engine.engineId).equals(id)) return engine;
        return engines.get(0);
    }

    public static class SearchEngineResult {
        public final int engineId;
        public final String name, iconUrl, urlTemplate;

        public SearchEngineResult(int engineId, String name, String iconUrl, String urlTemplate) {
            this.engineId = engineId;
            this.name = name;
            this.iconUrl = iconUrl;
            this.urlTemplate = urlTemplate;
        }
    }
}
