/*
 * Shows the user's saved favorite wallpapers in a three-column grid and lets each one be opened or
 * removed. onCreateView reads every row of the local favorites table into the favorites list that
 * the ImageWallAdapter was built with, then shows either the grid or the empty-state text. A tap
 * stores the tapped item in selectedItem. openDetailOrAd then reads that field and either opens an
 * ad's redirect link or, through openDetailScreen, one of two detail activities chosen by a stored
 * flow_type setting. Any other click type deletes the favorite from the database and from the
 * grid.
 */
package wallpaper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.R;
import com.garleDex.activity.WallpaperDetailActivity;
import com.garleDex.activity.WallpaperDetailFacebookActivity;

import java.util.ArrayList;

import app.ui.wallpaper.ImageWallAdapter;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;
import model.WallpaperItem;
import wallpaper.favorites.FavoritesDatabase;
import app.ads2.NetworkUtils;

public class FavoriteFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<WallpaperItem> favorites = new ArrayList<>();
    public FavoritesDatabase database;
    public Context context;
    public Cursor cursor;
    public TextView emptyView;
    public ImageWallAdapter adapter;
    public WallpaperItem selectedItem;

    /**
     * Needs selectedItem and context to be set first, by the click callback and by onCreateView.
     * An item whose type equals "ad", ignoring case, sends its redirectUrl to whichever app
     * handles a VIEW intent; every other item goes to openDetailScreen. Any exception, including
     * one thrown inside openDetailScreen or one caused by a null item, is printed and swallowed,
     * so the tap then does nothing.
     */
    public static void openDetailOrAd(FavoriteFragment fragment) {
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
     * A flow_type of "1", in any case, opens WallpaperDetailActivity, which alone also receives
     * dataImageId; any other value opens WallpaperDetailFacebookActivity with the other four
     * extras.
     */
    public final void openDetailScreen() {
        if (NetworkUtils.getString(context, "flow_type").equalsIgnoreCase("1")) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("dataVideoUrl", selectedItem.videoUrl);
            intent.putExtra("dataImageUrl", selectedItem.imageUrl);
            intent.putExtra("dataImageTitle", selectedItem.title);
            intent.putExtra("dataImageId", selectedItem.id);
            intent.putExtra("dataTotalDownload", selectedItem.downloads);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        database = new FavoritesDatabase(getActivity());
        String sortOrder = "id ASC";
        // Reads the whole favorites table in ascending id order. The column order here fixes the
        // indexes read in the loop below; index 0, the row id, is never read.
        cursor = database.getReadableDatabase().query("user_fav_image_table", new String[]{"id",
                        "fav_image_id", "fav_image_type", "fav_image_new_icon",
                        "fav_image_title", "fav_image_downloads", "fav_image_url",
                        "fav_image_video_url", "fav_redirect_url"},
                null, null, null, null, sortOrder);

        
        // Kept for the click path, which starts activities from it after this method has returned.
        context = requireActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3);
        layoutManager.setSpanCount(3);
        recyclerView = view.findViewById(R.id.rvFavoriteWallpaperList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = view.findViewById(R.id.txtNoFav);
        // The adapter is bound to favorites, and the click callback looks items up with
        // favorites.get(position), so the list order must match the grid order.
        adapter = new ImageWallAdapter(requireActivity(), this.favorites);

        recyclerView.setAdapter(adapter);
        // This scale-in wrapper replaces the adapter just set on the grid; the inner adapter stays
        // in the field and still gets the data notifications and the click callback.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.firstOnly = true;
        animationAdapter.duration = 500;
        animationAdapter.interpolator = new OvershootInterpolator(0.9F);
        recyclerView.setAdapter(animationAdapter);

        // favorites is a field that outlives the view, so it is emptied before refilling; without
        // this a recreated view would show each favorite twice.
        favorites.clear();
        if (cursor.getCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Columns 1 to 8, fav_image_id through fav_redirect_url in query order, become the
                // item's arguments, with fav_image_new_icon read as an int.
                WallpaperItem favoriteItem = new WallpaperItem(cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8));

                favorites.add(favoriteItem);
                cursor.moveToNext();

            }
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Every row has already been copied into favorites, so nothing reads the cursor after
        // this.
        cursor.close();
        // typePos 1 opens the tapped item; any other value removes it from the favorites.
        adapter.clickCallback = new ImageWallAdapter.ImageWallClickCallback() {
            @Override
            public void onItemClick(int position, View view, int typePos) {
                try {
                    selectedItem = FavoriteFragment.this.favorites.get(position);
                    if (typePos == 1) {
                        Log.e("Unlike_111", selectedItem.id);
                        openDetailOrAd(FavoriteFragment.this);
                    } else {
                        // The database row is deleted first, then the adapter row at the same
                        // position. The check below switches to txtNoFav once the list is empty.
                        database.removeFavorite(selectedItem.id);
                        adapter.images.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyDataSetChanged();
                        Log.e("Unlike_111", FavoriteFragment.this.favorites.size() + "_");
                        if (FavoriteFragment.this.favorites.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return view;
    }

    

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
