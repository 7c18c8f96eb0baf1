/*
 * Shows the rows of the local "artistic_wallpaper_table" in a two-column grid and opens the
 * wallpaper the user picks. onCreateView builds the ad helpers, the reward listener and the grid.
 * onResume starts an ArtisticLoadTask only while the wallpapers list is empty. The task opens the
 * query on the main thread in onPreExecute and walks the cursor in doInBackground into its own
 * list. onPostExecute then swaps those rows into wallpapers and wraps the adapter in a scale-in
 * animation. Opening reads the shared selectedWallpaper field, so that field must be set before
 * openSelected is called.
 */
package wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailActivity;
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import app.ui.wallpaper.WallpaperAdapter;
import model.WallpaperItem;
import app.callbacks.CallbackDispatcher;
import app.ads2.AdInitializer;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import wallpaper.favorites.FavoritesDatabase;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ArtisticWallpaperFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * The list given to the adapter at creation; it is only changed in place (clear and addAll)
     * and each change is followed by notifyDataSetChanged.
     */
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public Cursor cursor;
    /**
     * Read by openSelected and openDetailScreen; in this class the reward listener is the only
     * code that assigns it.
     */
    public WallpaperItem selectedWallpaper;
    public Context context;
    public RewardedAd rewardedAd;

    /**
     * Starts empty and is sent only on the flow_type "1" path of openDetailScreen.
     */
    public String loadAddStatus = "";
    public AdManager rewardManager;

    /**
     * Used as the row-count threshold: a cursor with 0 rows skips the read loop.
     */
    public static final int DEFAULT_INDEX = 0;
    public CircularProgressBar progressBar;
    public AdInitializer adSettings;
    public AnimationAdapter animationAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        adSettings = new AdInitializer(getActivity());
        rewardManager = new AdManager(getActivity());

        // If reading the ad from the manager throws, the trace is printed and rewardedAd stays
        // null.
        try {
            rewardedAd = rewardManager.rewardedAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onRewardGranted stores the item it is given as the selection, refreshes the grid and
        // opens that item; onRewardResult does nothing here.
        rewardManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean status) {
            }

            @Override
            public void onRewardGranted(WallpaperItem item) {
               selectedWallpaper = item;
                adapter.notifyDataSetChanged();
                openSelected();
            }
        };

        // The hosting activity, used to start intents and read flow_type; requireActivity throws
        // if the fragment is not attached.
        context = requireActivity();

        progressBar = view.findViewById(R.id.circularProgressBar);

        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        // The adapter gets the same wallpapers list, so later in-place changes show up after a
        // notify.
        adapter = new WallpaperAdapter(requireActivity(), wallpapers, AppConstants.TYPE_PRIMARY);
        recyclerView.setAdapter(adapter);

        // Set after the adapter exists, because the dispatcher is attached to this adapter
        // instance.
        adapter.clickCallback = new CallbackDispatcher(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // load only while the list is empty, later resumes just refresh it
        if (wallpapers.size() == 0) {
            // A new task each time, since an AsyncTask instance can be executed only once.
            new ArtisticLoadTask().execute();
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Inner and non-static so it can reach progressBar, adapter, wallpapers and recyclerView; the
     * lint suppression covers the fragment reference it holds.
     */
    @SuppressLint("StaticFieldLeak")
    public class ArtisticLoadTask extends AsyncTask<String, String, String> {
        // Each load walks its own cursor and fills its own rows; onPostExecute hands them to the
        // grid.
        Cursor cursor;
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);

            // The query is opened here on the main thread; only the row walk runs in the
            // background. Column 0 ("id") only sets the order, and columns 1 to 8 map in order
            // onto the WallpaperItem constructor.
            FavoritesDatabase favoritesDatabase = new FavoritesDatabase(getActivity());
            SQLiteDatabase database = favoritesDatabase.getReadableDatabase();
            cursor = database.query("artistic_wallpaper_table", new String[]{
                    "id",
                    "fav_image_id",
                    "fav_image_type",
                    "fav_image_new_icon",
                    "fav_image_title",
                    "fav_image_downloads",
                    "fav_image_url",
                    "fav_image_video_url",
                    "fav_redirect_url"}, null, null, null, null, "id ASC");
        }

        @Override
        public String doInBackground(String... strings) {
            // An empty table skips the loop, but the cursor is still closed below.
            if (cursor.getCount() > DEFAULT_INDEX) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    // A local item, so the load leaves the tapped selection alone.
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

                    // after every eighth item add an empty placeholder item
                    if (rows.size() % 8 == 0) {
                        // The size check counts placeholders too: after 8 items the size becomes
                        // 9, and the 15th item brings it to 16, so the second placeholder follows
                        // item 15, not item 16.
                        rows.add(new WallpaperItem ("",  "", 0, "",
                                "", "", "", ""));
                    }
                    cursor.moveToNext();
                }

            }
            // Closed on both branches, after every row has been copied into rows.
            cursor.close();
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // This runs even when no rows were read, so the spinner always hides and the wrapper
            // is always installed. The rows replace the list here, on the main thread.
            wallpapers.clear();
            wallpapers.addAll(rows);
            adapter.notifyDataSetChanged();
            // Each completed load builds a new animation wrapper around the same adapter, with
            // firstOnly set, a duration of 500 and an overshoot tension of 0.9.
            animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = true;
            animationAdapter.duration = 500;
            animationAdapter.interpolator = new OvershootInterpolator(0.9f);
            // Replaces the plain adapter set in onCreateView with the wrapper.
            recyclerView.setAdapter(animationAdapter);
        }
    }


    /**
     * A type of "ad" (compared ignoring case) opens redirectUrl with ACTION_VIEW, and any other
     * type goes to the detail screen. Any exception, such as a null selection or no app to handle
     * the link, is printed, not thrown.
     */
    @SuppressLint("NonConstantResourceId")
    public final void openSelected() {
        try {
            if (selectedWallpaper.type.equalsIgnoreCase("ad")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(selectedWallpaper.redirectUrl));
                context.startActivity(intent);
            } else {
                openDetailScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // open detail screen
    public final void openDetailScreen() {
        // With flow_type "1", WallpaperDetailActivity also receives the id and loadAddStatus
        // extras; any other value starts WallpaperDetailFacebookActivity with only the four media
        // extras.
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedWallpaper.videoUrl);
            intent.putExtra("dataImageUrl", selectedWallpaper.imageUrl);
            intent.putExtra("dataImageTitle", selectedWallpaper.title);
            intent.putExtra("dataTotalDownload", selectedWallpaper.downloads);
            intent.putExtra("dataImageId", selectedWallpaper.id);
            intent.putExtra("loadAddStatus", loadAddStatus);
            context.startActivity(intent);
        }  else {
            Intent intent = new Intent(context, WallpaperDetailFacebookActivity.class);
            intent.putExtra("dataVideoUrl", selectedWallpaper.videoUrl);
            intent.putExtra("dataImageUrl", selectedWallpaper.imageUrl);
            intent.putExtra("dataImageTitle", selectedWallpaper.title);
            intent.putExtra("dataTotalDownload", selectedWallpaper.downloads);
            context.startActivity(intent);
        }
    }


}
