/*
 * Shows a two-column grid of wallpapers read from a local SQLite table and sends each tap to a
 * rewarded-ad prompt, an external link or a detail screen. onCreateView builds the grid and its
 * callbacks, and onResume starts a RainEffectLoadTask only while items is empty. The task opens a
 * cursor in onPreExecute, turns its rows into WallpaperItems with periodic placeholders in
 * doInBackground, and swaps them into items in onPostExecute. A tap or a granted reward sets
 * selectedItem, which handleItemClick and openDetailActivity then read, so the selection must be
 * set before either runs.
 */
package wallpaper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.wallpaper.WallpaperAdapter;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import model.WallpaperItem;
import app.ads2.AdInitializer;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import wallpaper.favorites.FavoritesDatabase;

public class RainEffectWallpaperFragment extends Fragment {

    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public Cursor cursor;
    public Context context;
    public CircularProgressBar progressBar;
    public AdManager adManager;
    /**
     * Last tapped or reward-granted item; handleItemClick and openDetailActivity read it, and a
     * null here ends in the exception handleItemClick catches.
     */
    public WallpaperItem selectedItem;
    public static final int initialStatus = 0;
    /**
     * Read once from AdManager's static field when the view is built; if that was null, ad-gated
     * taps skip the reward dialog until onCreateView runs again.
     */
    public RewardedAd rewardedAd;
    /**
     * Set to YES or NO only on ad-gated taps, from shouldShowInterstitial, and otherwise keeps its
     * last value; only the flow_type "1" launch forwards it, under the key loadAddStatus.
     */
    public String loadAdStatus = "";
    /**
     * Backing list shared with adapter, so it is refilled in place rather than replaced; onResume
     * treats an empty list as not loaded.
     */
    public final ArrayList<WallpaperItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        AdInitializer adInitializer = new AdInitializer(getActivity());
        adManager = new AdManager(getActivity());

        try {
            rewardedAd = AdManager.rewardedAd;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ad manager reports the item it offered the reward for; that item becomes the
        // selection and the tap then continues exactly as an ungated one through handleItemClick.
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean isGotReward) {
                Log.e("onClickRewardStatus 22", isGotReward + "_");
            }

            @Override
            public void onRewardGranted(WallpaperItem itemHolder) {
                selectedItem = itemHolder;
                Log.e("redirectToDetailScreen", selectedItem.id + "_");
                adapter.notifyDataSetChanged();
                handleItemClick(RainEffectWallpaperFragment.this);
            }
        };

        // Kept for the static handleItemClick and openDetailActivity, which start activities with
        // it after this method returns.
        context = requireActivity();

        progressBar = view.findViewById(R.id.circularProgressBar);
        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter holds the items list that each load refills on the main thread, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new WallpaperAdapter(requireActivity(), items, AppConstants.adapterSetting);
        recyclerView.setAdapter(adapter);


        // adStatus 1 marks an ad-gated item: the interstitial decision is recorded first, then the
        // reward dialog shows if a rewarded ad was cached, otherwise the tap goes straight to
        // handleItemClick. Any exception, such as a position outside items, is printed and the tap
        // dropped.
        adapter.clickCallback = new WallpaperAdapter.WallpaperClickCallback() {
            @Override
            public void onItemClick(int position, View v, int adStatus) {
                try {
                    // Positions include placeholder entries, so tapping one selects an item whose
                    // strings are all empty and whose type is therefore not ad.
                    selectedItem = items.get(position);
                    if (adStatus == 1) {
                        if (adManager.shouldShowInterstitial()) {
                            loadAdStatus = "YES";
                        } else {
                            loadAdStatus = "NO";
                        }

                        if (rewardedAd != null) {
                            adManager.showRewardDialog(selectedItem);
                        } else {
                            handleItemClick(RainEffectWallpaperFragment.this);
                        }

                    } else {
                        handleItemClick(RainEffectWallpaperFragment.this);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A table with no rows leaves items empty, so such a fragment queries again on every
        // resume.
        if (items.size() == 0)
            new RainEffectLoadTask().execute();
        else adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public class RainEffectLoadTask extends AsyncTask<String, Void, String> {
        // Each load walks its own cursor and fills its own rows; onPostExecute hands them to the
        // grid.
        Cursor cursor;
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // The query runs here on the main thread; SQLite cursors fill lazily, so the rows are
            // actually read by the getCount call in doInBackground.
            FavoritesDatabase db = new FavoritesDatabase(getActivity());
            SQLiteDatabase database = db.getReadableDatabase();
            cursor = database.query("raineffect_wallpaper_table",
                    new String[]{"id", "fav_image_id", "fav_image_type",
                            "fav_image_new_icon", "fav_image_title",
                            "fav_image_downloads", "fav_image_url",
                            "fav_image_video_url", "fav_redirect_url"},
                    null, null, null, null, "id ASC");
        }

        @Override
        public String doInBackground(String... strings) {
            // With zero rows the loop is skipped and onPostExecute clears the grid to an empty
            // list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Column 0 (id) is skipped. Indexes 1 to 8 follow the projection order above,
                    // with the new-icon column read as an int. A local item, so the load leaves
                    // the tapped selection alone.
                    WallpaperItem item = new WallpaperItem(
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8));
                    rows.add(item);

                    // An empty placeholder item follows every eighth entry.
                    if (rows.size() % 8 == 0) {
                        // rows.size() counts placeholders too. With 20 rows, placeholders sit at
                        // indexes 8 and 16 and the list holds 22 items.
                        rows.add(new WallpaperItem("", "", 0, "", "", "", "", ""));
                    }
                    cursor.moveToNext();
                }

                Log.e("RainEffect_Size", rows.size() + "_");
            }
            cursor.close();
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.GONE);
            // This runs on the main thread after the background loop has read every row, so the
            // adapter's list changes only here.
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            // Every finished load wraps adapter in a new ScaleInAnimationAdapter and installs it,
            // configured for first appearance only, 500 ms and an overshoot tension of 0.9.
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = true;
            animationAdapter.duration = 500;
            animationAdapter.interpolator = new OvershootInterpolator(.9f);
            recyclerView.setAdapter(animationAdapter);
        }
    }

    // Ad items open their link in a browser, all others open the detail screen.
    public static void handleItemClick(RainEffectWallpaperFragment fragment) {
        // Static and given the fragment so the anonymous callbacks can pass Fragment.this. An
        // exception from a null selection or type, or from a launch with no matching activity, is
        // printed and swallowed, so the tap simply does nothing.
        try {
            if (fragment.selectedItem.type.equalsIgnoreCase("ad")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(fragment.selectedItem.redirectUrl));
                fragment.context.startActivity(intent);

            } else {
                fragment.openDetailActivity();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openDetailActivity() {
        // A flow_type of "1" opens WallpaperDetailActivity with the id and loadAdStatus added; any
        // other stored value opens the second detail activity with only the video, image, title
        // and download extras.
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            intent.putExtra("dataImageId", selectedItem.id);
            intent.putExtra("loadAddStatus", loadAdStatus);
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(context, com.garleDex.activity.WallpaperDetailFacebookActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            context.startActivity(intent);
        }
    }


}
