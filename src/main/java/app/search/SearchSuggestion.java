/*
 * Immutable: both addresses and the useAlt flag are fixed at construction, so changing the choice
 * needs a new suggestion.
 */
package app.search;

/** A suggestion on the search screen: url is opened, or altUrl when useAlt is set. */
public class SearchSuggestion {
    public final String url, altUrl;
    public final boolean useAlt;

    public SearchSuggestion(String url, String altUrl, boolean useAlt) {
        this.url = url;
        this.altUrl = altUrl;
        this.useAlt = useAlt;
    }
}
