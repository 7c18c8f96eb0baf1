/*
 * Keeps wallpaper entries in an SQLite database made of twelve tables that share one column
 * layout: a user favorites table, a reward-video table and ten category tables. Category tables
 * are filled in bulk from JSON. Favorites are added and removed one wallpaper at a time, and
 * existence checks look up an image id in the favorites or reward-video table. Cursors over the
 * border and 4K live tables return their rows in insertion order.
 */
package wallpaper.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import model.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        // Version 6 is passed to SQLiteOpenHelper. Raising this number makes onUpgrade run on
        // devices that hold an older copy, and onUpgrade drops and recreates every table.
        super(context, "garleDex.db", null, 6);

    }

    /**
     * Parses json as a JSON array of wallpaper objects and appends each one to the table named by
     * categoryType. The category is matched ignoring case. An unknown category still parses every
     * entry but inserts nothing. A missing required key throws JSONException, which ends the loop,
     * and rows inserted before that point remain.
     */
    public void insertFromJson(String json, String categoryType) {

        // A JSONException from parsing or from a missing key is caught by the inner block and only
        // printed. The caller gets no signal that the import stopped early.
        try {
            try {

                SQLiteDatabase database = getWritableDatabase();
                // A malformed json string throws here, before any row is inserted.
                JSONArray fileArray = new JSONArray(json);
                int i = 0;

                while (i < fileArray.length()) {
                    JSONObject contentObj = fileArray.optJSONObject(i);
                    ContentValues contentValues = new ContentValues();
                    // getString turns numbers and booleans into text, so an image_id of 42 is
                    // stored as "42".
                    contentValues.put("fav_image_id", contentObj.getString("image_id"));
                    contentValues.put("fav_image_type", contentObj.getString("type"));
                    // new_icon is read as text, but its column has INTEGER affinity, so SQLite
                    // stores numeric text such as "1" as the integer 1.
                    contentValues.put("fav_image_new_icon", contentObj.getString("new_icon"));
                    contentValues.put("fav_image_title", contentObj.getString("image_title"));
                    contentValues.put("fav_image_downloads", contentObj.getString("downloads"));
                    contentValues.put("fav_image_url", contentObj.getString("image_url"));
                    contentValues.put("fav_image_video_url", contentObj.getString("video_url"));
                    // redirect_url is optional. It is copied only when the key is present and not
                    // JSON null; otherwise the column stays NULL in the inserted row.
                    if (contentObj.has("redirect_url")) {
                        if (!contentObj.isNull("redirect_url"))
                        contentValues.put("fav_redirect_url", contentObj.getString("redirect_url"));
                    }
                    // The category checks are separate ifs, not else-if. Because the names differ,
                    // at most one table receives each row. For example, "clouds" or "Clouds" both
                    // insert into clouds_wallpaper_table.
                    if (categoryType.equalsIgnoreCase("BORDERS"))
                        database.insert("border_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("ARTISTIC"))
                        database.insert("artistic_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("4K LIVE"))
                        database.insert("fourklive_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("RAIN EFFECT"))
                        database.insert("raineffect_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("CLOUDS"))
                        database.insert("clouds_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("QUOTES"))
                        database.insert("quotes_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("ABSTRACT"))
                        database.insert("abstract_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("SHIVA"))
                        database.insert("shiva_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("KRISHNA"))
                        database.insert("krishna_wallpaper_table", null, contentValues);
                    if (categoryType.equalsIgnoreCase("GANESHA"))
                        database.insert("ganesha_wallpaper_table", null, contentValues);
                    // The index advances only after the insert, so a JSONException on entry i
                    // leaves entries 0 to i-1 stored.
                    i+=1;
                }
                database.close();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row to user_fav_image_table with no duplicate check. Inserting the same wallpaper
     * twice gives two rows; isFavorite still returns true, and removeFavorite deletes both.
     */
    public void insertFavorite(WallpaperItem wallpaper) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("fav_image_id", wallpaper.id);
            values.put("fav_image_type", wallpaper.type);
            values.put("fav_image_new_icon", wallpaper.newIcon);
            values.put("fav_image_title", wallpaper.title);
            values.put("fav_image_downloads", wallpaper.downloads);
            values.put("fav_image_url", wallpaper.imageUrl);
            values.put("fav_image_video_url", wallpaper.videoUrl);
            values.put("fav_redirect_url", wallpaper.redirectUrl);
            db.insert("user_fav_image_table", null, values);
            Log.e("Redirect",wallpaper.redirectUrl+"_");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every row whose fav_image_id equals imageId. Any exception is swallowed without
     * logging, so callers cannot tell whether a row was removed.
     */
    public void removeFavorite(String imageId) {
        try {
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.delete("user_fav_image_table", "fav_image_id=?", new String[]{String.valueOf(imageId)});
            Log.e("strImageId: ",imageId);
            sqLiteDatabase.close();
        }catch(Exception e){

        }
    }

    /**
     * Returns all columns of border_wallpaper_table ordered by the autoincrement id, which is
     * insertion order. The caller owns the returned Cursor and must close it.
     */
    public Cursor getBorderWallpapers() {
        SQLiteDatabase db = getReadableDatabase();
        String[] columnsToReturn = new String[]{"id", "fav_image_id", "fav_image_type", "fav_image_new_icon", "fav_image_title", "fav_image_downloads", "fav_image_url", "fav_image_video_url", "fav_redirect_url"};
        return db.query("border_wallpaper_table", columnsToReturn, null, null, null, null, "id ASC");
    }

    /**
     * Same column list and ordering as getBorderWallpapers, read from fourklive_wallpaper_table.
     */
    public Cursor getFourKLiveWallpapers() {
        SQLiteDatabase db = getReadableDatabase();
        String[] columnsToReturn = new String[]{"id", "fav_image_id", "fav_image_type", "fav_image_new_icon", "fav_image_title", "fav_image_downloads", "fav_image_url", "fav_image_video_url", "fav_redirect_url"};
        return db.query("fourklive_wallpaper_table", columnsToReturn, null, null, null, null, "id ASC");
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try {
            // In every table, fav_image_new_icon is the only INTEGER data column, and id is an
            // autoincrement primary key that gives the insertion order used by the query methods.
            database.execSQL("create table user_fav_image_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

       database.execSQL("create table reward_video_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table border_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table artistic_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table fourklive_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table raineffect_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table clouds_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table quotes_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table abstract_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table shiva_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table krishna_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

            database.execSQL("create table ganesha_wallpaper_table(id INTEGER PRIMARY KEY AUTOINCREMENT, fav_image_id TEXT, fav_image_type TEXT, fav_image_new_icon INTEGER, fav_image_title TEXT, fav_image_downloads TEXT, fav_image_url TEXT, fav_image_video_url TEXT,fav_redirect_url TEXT)");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not consulted, so every upgrade discards all stored rows.
        // "if exists" lets each drop succeed even when an older schema lacked that table.
        database.execSQL("drop table if exists user_fav_image_table");
        database.execSQL("drop table if exists reward_video_wallpaper_table");
        database.execSQL("drop table if exists border_wallpaper_table");
        database.execSQL("drop table if exists artistic_wallpaper_table");
        database.execSQL("drop table if exists fourklive_wallpaper_table");
        database.execSQL("drop table if exists raineffect_wallpaper_table");
        database.execSQL("drop table if exists clouds_wallpaper_table");
        database.execSQL("drop table if exists quotes_wallpaper_table");
        database.execSQL("drop table if exists abstract_wallpaper_table");
        database.execSQL("drop table if exists shiva_wallpaper_table");
        database.execSQL("drop table if exists krishna_wallpaper_table");
        database.execSQL("drop table if exists ganesha_wallpaper_table");
        // onCreate rebuilds all twelve tables with the current layout after the drops.
        onCreate(database);
    }

    /**
     * Exact match on fav_image_id through a bound argument, so characters in imageId are never
     * read as SQL. A row count above zero means found, so duplicate rows still return true.
     * String.valueOf binds a null imageId as the text "null".
     */
    public boolean isFavorite(String imageId) {

        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT fav_image_id FROM user_fav_image_table WHERE fav_image_id= ?";
        boolean found;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(imageId)});
        if (cursor.getCount() > 0) {
            found = true;
        } else {
            found = false;
        }
        cursor.close();
        return found;
    }

    /**
     * Same exact-match lookup as isFavorite, run against reward_video_wallpaper_table.
     */
    public boolean isRewardVideoSaved(String imageId) {

        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT fav_image_id FROM reward_video_wallpaper_table WHERE fav_image_id= ?";
        boolean found;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(imageId)});
        if (cursor.getCount() > 0) {
            found = true;
        } else {
            found = false;
        }
        cursor.close();
        return found;
    }

}
