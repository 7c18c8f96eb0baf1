/*
 * A mutable row holder whose constructor takes the eight columns in table order; category is
 * filled in separately.
 */
package model;

/**
 * One wallpaper row: the columns fav_image_id to fav_redirect_url of the wallpaper tables, in
 * that order.
 */
public class WallpaperItem {
    public String id;
    public String type;
    /**
     * An int flag, unlike the string columns around it.
     */
    public int newIcon;
    public String title;
    /**
     * Kept as text, not as a number.
     */
    public String downloads;
    public String imageUrl;
    public String videoUrl;
    public String redirectUrl;
    // The category title the favourites wall shows
    public String category;

    public WallpaperItem(String id, String type, int newIcon, String title, String downloads,
                         String imageUrl, String videoUrl, String redirectUrl) {
        this.id = id;
        this.type = type;
        this.newIcon = newIcon;
        this.title = title;
        this.downloads = downloads;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.redirectUrl = redirectUrl;
    }
}
