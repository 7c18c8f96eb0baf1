package app.ads2;

/**
 * Plain data holder for entries in AppConstants.wallpaperItems.
 */
public class GameItem {
    public String label;
    public String source;
    public String iconUrl;
    /** "1" plays the game in landscape. */
    public String orientation;
}
