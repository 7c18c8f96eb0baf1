/*
 * Fills the same grid cell layout as the plain category grid, but pairs a reward status icon with
 * the selection check: the check shows only on the entry whose id matches the stored last-selected
 * wallpaper id, and the reward icon shows on every other cell. The new badge is always hidden.
 * Taps on the picture go to clickListener, which must also implement SettingsListItemClickListener
 * because the click handler casts it to that type.
 */
package app.ui.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.R;

import app.listeners.SettingsListItemClickListener;

import java.util.ArrayList;

import model.RewardedAdHolder;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;

public class CategoryRewardAdapter extends RecyclerView.Adapter {

    public ArrayList<RewardedAdHolder> categories;
    public Context context;
    /**
     * Read on each bind for the stored last-selected id.
     */
    public AdInitializer prefs;
    /**
     * Null until the owner sets it; taps are dropped while it is null.
     */
    public CategoryRewardClickListener clickListener;

    public CategoryRewardAdapter(Context context, ArrayList<RewardedAdHolder> categories) {
        this.categories = categories;
        this.context = context;
        prefs = new AdInitializer(this.context);
        prefs.calculateColumnWidth(3, 3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryRewardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_grid, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        try {
            // Exactly one of the two icons is visible per cell: an empty stored id shows only the
            // reward icon, a case-insensitive match shows only the check, and any other id shows
            // only the reward icon.
            if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).isEmpty()) {
                ((CategoryRewardHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
                ((CategoryRewardHolder) holder).rewardStatusIcon.setVisibility(View.VISIBLE);
            } else if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).equalsIgnoreCase(categories.get(i).id)){
                ((CategoryRewardHolder) holder).selectedStatusIcon.setVisibility(View.VISIBLE);
                ((CategoryRewardHolder) holder).rewardStatusIcon.setVisibility(View.GONE);
            } else {
                ((CategoryRewardHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
                ((CategoryRewardHolder) holder).rewardStatusIcon.setVisibility(View.VISIBLE);
            }


            // A 10% thumbnail loads first, and the default image covers both the loading and the
            // failed state.
            com.bumptech.glide.Glide.with(context).load(categories.get(i).imageUrl).thumbnail(0.1f).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)).into(((CategoryRewardHolder) holder).imageWallpaper);

            ((CategoryRewardHolder) holder).newIcon.setVisibility(View.GONE);

            ((CategoryRewardHolder) holder).imageWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listener that does not also implement SettingsListItemClickListener throws
                    // ClassCastException here on tap; the call passes the bind-time position and
                    // type 1.
                    if (clickListener != null) {
                        ((SettingsListItemClickListener) clickListener).onItemClick(i, view, 1);
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions during binding are printed and the row stays partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Declares no methods, so callbacks reach the owner only through the cast in the click
     * handler.
     */
    public interface CategoryRewardClickListener {
    }


    /**
     * Adds the reward status view, from imgBgImageRewardStatus, to the views the plain grid holder
     * caches.
     */
    public class CategoryRewardHolder extends RecyclerView.ViewHolder {
        public ImageView imageWallpaper, selectedStatusIcon, newIcon, rewardStatusIcon;

        CategoryRewardHolder(View itemView) {
            super(itemView);

            imageWallpaper = itemView.findViewById(R.id.imgWallpaper);
            selectedStatusIcon = itemView.findViewById(R.id.imgSelectedImageStatus);
            newIcon = itemView.findViewById(R.id.ivNewIcon);
            rewardStatusIcon = itemView.findViewById(R.id.imgBgImageRewardStatus);
        }
    }

}
