/*
 * Immutable history row, as built by HistoryDatabase.getHistoryItems from id, title and url.
 */
package app.model;

/** A history row. */
public class HistoryItem {
    public final int id;
    public final String title, url;

    public HistoryItem(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }
}
