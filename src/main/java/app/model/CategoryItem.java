/*
 * A plain holder for one category card, read by CategoryAdapter when it binds a row.
 */
package app.model;

/**
 * One card of the category list: its image and the title of the tab it opens.
 */
public class CategoryItem {
    public String imageUrl;
    /**
     * This text is shown as the card title.
     */
    public String categoryId;

    public CategoryItem(String imageUrl, String categoryId) {
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
    }
}
