/*
 * Shows wallpaper rows from a local table in a two-column grid and sends each tap either to an
 * external link or to a detail activity. Loading runs through CloudsLoadTask: the cursor is opened
 * on the main thread, rows are built off it with a blank entry after every eighth, and the result
 * replaces items before the adapter is wrapped in a scale-in animation. onCreateView must run
 * before onResume, since it creates the adapter, progress bar and recycler view that the task
 * touches. The tap callback and the reward listener share selectedItem and adStatus, which the two
 * navigation methods read when they finally start an activity.
 */
package wallpaper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.wallpaper.WallpaperAdapter;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import model.WallpaperItem;
import wallpaper.favorites.FavoritesDatabase;
import app.ads2.AdInitializer;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;

/**
 * Grid of rows from clouds_wallpaper_table. A tap does one of three things: it opens the item's
 * link, opens a detail screen, or shows a rewarded ad whose listener then opens the detail screen.
 */
public class CloudsWallpaperFragment extends Fragment {
    public static final int DEFAULT_INDEX =  0;
    public CircularProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * The list the adapter is built with; it is final and is changed only in place, by
     * onPostExecute.
     */
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    /**
     * The host activity, set in onCreateView; both navigation methods start activities through it.
     */
    public Context context;
    public Cursor cursor;
    /**
     * The item that a tap or a granted reward points at; it is null until the first tap and is
     * read when navigation finally starts.
     */
    public WallpaperItem selectedItem;
    public WallpaperAdapter adapter;
    /**
     * Only typePos 1 taps set this to YES or NO. Other taps leave the last such value in place,
     * and openDetailScreen sends whatever it holds.
     */
    public String adStatus = "";
    public AdManager adManager;
    public RewardedAd rewardedAd;

