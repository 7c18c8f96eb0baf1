package model;

/**
 * One row of user_fav_image_table, built from the same columns as a WallpaperItem, with the
 * category title the favourites wall shows.
 */
public class FavoriteItem extends WallpaperItem {
    public String category;

    public FavoriteItem(String id, String type, int newIcon, String title, String downloads,
                        String imageUrl, String videoUrl, String redirectUrl) {
        super(id, type, newIcon, title, downloads, imageUrl, videoUrl, redirectUrl);
    }
}
