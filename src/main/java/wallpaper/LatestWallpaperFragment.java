/*
 * Shows the rows of the local "abstract_wallpaper_table" in a two-column grid and decides how a
 * tapped wallpaper is opened. onResume starts a LatestLoadTask only while the wallpapers list is
 * empty. The task opens the query on the main thread, walks it in the background into its own
 * list, and then replaces wallpapers and installs a scale-in animation wrapper. A tap records the
 * item as selectedWallpaper; for action 1 it also sets loadAddStatus and may route through the
 * reward dialog. The reward listener later reopens whatever item it is granted through
 * openSelected.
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

import app.ui.wallpaper.WallpaperAdapter;
import model.WallpaperItem;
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

public class LatestWallpaperFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * The list the adapter and click callback both index into; it is only replaced in place by the
     * load task.
     */
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public Cursor cursor;
    /**
     * The item the open methods act on; it is set by a tap or by a granted reward.
     */
    public WallpaperItem selectedWallpaper;
    public Context context;
    /**
     * A copy of the manager's ad reference taken once in onCreateView; the tap path tests this
     * copy, not the manager's current field.
     */
    public RewardedAd rewardedAd;

    /**
     * Set to "YES" or "NO" only on action-1 taps; other taps keep whatever value was set before.
     */
    public String loadAddStatus = "";
    public AdManager adManager;

    public static final int DEFAULT_INDEX = 0;
    public CircularProgressBar progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        new AdInitializer(getActivity());
        adManager = new AdManager(getActivity());

        try {
            // If this throws, the trace is printed and rewardedAd stays null, so taps open
            // directly.
            rewardedAd = adManager.rewardedAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onRewardResult only logs. onRewardGranted takes the item passed in as the selection,
        // refreshes the grid and opens it.
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean status) {
                Log.e("onClickRewardStatus 22", status +"_");
            }

            @Override
            public void onRewardGranted(WallpaperItem item) {
               selectedWallpaper = item;
                Log.e("redirectToDetailScreen", selectedWallpaper.id+"_");

                adapter.notifyDataSetChanged();
                openSelected();
            }

        };

        // The hosting activity, used to start intents and read flow_type; requireActivity throws
        // when detached.
        context = requireActivity();

        progressBar = view.findViewById(R.id.circularProgressBar);

        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        // The adapter is given the same list the load task fills later, with the TYPE_PRIMARY
        // style.
        adapter = new WallpaperAdapter(requireActivity(), wallpapers, AppConstants.TYPE_PRIMARY);
        recyclerView.setAdapter(adapter);

        adapter.clickCallback = new WallpaperAdapter.WallpaperClickCallback() {
            @Override
            public void onItemClick(int selectedIndex, View view, int actionId) {
                // selectedIndex indexes wallpapers directly, and placeholders are part of that
                // list, so index 8 is the first placeholder.
                selectedWallpaper = wallpapers.get(selectedIndex);
                try {
                    if (actionId == 1) {
                        // loadAddStatus records the manager's interstitial decision and is passed
                        // on to WallpaperDetailActivity.
                        if (adManager.shouldShowInterstitial()) {
                            loadAddStatus = "YES";
                        } else {
                            loadAddStatus = "NO";
                        }

                        // With a reward ad on hand the manager's dialog takes over; otherwise the
                        // item opens immediately.
                        if (rewardedAd != null) {
                            adManager.showRewardDialog(selectedWallpaper);
                        } else {
                            openSelected();
                        }
                    } else {
                        openSelected();
                    }

                } catch (Exception e) {
                    // Any failure in the tap path is printed and the tap is dropped.
                    e.printStackTrace();
                }
            }
        };

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // load only while the list is empty, later resumes just refresh it
       if (wallpapers.size() == 0) {
             // A new task each time, since an AsyncTask instance can run only once.
             new LatestLoadTask().execute();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public class LatestLoadTask extends AsyncTask<String, String, String> {
        // Each task walks its own cursor and fills its own rows; onPostExecute hands them to the
        // adapter's list on the main thread.
        Cursor cursor;
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);

            FavoritesDatabase favoritesDatabase = new FavoritesDatabase(getActivity());
            SQLiteDatabase database = favoritesDatabase.getReadableDatabase();
            // The query runs on the main thread before the background step. Column 0 ("id") only
            // orders the rows, and columns 1 to 8 feed the WallpaperItem constructor in order.
            cursor = database.query("abstract_wallpaper_table", new String[]{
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
            // With zero rows the loop and the log are skipped, but the cursor is still closed.
            if (cursor.getCount() > DEFAULT_INDEX) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    WallpaperItem wallpaper = new WallpaperItem(
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8));
                    rows.add(wallpaper);

                    // after every eighth item add an empty placeholder item
                    if (rows.size() % 8 == 0) {
                        // Placeholders count toward the size: items 1 to 8 give size 8 and then 9,
                        // and item 15 reaches 16, so the next placeholder follows item 15.
                        rows.add(new WallpaperItem ("",  "", 0, "",
                                "", "", "", ""));
                    }

                    cursor.moveToNext();
                }

                // The logged size includes placeholders; for example, 16 real rows log 18.
                Log.e("Abstract_Size", rows.size() +"_");
            }
            cursor.close();
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // This runs even when nothing loaded, so the spinner always hides and the wrapper is
            // always installed. The rows replace the list, so a second load does not add them
            // twice.
            wallpapers.clear();
            wallpapers.addAll(rows);
            adapter.notifyDataSetChanged();
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = true;
            animationAdapter.duration = 500;
            animationAdapter.interpolator = new OvershootInterpolator(0.9f);
            // Replaces whatever adapter the grid had, so every completed load installs a fresh
            // wrapper around the same adapter.
            recyclerView.setAdapter(animationAdapter);
        }
    }


    /**
     * A type of "ad" (compared ignoring case) opens redirectUrl with ACTION_VIEW, and any other
     * type goes to the detail screen. Exceptions, such as a null selection or an unhandled link,
     * are printed rather than thrown.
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
        // With flow_type "1", the id and loadAddStatus extras are added for
        // WallpaperDetailActivity; any other value starts WallpaperDetailFacebookActivity with the
        // four media extras only.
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
