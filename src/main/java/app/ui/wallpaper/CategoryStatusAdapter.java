/*
 * Binds entries into grid cells that show a status icon alongside the selection check: the check
 * appears only for the entry whose id matches the stored last-selected wallpaper id, and the
 * status icon appears on all other cells. Pictures load through Glide and the new badge is always
 * hidden. Taps on the picture reach clickListener only if it also implements
 * SettingsListItemClickListener, since the click handler casts it to that type before calling
 * onItemClick.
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

public class CategoryStatusAdapter extends RecyclerView.Adapter {

    public ArrayList<RewardedAdHolder> categories;
    public Context context;
    /**
     * Supplies the stored last-selected id, read again on every bind.
     */
    public AdInitializer prefs;
    /**
     * Null until assigned by the owner; while null, taps are ignored.
     */
    public CategoryStatusClickListener clickListener;

    public CategoryStatusAdapter(Context context, ArrayList<RewardedAdHolder> categories) {
        this.categories = categories;
        this.context = context;
        prefs = new AdInitializer(this.context);
        prefs.calculateColumnWidth(3, 3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryStatusHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_grid, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        try {
            // Each branch sets both icons so exactly one shows: an empty stored id or a
            // non-matching id shows the status icon, and a case-insensitive id match shows only
            // the check.
            if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).isEmpty()) {
                ((CategoryStatusHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
                ((CategoryStatusHolder) holder).rewardStatusIcon.setVisibility(View.VISIBLE);
            } else if (prefs.getStringPreference(AppConstants.lastSelectedWallpaperKey).equalsIgnoreCase(categories.get(i).id)){
                ((CategoryStatusHolder) holder).selectedStatusIcon.setVisibility(View.VISIBLE);
                ((CategoryStatusHolder) holder).rewardStatusIcon.setVisibility(View.GONE);
            } else {
                ((CategoryStatusHolder) holder).selectedStatusIcon.setVisibility(View.GONE);
                ((CategoryStatusHolder) holder).rewardStatusIcon.setVisibility(View.VISIBLE);
            }

            // Shows a 10% thumbnail first, with the default image while loading and on failure.
            com.bumptech.glide.Glide.with(context).load(categories.get(i).imageUrl).thumbnail(0.1f).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)).into(((CategoryStatusHolder) holder).imageWallpaper);

            ((CategoryStatusHolder) holder).newIcon.setVisibility(View.GONE);

            ((CategoryStatusHolder) holder).imageWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast throws ClassCastException on tap if the listener does not also
                    // implement SettingsListItemClickListener; the position passed is the one
                    // captured at bind time, with type 1.
                    if (clickListener != null) {
                        ((SettingsListItemClickListener) clickListener).onItemClick(i, view, 1);
                    }
                }
            });

        } catch (Exception e) {
            // A failure while binding is printed and the remaining views of the row keep their
            // previous state.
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
     * Has no methods; the click handler reaches the listener through a cast to another interface.
     */
    public interface CategoryStatusClickListener {
    }


    /**
     * Caches the picture, check, new badge and status icon views of the row layout.
     */
    public class CategoryStatusHolder extends RecyclerView.ViewHolder {
        public ImageView imageWallpaper, selectedStatusIcon, newIcon, rewardStatusIcon;

        CategoryStatusHolder(View itemView) {
            super(itemView);

            imageWallpaper = itemView.findViewById(R.id.imgWallpaper);
            selectedStatusIcon = itemView.findViewById(R.id.imgSelectedImageStatus);
            newIcon = itemView.findViewById(R.id.ivNewIcon);
            rewardStatusIcon = itemView.findViewById(R.id.imgBgImageRewardStatus);
        }
    }

}
