/*
 * Fills a two-column grid synchronously in onCreateView from the cursor returned by
 * FavoritesDatabase.getBorderWallpapers, using the TYPE_SECONDARY adapter style. There is no
 * background task or progress bar; the whole read runs on the main thread while the view is built.
 * The read loop uses the selectedWallpaper field as its loop variable, so after a non-empty load
 * that field holds the last row read. Taps go through a CallbackDispatcher. Opening an item goes
 * through openSelected and openDetailScreen, which read selectedWallpaper.
 */
package wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailActivity;
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import app.ui.wallpaper.WallpaperAdapter;
import model.WallpaperItem;
import app.callbacks.CallbackDispatcher;
import app.ads2.AdManager;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import wallpaper.favorites.FavoritesDatabase;

import java.util.ArrayList;

public class CachedWallpaperFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * The list handed to the adapter; it is only appended to in onCreateView and never cleared.
     */
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public Cursor cursor;
    /**
     * Also the loop variable of the read in onCreateView, so it ends up pointing at the last real
     * row (never a placeholder) until something else sets it.
     */
    public WallpaperItem selectedWallpaper;
    public Context context;

    /**
     * Stays empty in this class; it is sent only on the flow_type "1" path.
     */
    public String loadAddStatus = "";
    public AdManager rewardManager;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        rewardManager = new AdManager(requireActivity());
        context = requireActivity();

        recyclerView = view.findViewById(R.id.rvLatestWallpaperList);
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);

        FavoritesDatabase favoritesDatabase = new FavoritesDatabase(requireActivity());
        // A fresh cursor is opened on every view creation and closed at the end of onCreateView on
        // every path. The read below expects columns 1 to 8 in WallpaperItem constructor order.
        cursor = favoritesDatabase.getBorderWallpapers();

        adapter = new WallpaperAdapter(requireActivity(), wallpapers, AppConstants.TYPE_SECONDARY);
        recyclerView.setAdapter(adapter);

        // The list is a field, so when the view is rebuilt for the same fragment instance it is
        // already filled and is only refreshed, not read again.
        if (wallpapers.size() == 0) {
            if (cursor.getCount() > DEFAULT_INDEX) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    selectedWallpaper = new WallpaperItem(
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8));


                    // after every eighth item add an empty placeholder item
                    wallpapers.add(selectedWallpaper);

                    // The size includes earlier placeholders: item 8 gives size 8 and a
                    // placeholder (size 9), then item 15 reaches 16, so later placeholders follow
                    // every seventh item.
                    if (wallpapers.size() % 8 == 0) {
                        wallpapers.add(new WallpaperItem ("",  "", 0, "",
                                "", "", "", ""));
                    }

                    cursor.moveToNext();
                }

                adapter.notifyDataSetChanged();
                // The animation wrapper is installed only when rows were read; with an empty
                // result the plain adapter from above stays in place.
                AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
                animationAdapter.firstOnly = true;
                animationAdapter.duration = 500;
                animationAdapter.interpolator = new OvershootInterpolator(0.9f);
                recyclerView.setAdapter(animationAdapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        // Closed whether or not the rows were read, once every row is copied into items.
        cursor.close();

        // Attached to the plain adapter, after any wrapper has been installed.
        adapter.clickCallback = new CallbackDispatcher(this);


        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @SuppressLint("NonConstantResourceId")
    public final void openSelected() {
        try {

            // A type of "ad" (compared ignoring case) opens redirectUrl in a viewer; any failure
            // here, including a null selection, is printed and swallowed.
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
        // With flow_type "1", the id and loadAddStatus extras are added; any other value starts
        // the Facebook detail activity with only the four media extras.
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
