/*
 * Binds wallpaper items into a wall of fixed-size picture cells. Each cell loads the picture with
 * Glide, uses the item's category as its caption, sets the like button from whether the item id is
 * in FavoritesDatabase, and shows a new badge unless the item is a rewarded video. Cell sizes are
 * computed once in the constructor from the prefs helper's calculateColumnWidth(3, 3) and applied
 * on every bind. Picture taps report type 1 and the like button's b callback reports type 2 to
 * clickCallback, so the owner tells them apart by that number.
 */
package app.ui.wallpaper;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.garleDex.R;

import java.util.ArrayList;

import wallpaper.favorites.FavoritesDatabase;
import model.WallpaperItem;
import app.ads2.AdInitializer;

public class ImageWallAdapter extends RecyclerView.Adapter {

    public ArrayList<WallpaperItem> images;
    public Context context;
    /**
     * Column width from calculateColumnWidth; zero until the constructor sets it.
     */
    public int imageWidth = 0;
    /**
     * Set to width times 1.55, truncated: a width of 300 gives 465.
     */
    public int imageHeight = 0;
    /**
     * Null until the owner sets it; both tap kinds are dropped while it is null.
     */
    public ImageWallClickCallback clickCallback;
    public FavoritesDatabase favoritesStore;
    public AdInitializer prefs;

    public ImageWallAdapter(Context context, ArrayList<WallpaperItem> images) {
        this.images = images;
        this.context = context;

        prefs = new AdInitializer(this.context);
        favoritesStore = new FavoritesDatabase(this.context);

        imageWidth = prefs.calculateColumnWidth(3, 3);
        imageHeight = (int) (imageWidth * 1.55);
        // Logs the list size; a null list throws here before any binding.
        Log.e("arrayList", images.size() + "_");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageWallHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_wall, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // The like state comes from the favorites store by item id on every bind, so a recycled
        // cell never keeps another item's state.
        try {
            ((ImageWallHolder) holder).favButton.setLiked(favoritesStore.isFavorite(images.get(i).id));


            // Logs the title, while the caption shown below is the item's category.
            Log.e("Image_Title", "" + images.get(i).title + "_");
            ((ImageWallHolder) holder).title.setText(images.get(i).category);

            // The overlay view spans the full width and 40% of the image height, pinned to the
            // bottom: a height of 465 gives (int)(465 * 0.40) = 186.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, (int) (imageHeight * 0.40));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((ImageWallHolder) holder).wallView.setLayoutParams(params);

            ((ImageWallHolder) holder).imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ImageWallHolder) holder).imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));


            com.bumptech.glide.Glide.with(context)
                    .load(images.get(i).imageUrl)
                    .thumbnail(0.1f)
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                    .into(((ImageWallHolder) holder).imageView);
            ((ImageWallHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Image clicks report the bind position with type 1.
                    if (clickCallback != null) {
                        clickCallback.onItemClick(i, view, 1);
                    }
                }
            });
            // A type of rewardedvideo, in any letter case, hides the badge even if newIcon is 1;
            // otherwise only newIcon 1 shows it. A null type throws and is caught below, leaving
            // the badge as it was.
            if (images.get(i).type.equalsIgnoreCase("rewardedvideo")) {
                ((ImageWallHolder) holder).newIcon.setVisibility(View.GONE);
            } else if (images.get(i).newIcon == 1) {
                ((ImageWallHolder) holder).newIcon.setVisibility(View.VISIBLE);
            } else {
                ((ImageWallHolder) holder).newIcon.setVisibility(View.GONE);
                ((ImageWallHolder) holder).newIcon.setVisibility(View.GONE);
            }

            ((ImageWallHolder) holder).favButton.setOnLikeListener(new ef.c_2() {
                @Override
                public void a(LikeButton likeButton) {

                }

                @Override
                public void b(LikeButton likeButton) {
                    if (clickCallback != null) {
                        clickCallback.onItemClick(i, likeButton, 2);
                    }
                }
            });
        } catch (Exception e) {
            // Any bind failure is printed, and views not yet set keep their previous content.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * type 1 comes from a picture tap, type 2 from the like button.
     */
    public interface ImageWallClickCallback {
        void onItemClick(int position, View view, int type);
    }

    /**
     * Holds the layout_image_wall views, looked up once per created holder.
     */
    public class ImageWallHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, newIcon;
        public LikeButton favButton;
        public TextView title;
        public View wallView;

        ImageWallHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_image_view);
            favButton = itemView.findViewById(R.id.button_wall_fav);
            title = itemView.findViewById(R.id.tv_wall_cat);
            wallView = itemView.findViewById(R.id.view_wall);
            newIcon = itemView.findViewById(R.id.ivNewIcon);
        }
    }
}
