/*
 * An immutable pair of placement id and name, both set once in the constructor.
 */
package app.ads;

/**
 * A named place in the app where ads are shown.
 */
public class AdPlacement {
    public final int id;
    public final String name;

    public AdPlacement(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
