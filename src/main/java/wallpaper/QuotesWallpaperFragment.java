/*
 * Presents the rows of quotes_wallpaper_table as a two-column grid and opens a tapped entry either
 * as an external link or in a detail activity. onCreateView builds the grid on the items list and
 * installs the tap and reward callbacks. onResume launches LoadWallpapersTask while that list is
 * empty, and the task refills it and switches the grid to an animated wrapper adapter. Each tap
 * saves its entry in selectedItem, the value openSelectedItem and openDetailScreen later use. Taps
 * with adPosition 1 use the rewarded-ad dialog when a rewarded ad was present at view creation,
 * and continue from onRewardGranted.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailActivity;
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.ui.wallpaper.WallpaperAdapter;
import app.ads2.AdInitializer;
import app.ads2.AdManager;
import app.ads2.NetworkUtils;
import app.ads2.AppConstants;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import wallpaper.favorites.FavoritesDatabase;
import model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

public class QuotesWallpaperFragment extends Fragment {
    public Context context;
    /**
     * Final, and refilled in place by the load task. It goes to the adapter's constructor and is
     * indexed in the click handler. Its being empty is what triggers a load in onResume.
     */
    public final ArrayList<WallpaperItem> items = new ArrayList<>();

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public Cursor cursor;
    public CircularProgressBar progressBar;

    /**
     * The entry that the open methods act on. It is assigned by a tap or by onRewardGranted, and
     * null before that.
     */
    public WallpaperItem selectedItem;

    public final static  int defaultIndex =0;

    public AdManager adManager;
    public RewardedAd rewardedAd;
    /**
     * Written as YES or NO only on adPosition 1 taps, from shouldShowInterstitial. Other taps keep
     * the previous value, and it stays empty until the first such tap. Only the
     * WallpaperDetailActivity path forwards it.
     */
    public String loadAddStatus = "";

    /**
     * The task's own cursor is opened on the UI thread in onPreExecute and walked in
     * doInBackground, so doInBackground relies on onPreExecute having set it. onPostExecute then
     * hands the rows read to the grid's list, on the UI thread.
     */
    public class LoadWallpapersTask extends AsyncTask<String, Void, String> {
        Cursor cursor;
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public String doInBackground(String... strings) {
            // With no rows the list stays empty and the cursor is still closed. onPostExecute then
            // clears items, and the next onResume loads again.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Column 0 (id) only sets the order. Columns 1 to 8 feed the constructor in
                    // query order, with column 3 read as an int. A local item, so the load leaves
                    // the tapped selection alone.
                    WallpaperItem item = new WallpaperItem(cursor.getString(1), cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4), cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7), cursor.getString(8));

                    rows.add(item);
                    // An empty placeholder item follows every eighth entry
                    if (rows.size() % 8 == 0) {
                        rows.add(new WallpaperItem(
                                "", "", 0, "", "", "", "", ""));
                    }
                    cursor.moveToNext();
                }
            }
            // Closed on each run, whether or not the table had rows.
            cursor.close();
            // The result is unused; onPostExecute takes the rows field.
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // The spinner is hidden before the list is swapped.
            progressBar.setVisibility(View.GONE);
            // Clearing before adding makes each load replace the previous contents, so reloading
            // adds no duplicates.
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            // Each load wraps the plain adapter in a new ScaleInAnimationAdapter and sets it on
            // the grid, in place of the unwrapped one from onCreateView. The overshoot tension is
            // 0.9.
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = false;
            animationAdapter.duration = 500;
            animationAdapter.interpolator = new OvershootInterpolator(.9f);
            recyclerView.setAdapter(animationAdapter);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background walk, so the spinner shows first.
            progressBar.setVisibility(View.VISIBLE);
            FavoritesDatabase favoritesDatabase = new FavoritesDatabase(getActivity());
            SQLiteDatabase db = favoritesDatabase.getReadableDatabase();
            String[] sqlColoumns = {"id",
                    "fav_image_id",
                    "fav_image_type",
                    "fav_image_new_icon",
                    "fav_image_title",
                    "fav_image_downloads",
                    "fav_image_url",
                    "fav_image_video_url",
                    "fav_redirect_url"};
            // All rows, ordered by id ascending. The order of sqlColoumns fixes the column indices
            // used in doInBackground.
            cursor = db.query("quotes_wallpaper_table", sqlColoumns, null, null, null, null,
                    "id ASC");

        }

    }

    public QuotesWallpaperFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        new AdInitializer(getActivity());

        // Each onCreateView creates a fresh AdManager and attaches this fragment's listener to it.
        adManager=new AdManager(getActivity());
        try {
            // Taken once from the static AdManager.rewardedAd. The click handler checks only this
            // reference, so an ad loaded later is noticed only after the view is recreated.
            rewardedAd=AdManager.rewardedAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onRewardResult only logs. onRewardGranted makes the item from AdManager the
        // selectedItem, refreshes the grid and opens it, completing a tap that went to the reward
        // dialog.
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean status) {
                Log.e("onClickRewardStatus 22", status+"_");
            }

            @Override
            public void onRewardGranted(WallpaperItem selectedItem) {
                QuotesWallpaperFragment.this.selectedItem=selectedItem;
                Log.e("redirectToDetailScreen", selectedItem.id+"_");
                adapter.notifyDataSetChanged();
                openSelectedItem(QuotesWallpaperFragment.this);
            }
        };

        context = requireActivity();
        progressBar = rootView.findViewById(R.id.circularProgressBar);
        recyclerView = rootView.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns, filled row by row in id order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Created over the empty list; the load started in onResume populates it.
        adapter = new WallpaperAdapter(requireActivity(), items, AppConstants.ITEM_LAYOUT);
        recyclerView.setAdapter(adapter);

        adapter.clickCallback = new WallpaperAdapter.WallpaperClickCallback() {
            @Override
            public void onItemClick(int position, View view, int adPosition) {
                try {
                     // A stale position throws here, and the outer catch prints it and drops the
                     // tap.
                     selectedItem = items.get(position);
                    // Only adPosition 1 goes through the ad checks; any other value opens
                    // immediately.
                    if (adPosition == 1) {
                        try {
                            // Decided before either open path, because openDetailScreen forwards
                            // loadAddStatus.
                            if(adManager.shouldShowInterstitial()) {
                                loadAddStatus = "YES";
                            }else {
                                loadAddStatus = "NO";
                            }
                            // Without a captured rewarded ad the entry opens directly, with
                            // loadAddStatus already set.
                            if (rewardedAd!= null) {
                                adManager.showRewardDialog(selectedItem);
                            } else {
                                openSelectedItem(QuotesWallpaperFragment.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        openSelectedItem(QuotesWallpaperFragment.this);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty. A return with rows present only rebinds the visible
        // items.
        if (items.size() == 0) {
            new LoadWallpapersTask().execute();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static and given the fragment, so the tap handler and the reward listener share it. A type
     * equal to ad, ignoring case, opens redirectUrl with ACTION_VIEW; any other type goes to
     * openDetailScreen.
     */
    public static void openSelectedItem(QuotesWallpaperFragment fragment){
        try {

             if(fragment.selectedItem.type.equalsIgnoreCase("ad")) {
                 Intent redirectIntent = new Intent(Intent.ACTION_VIEW,
                         Uri.parse(fragment.selectedItem.redirectUrl));
                 fragment.context.startActivity(redirectIntent);
             }else {
                 fragment.openDetailScreen();
             }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public final void openDetailScreen() {
        // A flow_type of 1, case ignored, opens WallpaperDetailActivity and adds the id and
        // loadAddStatus. Anything else opens WallpaperDetailFacebookActivity with only the four
        // shared extras.
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            intent.putExtra("dataImageId", selectedItem.id);
            intent.putExtra("loadAddStatus", loadAddStatus);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, WallpaperDetailFacebookActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            context.startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
