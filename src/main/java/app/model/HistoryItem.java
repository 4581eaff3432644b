package app.model;

/** A history row; title and name both hold the page title. */
public class HistoryItem {
    public final int id;
    public final String title, name, url;

    public HistoryItem(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.name = title;
        this.url = url;
    }
}
