/*
 * Shows wallpaper items in a grid where some positions are native ad slots. Positions 8, 16, 24
 * and so on become ad rows that inflate a TemplateView and start a fresh ad request on each bind,
 * with NativeAdLoadedListener filling the view. Wallpaper rows load the picture with Glide, show
 * the download count and title, and keep the like button in step with FavoritesDatabase, adding or
 * removing the item directly. listType selects reward mode, with a reward status icon per item, or
 * regular mode with ad-type and new-badge handling; taps reach clickCallback through
 * WallpaperItemClickListener.
 */
package app.ui.wallpaper;

import android.annotation.SuppressLint;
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.like.LikeButton;
import com.garleDex.R;

import java.util.List;

import wallpaper.favorites.FavoritesDatabase;
import model.WallpaperItem;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Not copied; ad rows still take indexes in it, so the wallpaper at any index that is a
     * positive multiple of 8 is never displayed.
     */
    public final List<WallpaperItem> wallpapers;
    /**
     * Compared case-insensitively with AppConstants.LIST_TYPE_REWARD on every bind to pick reward
     * or regular display.
     */
    public final String listType;
    /**
     * Shared with WallpaperItemClickListener, which reads the reward-saved state from it on each
     * tap.
     */
    public final FavoritesDatabase favoritesStore;

    /**
     * Null until the owner sets it; taps are dropped while it is null.
     */
    public WallpaperClickCallback clickCallback;
    /**
     * Supplies the native ad unit id from the NATIVE_ADS_ID preference.
     */
    public AdInitializer prefs;

    public WallpaperAdapter(Context context, List<WallpaperItem> wallpapers, String listType) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.listType = listType;

        favoritesStore = new FavoritesDatabase(context);
        prefs = new AdInitializer(context);
    }


    @Override
    public int getItemViewType(int position) {
        // every eighth row (after the first) shows a native ad
        if (position > 0 && position % 8 == 0) {
            // Positions 8 and 16 give 1; positions 0, 7 and 9 give 0.
            return 1;
        }
        return 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Any type other than 1 gets a wallpaper row, so only the ad type needs a check.
        if (viewType != 1) {
            return new WallpaperHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false));
        }
        return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_unified, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof WallpaperHolder) {
            try {
                WallpaperHolder wallpaperHolder = (WallpaperHolder) holder;
                // Read at the holder's adapter position; if the holder has no position this is -1,
                // the lookup throws and the outer catch prints it.
                final WallpaperItem item = wallpapers.get(holder.getAdapterPosition());
                // Set before the listener is attached and taken from the store, so a recycled row
                // never shows the previous item's state.
                wallpaperHolder.favButton.setLiked(favoritesStore.isFavorite(wallpapers.get(position).id));
                wallpaperHolder.imageLayout.setVisibility(View.VISIBLE);

                // Both overrides look up the item at event time by the holder's current position,
                // so they follow rows that have moved since binding.
                wallpaperHolder.favButton.setOnLikeListener(new ef.c_2() {
                    @Override
                    public void a(LikeButton likeButton) {
                        try {

                            // Failures from the store or the lookup are printed, so a failed write
                            // does not end the tap with a crash.
                            favoritesStore.insertFavorite(wallpapers.get(holder.getAdapterPosition()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(LikeButton likeButton) {
                        try {

                            Log.e("Unlike", wallpapers.get(holder.getAdapterPosition()).id);
                            // Removal goes by id only.
                            favoritesStore.removeFavorite(wallpapers.get(holder.getAdapterPosition()).id);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                com.bumptech.glide.Glide.with(context).load(item.imageUrl).thumbnail(0.1f).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)).into(wallpaperHolder.imageWallpaper);
                try {
                    // The download count gets an M+ suffix, e.g. 5 becomes 5M+.
                    wallpaperHolder.randomNumber.setText(item.downloads + "M+");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listType.equalsIgnoreCase(AppConstants.LIST_TYPE_REWARD)) {
                    // In reward mode the status icon hides once a reward video is saved for this
                    // id, and the new badge is always hidden.
                    if (favoritesStore.isRewardVideoSaved(wallpapers.get(position).id)) {
                        wallpaperHolder.rewardStatus.setVisibility(View.GONE);
                    } else {
                        wallpaperHolder.rewardStatus.setVisibility(View.VISIBLE);
                    }
                    wallpaperHolder.newIcon.setVisibility(View.GONE);

                } else {
                    // Regular mode never shows the reward icon; an item of type ad, in any letter
                    // case, also hides the bottom layout. A null type throws into the outer catch.
                    wallpaperHolder.rewardStatus.setVisibility(View.GONE);
                    if (item.type.equalsIgnoreCase("ad")) {
                        wallpaperHolder.bottomLayout.setVisibility(View.GONE);
                        wallpaperHolder.rewardStatus.setVisibility(View.GONE);
                    } else {
                        wallpaperHolder.bottomLayout.setVisibility(View.VISIBLE);
                    }
                    if (item.newIcon == 1) {
                        wallpaperHolder.newIcon.setVisibility(View.VISIBLE);
                    } else {
                        wallpaperHolder.newIcon.setVisibility(View.GONE);
                    }
                }

                String wallpaperTitle = item.title;
                // The text null also counts as empty, alongside a null or empty title.
                boolean isTextEmpty = wallpaperTitle == null || wallpaperTitle.isEmpty() || wallpaperTitle.equals("null");
                if (!isTextEmpty) {
                    wallpaperHolder.bottomContainer.setVisibility(View.VISIBLE);
                    wallpaperHolder.title.setText(item.title);
                    // A TextView set to marquee ellipsizing scrolls only while selected, so
                    // selection is turned on only when a title is shown.
                    wallpaperHolder.title.setSelected(true);
                } else {
                    wallpaperHolder.bottomContainer.setVisibility(View.GONE);
                    wallpaperHolder.title.setSelected(false);
                }
                // Keeps the bind-time position; WallpaperItemClickListener chooses between action
                // 1 and 2 at tap time.
                wallpaperHolder.imageWallpaper.setOnClickListener(new WallpaperItemClickListener(this, position));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof AdHolder) {
            // For Native Template
            TemplateView templateView = ((AdHolder) holder).templateView;
            // A new AdLoader and request are made on every bind of an ad row, so rebinding the
            // same slot asks for another ad.
            AdLoader adLoader = new AdLoader.Builder(context, prefs.getStringPreference("NATIVE_ADS_ID"))
                    .forNativeAd(new NativeAdLoadedListener(templateView,0))
                    .withAdListener(new WallpaperAdListener(this))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();

            // Loading is asynchronous: NativeAdLoadedListener sets the ad into templateView later,
            // and failures go to WallpaperAdListener, which does nothing with them.
            adLoader.loadAd(new AdRequest.Builder().build());
        }


    }


    @Override
    public int getItemCount() {
        // Counts only wallpapers; ad slots add no rows.
        return wallpapers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface WallpaperClickCallback {
        /**
         * actionId is 2 when a reward video is saved for the item and 1 otherwise.
         */
        void onItemClick(int position, View view, int actionId);
    }

    /**
     * Static, so it holds no reference to the adapter; caches the row_grid views used by the
     * wallpaper branch.
     */
    public static class WallpaperHolder extends RecyclerView.ViewHolder {
        public ImageView imageWallpaper, rewardStatus, newIcon;
        public RelativeLayout imageLayout, bottomContainer;

        public LikeButton favButton;
        public TextView title, randomNumber;
        public RelativeLayout bottomLayout;

        WallpaperHolder(View itemView) {
            super(itemView);

            rewardStatus = itemView.findViewById(R.id.imgCategoryRewardStatus);
            imageWallpaper = itemView.findViewById(R.id.imgWallpaper);
            newIcon = itemView.findViewById(R.id.ivNewIcon);
            title = itemView.findViewById(R.id.tvImageTitle);
            bottomContainer = itemView.findViewById(R.id.relBottom);
            imageLayout = itemView.findViewById(R.id.relImageLayout);
            randomNumber = itemView.findViewById(R.id.txtRandomNumber);
            favButton = itemView.findViewById(R.id.button_home_fav);
            bottomLayout = itemView.findViewById(R.id.relBottomLayout);
        }
    }

    /**
     * Holds the native TemplateView that each bind fills with a newly requested ad.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public TemplateView templateView;

        AdHolder(View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.nativeTemplateView);
        }
    }

}
