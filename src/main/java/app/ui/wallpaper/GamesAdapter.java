/*
 * A RecyclerView adapter with two row types chosen by position alone: game rows show an item's
 * label and icon, and banner rows hold a freshly loaded AdMob banner. The view type is decided by
 * getItemViewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * row depending on which holder it got. Taps and banner events go through
 * WallpaperItemClickListener and BannerAdListener, which both get this adapter.
 */
package app.ui.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garleDex.R;

import java.util.ArrayList;

import app.ads2.AdInitializer;
import app.ads2.GameItem;

/**
 * Vertical games list. The blank items that GamesFragment puts after every fifth game (positions
 * 5, 10, 15...) are banner-ad rows; a tap on a game row opens the game.
 */
public class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<GameItem> games;
    /**
     * The AdInitializer is kept only to read the banner ad unit id when a banner row is bound.
     */
    public AdInitializer prefs;

    public GamesAdapter(Context context, ArrayList<GameItem> games) {
        this.context = context;
        this.games = games;
        // It is created once for each adapter, from the same context.
        prefs = new AdInitializer(context);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 5, 10 and 15 are banners, and position 0 is always a game. The
        // item stored at a banner position is never read.
        if (position > 0 && position % 5 == 0) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 is inflated as a game row.
        if (viewType != 1) {
            return new GameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game, parent, false));
        }
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GameHolder) {
            GameHolder gameHolder = (GameHolder) holder;
            GameItem game = games.get(position);
            gameHolder.name.setText(game.label);
            Glide.with(context).load(game.iconUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                    .into(gameHolder.icon);
            // The listener keeps the position from bind time, so the list must be rebound if items
            // move.
            gameHolder.itemView.setOnClickListener(new WallpaperItemClickListener(this, position));
        } else {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // Old views are removed first so that a recycled banner row does not stack banners.
            bannerHolder.container.removeAllViews();
            // A new AdView and a new load are made on every bind of a banner row, including when
            // the row is scrolled back into view.
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            // The ad unit id is read from preferences under "ADMOB_BANNER" on every bind.
            adView.setAdUnitId(prefs.getStringPreference("ADMOB_BANNER"));
            adView.setAdListener(new BannerAdListener(this));
            bannerHolder.container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the banner placeholders, because they are items in the list.
        return games.size();
    }

    public static class GameHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        GameHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgGameIcon);
            name = itemView.findViewById(R.id.txtGameName);
        }
    }

    /**
     * The holder keeps only the container, and the banner is added to it at bind time.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        BannerHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.bannerContainer);
        }
    }
}