    /**
     * Items whose imageType is "ad", in any case, open their redirectUrl in an outside viewer
     * instead of the detail screen. Any exception is printed and the tap does nothing. This
     * includes a null selectedItem or imageType, or no app to handle the link.
     */
    public static void openDetailOrAd(CloudsWallpaperFragment fragment) {
        try {
            if (fragment.selectedItem.type.equalsIgnoreCase("ad")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(fragment.selectedItem.redirectUrl));
                fragment.context.startActivity(intent);
            } else {
                // This call sits inside the same try, so an exception from openDetailScreen is
                // also printed and the tap does nothing.
                fragment.openDetailScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a flow_type of "1" (any case) opens WallpaperDetailActivity, which also gets the image
     * id and the ad status recorded at tap time. Every other value opens the Facebook variant
     * without those two extras.
     */
    public final void openDetailScreen() {
        // The setting is read on each call, so a changed flow_type applies from the next tap
        // without rebuilding the fragment.
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            intent.putExtra("dataImageId", selectedItem.id);
            // This is read when the screen opens. On the rewarded path that is when the reward is
            // granted, after the tap recorded the value.
            intent.putExtra("loadAddStatus", adStatus);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, WallpaperDetailFacebookActivity.class);
            intent.putExtra("dataVideoUrl", this.selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", this.selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", this.selectedItem.title);
            intent.putExtra("dataTotalDownload", this.selectedItem.downloads);
            context.startActivity(intent);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        new AdInitializer(getActivity());
        // One AdManager is made per view creation; the reward listener and the tap callback below
        // both use this instance.
        adManager = new AdManager(getActivity());
        try {
            // This copies the reference once per view creation. A later change to
            // AdManager.rewardedAd does not reach this field until the view is built again.
            rewardedAd = AdManager.rewardedAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is installed before the click callback exists, so a showAd call from a tap
        // always finds it. On the rewarded path the detail screen is opened from here, not from
        // the tap.
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean status) {
                // Only logs; on the rewarded path, navigation happens in onRewardGranted.
                Log.e("onClickRewardStatus 22", status + "_");
            }

            @Override
            public void onRewardGranted(WallpaperItem selectedItem) {
                // The item handed back by the ad manager replaces the field, so the screen opened
                // matches the item the ad was shown for.
                CloudsWallpaperFragment.this.selectedItem = selectedItem;
                Log.e("redirectToDetailScreen", selectedItem.id + "_");
                adapter.notifyDataSetChanged();
                // This goes through openDetailOrAd, so a rewarded item of type ad still opens its
                // redirectUrl instead of the detail screen.
                openDetailOrAd(CloudsWallpaperFragment.this);
            }
        };

        // Set before the click callback is installed, since both navigation methods need it to
        // start activities.
        context = requireActivity();
        progressBar = view.findViewById(R.id.circularProgressBar);
        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so data
        // changes need not resize it.
        recyclerView.setHasFixedSize(true);
        // Built over items while the list is still empty; rows arrive later through
        // CloudsLoadTask.
        adapter = new WallpaperAdapter(requireActivity(), items,AppConstants.DEFAULT_TYPE);
        recyclerView.setAdapter(adapter);
        adapter.clickCallback = new WallpaperAdapter.WallpaperClickCallback() {
            @Override
            public void onItemClick(int position, View view, int typePos) {
                try {
                    // A position past the end of items throws here, and the catch below turns that
                    // into a printed trace with no navigation.
                    selectedItem = items.get(position);
                    // Only typePos 1 may show a rewarded ad. adStatus is fixed here, before
                    // showing, so the detail screen learns whether an ad was ready when the user
                    // tapped.
                    if (typePos == 1) {
                        if (adManager.shouldShowInterstitial()) {
                            adStatus = "YES";
                        } else {
                            adStatus = "NO";
                        }

                        // With no rewarded ad, the tap goes straight on but still carries the
                        // adStatus just recorded.
                        if (rewardedAd != null) {
                            // Nothing opens here; navigation waits for the reward listener set
                            // above.
                            adManager.showRewardDialog(selectedItem);
                        } else {
                            openDetailOrAd(CloudsWallpaperFragment.this);
                        }
                    } else {
                        openDetailOrAd(CloudsWallpaperFragment.this);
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
        // A load starts only while the list is empty. A table with no rows leaves it empty, so
        // every resume queries again.
        if (items.size() == 0) {
            // A new task is made each time, since an AsyncTask instance can run only once.
            new CloudsLoadTask().execute();
        } else {
            // Items are already loaded, so they are redrawn without a new query.
            adapter.notifyDataSetChanged();
        }
    }

    

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    

    /**
     * Runs one load in three steps: onPreExecute shows the spinner and opens the cursor,
     * doInBackground builds rows from the cursor, and onPostExecute publishes them. As an inner
     * class, it reaches the fragment's views and items directly.
     */
    public class CloudsLoadTask extends AsyncTask<String, Void, String> {
        // Each task walks its own cursor and fills its own rows; onPostExecute hands them to the
        // adapter's list on the main thread.
        Cursor cursor;
        /**
         * Filled on the background thread and read only in onPostExecute, after doInBackground
         * returns.
         */
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // This runs on the main thread, so the cursor exists before doInBackground reads it.
            // Rows are read by position 1 to 8 with id at 0 skipped, so the projection order below
            // must stay as listed.
            FavoritesDatabase database = new FavoritesDatabase(getActivity());
            // Ascending id keeps the order stable across loads, so each placeholder follows the
            // same rows every time.
            String sortOrder = "id ASC";
            cursor = database.getReadableDatabase().query("clouds_wallpaper_table", new String[]{"id",
                            "fav_image_id", "fav_image_type", "fav_image_new_icon",
                            "fav_image_title", "fav_image_downloads", "fav_image_url",
                            "fav_image_video_url", "fav_redirect_url"},
                    null, null, null, null, sortOrder);

        }

        
        @Override
        public String doInBackground(String... aVoid) {

            // An empty cursor adds nothing and items stays empty.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Calling moveToNext past the final row makes isAfterLast true and ends the loop.
                while (!cursor.isAfterLast()) {
                    // Only fav_image_new_icon is read as an int; the other seven fields are read
                    // as strings.
                    WallpaperItem item = new WallpaperItem(cursor.getString(1),
                            cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8));

                    // The size check below counts placeholders too, so they land at indices 8, 16,
                    // 24. Eight rows come before the first placeholder and seven before each later
                    // one, so 20 rows give 22 items.
                    rows.add(item);


                    // an empty placeholder item follows every eighth entry
                    if (rows.size() % 8 == 0) {
                        WallpaperItem placeholder = new WallpaperItem("", "", 0, "",
                                "", "", "", "");
                        rows.add(placeholder);
                    }

                    cursor.moveToNext();
                }

            }
            // Closed after reading, whether or not any rows came back.
            cursor.close();
            return null;
        }

        
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Hidden before the list changes, even when the load found no rows.
            progressBar.setVisibility(View.GONE);
            // The rows replace the list, so a second load does not add them twice.
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            // Each finished load wraps the same adapter in a new scale-in wrapper and installs it
            // in place of whatever was attached. Data changes still go through the inner adapter.
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = true;
            animationAdapter.duration = 500;
            // Tension 0.9 makes the items overshoot slightly before settling, less than
            // OvershootInterpolator's default tension of 2.
            animationAdapter.interpolator = new OvershootInterpolator(0.9F);
            recyclerView.setAdapter(animationAdapter);

        }
    }
}
