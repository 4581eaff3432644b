/*
 * Immutable pair of a category name and its image.
 */
package app.model;

public class GameCategory {
    public final String name, image;

    public GameCategory(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
