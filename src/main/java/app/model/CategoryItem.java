/*
 * Mutable site record; every constructor sets name, img and url, while the other fields keep their
 * defaults unless a caller writes them.
 */
package app.model;

/** A site: from the sites database, the history, the favourites or the server. */
public class CategoryItem {
    public int id;
    public String name, url, img, domain;
    public boolean favorite, custom, inAppOpen = true;

    public CategoryItem(int id, String name, String url, String img, String cat, String lang, int rank) {
        this(name, img, url);
        this.id = id;
    }

    public CategoryItem(String name, String img, String url) {
        this.name = name;
        this.img = img;
        this.url = url;
    }

    /**
     * All four image getters return the same img field.
     */
    public String getImage() { return img; }

    public String getImg() { return img; }

    public String getIcon() { return img; }

    public String getIconUrl() { return img; }
}
