/*
 * Shows 4K live wallpapers from the local database in a two-column grid and can gate opening one
 * behind a rewarded ad. onCreateView sets up the ad manager, the grid, the adapter and the click
 * callback. onResume starts FourKLoadTask while items is empty; the task opens a cursor on the
 * main thread, builds rows in the background and swaps them into items in onPostExecute. A tap
 * stores selectedItem; for typePos 1 it also records an interstitial decision in adStatus and,
 * when a rewarded ad was available, shows the reward dialog, whose onRewardGranted callback sets
 * the selection and continues the open.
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

public class FourKWallpaperFragment extends Fragment {
    public static final int DEFAULT_INDEX =  0;
    public CircularProgressBar progressBar;
    public RecyclerView recyclerView;
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    public Context context;
    public Cursor cursor;
    public WallpaperItem selectedItem;
    public WallpaperAdapter adapter;
    public FavoritesDatabase database;
    /**
     * Set to "YES" or "NO" from shouldShowInterstitial on each typePos 1 tap, and passed as
     * loadAddStatus only to WallpaperDetailActivity; it is empty until the first such tap.
     */
    public String adStatus = "";
    public AdManager adManager;
    /**
     * Read once from the static AdManager.rewardedAd in onCreateView, so later changes to that
     * static are not seen here; a non-null value sends typePos 1 taps through the reward dialog.
     */
    public RewardedAd rewardedAd;

    /**
     * Same routing as the favorites screen: an "ad" type opens redirectUrl with a VIEW intent and
     * anything else opens the detail screen. selectedItem must be set first, and exceptions are
     * printed and swallowed.
     */
    public static void openDetailOrAd(FourKWallpaperFragment fragment) {
        try {
            if (fragment.selectedItem.type.equalsIgnoreCase("ad")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(fragment.selectedItem.redirectUrl));
                fragment.context.startActivity(intent);
            } else {
                fragment.openDetailScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the flow_type "1" branch, the current adStatus also goes along as loadAddStatus.
     */
    public final void openDetailScreen() {
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
            intent.putExtra("dataImageId", selectedItem.id);
            intent.putExtra("loadAddStatus", adStatus);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        new AdInitializer(getActivity());
        adManager = new AdManager(getActivity());
        try {
            rewardedAd = AdManager.rewardedAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When AdManager reports a granted reward, it supplies an item, which replaces
        // selectedItem before the grid refresh and the open; onRewardResult only logs.
        adManager.rewardListener = new AdManager.AdRewardListener() {
            @Override
            public void onRewardResult(boolean status) {
                Log.e("onClickRewardStatus 22", status + "_");
            }

            @Override
            public void onRewardGranted(WallpaperItem selectedItem) {
                FourKWallpaperFragment.this.selectedItem = selectedItem;
                Log.e("redirectToDetailScreen", selectedItem.id + "_");
                adapter.notifyDataSetChanged();
                openDetailOrAd(FourKWallpaperFragment.this);
            }
        };
        context = requireActivity();
        progressBar = view.findViewById(R.id.circularProgressBar);
        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // onPreExecute replaces this helper. Each load opens a cursor of its own, so nothing reads
        // this one and it is closed at once.
        database = new FavoritesDatabase(getActivity());
        cursor = database.getFourKLiveWallpapers();
        cursor.close();
        // items stays empty until the first FourKLoadTask finishes, so the grid starts blank.
        adapter = new WallpaperAdapter(requireActivity(), items,AppConstants.DEFAULT_TYPE);
        recyclerView.setAdapter(adapter);
        adapter.clickCallback = new WallpaperAdapter.WallpaperClickCallback() {
            @Override
            public void onItemClick(int position, View view, int typePos) {
                try {
                    selectedItem = items.get(position);
                    if (typePos == 1) {
                        // adStatus is set before either path below, so the detail screen gets it
                        // whether it opens now or after the reward.
                        if (adManager.shouldShowInterstitial()) {
                            adStatus = "YES";
                        } else {
                            adStatus = "NO";
                        }

                        // With a rewarded ad the open is deferred to onRewardGranted; without one
                        // it happens at once.
                        if (rewardedAd != null) {
                            adManager.showRewardDialog(selectedItem);
                        } else {
                            openDetailOrAd(FourKWallpaperFragment.this);
                        }
                    } else {
                        openDetailOrAd(FourKWallpaperFragment.this);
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
        // Loads only while items is empty; later resumes just refresh the grid. An empty table
        // keeps items empty, so every resume then reloads it.
        if (items.size() == 0) {
            new FourKLoadTask().execute();
        } else {
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    

    public class FourKLoadTask extends AsyncTask<String, Void, String> {
        // Each load walks its own cursor and fills its own rows; onPostExecute hands them to the
        // grid.
        Cursor cursor;
        final List<WallpaperItem> rows = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Runs on the main thread: it shows the spinner and opens a fresh helper and cursor,
            // replacing the fragment's database field.
            database = new FavoritesDatabase(getActivity());
            cursor = database.getFourKLiveWallpapers();

        }

        
        @Override
        public String doInBackground(String... aVoid) {

            // Runs off the main thread and writes only to this task's rows, leaving items to
            // onPostExecute.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // A local item, so the load leaves the tapped selection alone.
                    WallpaperItem item = new WallpaperItem(cursor.getString(1),
                            cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8));

                    // rows.size() counts placeholders too. 8 real items reach size 8 and add a
                    // placeholder at index 8; the next 7 reach size 16 and add one at index 16. So
                    // after the first, a placeholder follows every seventh real item; 8 rows from
                    // the table give 9 entries.
                    rows.add(item);

                    // an empty placeholder item follows every eighth entry
                    if (rows.size() % 8 == 0) {
                        WallpaperItem placeholder = new WallpaperItem("", "", 0, "",
                                "", "", "", "");
                        rows.add(placeholder);
                    }
                    cursor.moveToNext();
                }
                Log.e("FourK_Size", rows.size() + "_");
            }
            // Closed whether or not it held any rows.
            cursor.close();
            return null;
        }

        
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // The rows replace the list here, on the main thread.
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            // Each load builds a new scale-in wrapper and sets it as the grid's adapter; the inner
            // adapter stays in the field for notifications and clicks.
            AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.firstOnly = true;
            animationAdapter.duration = 500;
            animationAdapter.interpolator = new OvershootInterpolator(0.9F);
            recyclerView.setAdapter(animationAdapter);

        }
    }
}
