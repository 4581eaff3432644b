/*
 * Immutable game record; all six fields are fixed by the constructor and read directly.
 */
package app.model;

public class Game {
    public final int id, orient;
    public final String name, url, img, cat;

    public Game(int id, String name, String url, String img, String cat, int orient) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.img = img;
        this.cat = cat;
        this.orient = orient;
    }
}
