/*
 * Binds a list of entries into a grid of picture cells. Each cell shows the entry's image through
 * Glide, a check icon when the entry id matches the last-selected wallpaper id stored in
 * preferences, and a new badge when isNew is 1. The stored id is read again through the
 * AdInitializer on every bind, so a changed selection appears once rows are rebound. Taps on the
 * picture go to the public clickListener, which the owner sets after construction.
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

import java.util.ArrayList;

import model.RewardedAdHolder;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;

public class CategoryGridAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference: positions index straight into it and getItemCount reads its size, so the
     * owner must notify the adapter after changing it.
     */
    public ArrayList<RewardedAdHolder> categories;
    public Context context;
    /**
     * Source of the stored last-selected id that each bind compares against.
     */
    public AdInitializer prefs;
    /**
     * Null until the owner assigns it; while it is null, taps on a cell do nothing.
     */
    public CategoryClickListener clickListener;

    public CategoryGridAdapter(Context context, ArrayList<RewardedAdHolder> categories) {
        this.categories = categories;
        this.context = context;
        prefs = new AdInitializer(this.context);
        prefs.calculateColumnWidth(3, 3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_grid, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        try {

            // The check shows only when the stored id equals this entry's id ignoring case, e.g.
            // stored "abc" matches id "ABC"; an empty stored value hides it on every row. Every
            // branch sets visibility because recycled holders would otherwise keep an old row's
            // state.
            if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).isEmpty()) {
                ((CategoryHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
            } else if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).equalsIgnoreCase(categories.get(i).id)){
                ((CategoryHolder) holder).selectedStatusIcon.setVisibility(View.VISIBLE);
            } else {
                ((CategoryHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
            }


            // Glide first shows a 10% size thumbnail, and the default image stands in while
            // loading and if loading fails.
            com.bumptech.glide.Glide.with(context).load(categories.get(i).imageUrl).thumbnail(0.1f).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)).into(((CategoryHolder) holder).imageWallpaper);
            // Only the value 1 shows the badge; 0 or any other value hides it.
            if (categories.get(i).isNew == 1) {
                ((CategoryHolder) holder).newIcon.setVisibility(View.VISIBLE);
            } else {
                ((CategoryHolder) holder).newIcon.setVisibility(View.GONE);
            }
            ((CategoryHolder) holder).imageWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // Reports the position captured at bind time, always with type 1; the lint
                        // warning about using that parameter in a listener is suppressed on the
                        // method.
                        clickListener.onItemClick(i, view, 1);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, leaving the row with whatever
            // was set before the failure.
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

    public interface CategoryClickListener {
        void onItemClick(int position, View v, int type);
    }


    /**
     * Caches the picture, check icon and new badge from the row layout so binds avoid repeated
     * lookups.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView imageWallpaper, selectedStatusIcon, newIcon;

        CategoryHolder(View itemView) {
            super(itemView);

            imageWallpaper = itemView.findViewById(R.id.imgWallpaper);
            selectedStatusIcon = itemView.findViewById(R.id.imgSelectedImageStatus);
            newIcon = itemView.findViewById(R.id.ivNewIcon);
        }
    }

}
