package app.ads2;

import android.os.Environment;

import java.util.ArrayList;

public class AppConstants {
    /**
     * Evaluated once, when the class loads.
     */
    public static String videoDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/.video";

    public static String stateOn = "ON";
    public static String stateOff = "OFF";

    public static String screenTypeMain = "SCREEN_TYPE_MAIN";
    public static String screenTypeSplash = "SCREEN_TYPE_SPLASH";
    public static String screenTypeKey = "SCREEN_TYPE";

    public static String wallpaperJsonUrl =
            "http://www.wallpapers.example/borderlightLWP/json/borderlight-led-program-JSON1.txt";

    public static String lastSelectedWallpaperKey = "last_selected_wallpaper";

    /**
     * Window length in hours. Each cap allows a show while its counter is at most the limit: at
     * most 7 per window and at most 3 per session.
     */
    public static final Integer hoursThreshold = 24;
    public static final Integer maxAdsPer24Hours = 7;
    public static final Integer maxAdsPerSession = 3;
    /**
     * Value written to every counter when the window rolls over.
     */
    public static final Integer resetValue = 0;

    public static ArrayList<GameItem> wallpaperItems = new ArrayList<GameItem>();

    /**
     * When set, a failed app-open load still notifies the splash screen.
     */
    public static boolean applyActionFlag = false;

    public static String actionApplyLiveWallpaper =
            "actionApplylivewallpaper";

    /**
     * Default-prefs key of the launch counter: the splash adds 1 on each start, Home reads it to
     * tell the first run, and the rating dialog's exit adds 1.
     */
    public static String splashCountKey = "OPEN_COUNT";

    /**
     * Default-prefs key of the process-start counter that StatusApp raises; app-open ads need 3.
     */
    public static String appOpenCountKey = "appOpen";

    /**
     * List types handed to WallpaperAdapter; only a reward list shows the reward badge.
     */
    public static String LIST_TYPE_REWARD = "reward";
    public static String TYPE_PRIMARY = "reward";
    public static String DEFAULT_TYPE = "reward";
    public static String ITEM_LAYOUT = "reward";
    public static String adapterSetting = "reward";
    public static String TYPE_SECONDARY = "normal";
}
