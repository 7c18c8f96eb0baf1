/*
 * Hosts the wallpaper category screen inside a navigation drawer. onCreate counts the stored
 * border wallpapers in FavoritesDatabase. When there are none and the network is up,
 * RemoteConfigTask empties the wallpaper tables, fetches a JSON settings document, saves its flags
 * to preferences, inserts each category's wallpapers and then shows the home fragment; when rows
 * exist, the home fragment is shown at once. The "bordertype" extra picks GamesFragment for
 * "Games" and MenuController otherwise. showFragment swaps fragments in frame_layout and keeps the
 * toolbar title in step. Back presses close the drawer, pop one stacked fragment or leave for
 * HomeActivity.
 */
package com.garleDex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import app.ads2.NetworkUtils;
import app.ads2.ThemeHelper;
import app.listeners.MainClickListener;
import app.listeners.MusicStatusDialogListener;

import com.google.android.material.navigation.NavigationView;
import com.garleDex.R;
import com.garleDex.utils.HttpRequest;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import locale.LocaleWrapper;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import wallpaper.GamesFragment;
import wallpaper.FavoriteFragment;
import wallpaper.MenuController;
import wallpaper.favorites.FavoritesDatabase;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int defaultFlag = 0;
    public MenuController borderFragment;
    public GamesFragment gamesFragment;
    public Cursor wallpaperCursor;
    public AdInitializer configHelper;
    public CircularProgressBar progressBar;
    /**
     * Starts as "" and stays non-null, because getString with a default returns "" when the extra
     * is absent or null, so the equalsIgnoreCase checks never meet null.
     */
    public String borderType = "";
    public RelativeLayout ratingBarContainer, backButtonContainer;
    public FragmentManager fragmentManager;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public FavoritesDatabase wallpaperDb;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping happens before any resource lookup, so strings and layouts for this activity
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only below Android O; on O and later the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The theme must be applied before setContentView, or the layout inflates with the old
        // theme.
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_main);
        configHelper = new AdInitializer(this);
        toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Throws if the toolbar was not installed as the support action bar; the title is hidden
        // because showFragment writes it instead.
        Objects.requireNonNull(ab).setDisplayShowTitleEnabled(false);
        progressBar =  findViewById(R.id.circularProgressBar);
        ratingBarContainer = findViewById(R.id.relRatingBar);
        backButtonContainer = findViewById(R.id.relBackButton);
        fragmentManager = getSupportFragmentManager();
        drawerLayout =  findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The three MainClickListener instances share one class and differ only by the int given:
        // 0 for the toolbar icon, 1 for the rating container and 2 for the back button container.
        toggle.setToolbarNavigationClickListener(new MainClickListener(this,0));
        toggle.setHomeAsUpIndicator(R.mipmap.nav);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // With the drawer indicator disabled, the toolbar shows the nav mipmap and its clicks go
        // to the navigation click listener set above instead of toggling the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ratingBarContainer.setOnClickListener(new MainClickListener(this,1));
        backButtonContainer.setOnClickListener(new MainClickListener(this,2));
        wallpaperDb = new FavoritesDatabase(this);
        // The cursor is only used for its row count and is closed after both branches below.
        wallpaperCursor = wallpaperDb.getBorderWallpapers();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            borderType = extras.getString("bordertype", "");
        }
        Log.e("1111", wallpaperCursor.getCount() + "_");
        // An empty table means nothing is cached. Without network a toast appears and no fragment
        // is added, so the frame stays blank.
        if (wallpaperCursor.getCount() == 0) {
            if(NetworkUtils.isNetworkAvailable(this)) new RemoteConfigTask().execute();
            else
                configHelper.showToast(getResources().getString(R.string.internet_error));
        } else {
            // Shown and hidden within the same synchronous call, since the data is already local.
            progressBar.setVisibility(View.VISIBLE);
            if(borderType.equalsIgnoreCase("Games")){
                gamesFragment = new GamesFragment();
                showFragment(gamesFragment, getResources().getString(R.string.nav_home), fragmentManager);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("bordertype", borderType);
                borderFragment = new MenuController();
                borderFragment.setArguments(bundle);
                showFragment(borderFragment, getResources().getString(R.string.nav_home), fragmentManager);
            }
            navigationView.setCheckedItem(R.id.nav_home);
            progressBar.setVisibility(View.GONE);
        }
        wallpaperCursor.close();
    }
    /**
     * The loop queues one pop per back-stack entry. Pops run later, so the count stays fixed
     * during the loop and also at the hide below. A home tag replaces the frame content with no
     * back-stack entry. Any other tag hides the fragment at index equal to the back-stack count
     * and adds the new one on top. For example, from home (count 0), favourites hides
     * getFragments().get(0) and adds FavoriteFragment under the nav_favorite tag. The tag
     * "com.bumptech.glide.manager" sets the home title, and any other tag becomes the title.
     * Exceptions are only printed.
     */
    public void showFragment(Fragment fragment, String backstackName, FragmentManager fragmentManager) {
        try {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                fragmentManager.popBackStack();
            }
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (!backstackName.equals(getString(R.string.nav_home))) {
                ft.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
                ft.add(R.id.frame_layout, fragment, backstackName);
                ft.addToBackStack(backstackName);
            } else {
                ft.replace(R.id.frame_layout, fragment, backstackName);
            }
            ft.commitAllowingStateLoss();
            if (backstackName.equals("com.bumptech.glide.manager")) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.nav_home));
            } else {
                Objects.requireNonNull(getSupportActionBar()).setTitle(backstackName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Drawer items: home shows the category screen again, favourites stacks FavoriteFragment over
     * it, and the sound item asks whether the video wallpaper plays its sound.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_favorite) {
            showFragment(new FavoriteFragment(), getString(R.string.nav_favorite), fragmentManager);
        } else if (id == R.id.nav_music) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.music_status_question)
                    .setPositiveButton(R.string.music_status_yes, new MusicStatusDialogListener(this, 0))
                    .setNegativeButton(R.string.music_status_no, new MusicStatusDialogListener(this, 1))
                    .show();
            // Returning false keeps the sound item from being shown as the selected drawer entry.
            return false;
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.nav_home));
        }
        return true;
    }

    /**
     * Passes screenTypeMain under screenTypeKey, slides the new screen in from the left and
     * finishes this activity so it leaves the task.
     */
    public void openHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    @Override
    public void onBackPressed() {
        // The toolbar, back button and checked drawer item are reset on every back press, before
        // the branch is chosen.
        toolbar.setVisibility(View.VISIBLE);
        backButtonContainer.setVisibility(View.GONE);
        navigationView.setCheckedItem(R.id.nav_home);
        DrawerLayout mDrawerLayout =  findViewById(R.id.drawer_layout);
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            // The top entry's fragment is read at index count-1; with one entry that is
            // getFragments().get(0). Its tag becomes the title before super pops the entry.
            String fragmentTag = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1).getTag();
            Log.e("aaa", fragmentTag + "_" + fragmentManager.getBackStackEntryCount());
            if (fragmentTag != null) {
                if (fragmentTag.equals("com.bumptech.glide.manager")) {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.nav_home));
                } else {
                    Objects.requireNonNull(getSupportActionBar()).setTitle(fragmentTag);
                }
            }
            super.onBackPressed();
        } else {
            // With the drawer closed and nothing stacked, back leaves for HomeActivity instead of
            // closing the app.
            openHomeActivity();
        }
    }

    /**
     * Non-static inner task holding the activity. onPreExecute clears the tables on the UI thread,
     * doInBackground fetches and stores, and onPostExecute shows the home fragment whatever the
     * fetch returned.
     */
    @SuppressLint("StaticFieldLeak")
    public class RemoteConfigTask extends AsyncTask<String, String, String> {
        public JSONObject settingsJson;
        /**
         * Defaults are empty strings, so these are saved as "" when exitpopup_ad is absent or
         * empty, replacing earlier stored values.
         */
        public String activate_ads ="",exitpopup_enable="", flow_type="", app_title="",ad_imageurl="",redirect_url="";
        @Override
        public String doInBackground(String... args) {
            // Only spaces are percent-encoded; the URL comes from the preference stored under
            // REMOTE_JSON_URL.
            String strWallpaperAPIURL = configHelper.getStringPreference("REMOTE_JSON_URL").replaceAll(" ",
                    "%20");
            try {
                Log.e("strWallpaperAPIURL", strWallpaperAPIURL + "_");
                HttpRequest req = new HttpRequest(strWallpaperAPIURL);
                req.send(1);
                // A parse failure lands in the outer catch and returns null with nothing saved.
                settingsJson = new JSONObject(req.response);
                // An empty object returns before any preference is written or any row is inserted.
                if (settingsJson == null || settingsJson.length() == 0) {
                    return null;
                }
                try {
                    // getInt and getString throw on a missing key. The inner catch then skips
                    // every later step, including the category inserts. All four values are read
                    // before any is saved, so a missing field saves none of them.
                    activate_ads = String.valueOf(settingsJson.getInt("activate_ads"));
                    flow_type = String.valueOf(settingsJson.getInt("flow_type"));
                    app_title = settingsJson.getString("app_title");
                    exitpopup_enable = String.valueOf(settingsJson.getInt("exitpopup_enable"));
                    NetworkUtils.saveString(MainActivity.this, "app_name", app_title);
                    NetworkUtils.saveString(MainActivity.this, "flow_type", flow_type);
                    NetworkUtils.saveString(MainActivity.this, "exitpopup_enable", exitpopup_enable);
                    if (settingsJson.has("activate_ads")) {
                        // Only an int value of 1 activates ads; 0, 2 or any other number
                        // deactivates them.
                        if (activate_ads.equalsIgnoreCase("1"))
                            NetworkUtils.setAdsActive(MainActivity.this, true);
                        else
                            NetworkUtils.setAdsActive(MainActivity.this, false);
                    }
                    JSONArray jsonArray = settingsJson.optJSONArray("exitpopup_ad");
                    // Only the first element of exitpopup_ad is read; a first element lacking
                    // either key throws into the inner catch.
                    if(jsonArray != null && jsonArray.length() > 0){
                        JSONObject jsonObject = jsonArray.optJSONObject(0);
                        ad_imageurl = jsonObject.getString("ad_imageurl");
                        redirect_url = jsonObject.getString("redirect_url");

                    }
                    NetworkUtils.saveString(MainActivity.this, "ad_imageurl", ad_imageurl);
                    NetworkUtils.saveString(MainActivity.this, "redirect_url", redirect_url);
                    // Each category's "wallpapers" value is passed as text with its Name.
                    // optString gives "" when the key is missing. A non-object element or a
                    // missing Name ends the loop through the inner catch.
                    JSONArray wallpaperCategoriesArray = settingsJson.optJSONArray("wallpaper_categories");
                    if (wallpaperCategoriesArray != null) {
                        for (int i = 0; i < wallpaperCategoriesArray.length(); i++) {
                            JSONObject jsonObject = wallpaperCategoriesArray.optJSONObject(i);
                            String wallpapersCategory = jsonObject.optString("wallpapers");
                            wallpaperDb.insertFromJson(wallpapersCategory,jsonObject.getString("Name"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute does not use it.
            return null;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. All ten tables are emptied, so the
            // fetch repopulates from nothing. If the fetch fails, they stay empty.
            SQLiteDatabase db = wallpaperDb.getWritableDatabase();
            db.delete("border_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            db = wallpaperDb.getWritableDatabase();
            db.delete("artistic_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            db = wallpaperDb.getWritableDatabase();
            db.delete("fourklive_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            db = wallpaperDb.getWritableDatabase();
            db.delete("raineffect_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            db = wallpaperDb.getWritableDatabase();
            db.delete("clouds_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            db = wallpaperDb.getWritableDatabase();
            db.delete("quotes_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            // The last four tables are cleared through one writable handle.
            db = wallpaperDb.getWritableDatabase();
            db.delete("abstract_wallpaper_table", null, null);
            db.delete("shiva_wallpaper_table", null, null);
            db.delete("krishna_wallpaper_table", null, null);
            db.delete("ganesha_wallpaper_table", null, null);
            System.out.println("Deleted");
            db.close();
            // Stays visible until onPostExecute hides it.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Mirrors the cached branch of onCreate. It runs even after a failed fetch, so the
                // fragment opens over tables that may be empty.
                Log.e("1111", ">> Type 22 >> " + borderType);
                if (borderType.equalsIgnoreCase("Games")) {
                    gamesFragment = new GamesFragment();
                    showFragment(gamesFragment, getResources().getString(R.string.nav_home), fragmentManager);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("bordertype", borderType);
                    borderFragment = new MenuController();
                    borderFragment.setArguments(bundle);
                    showFragment(borderFragment, getResources().getString(R.string.nav_home), fragmentManager);
                }
                navigationView.setCheckedItem(R.id.nav_home);
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
