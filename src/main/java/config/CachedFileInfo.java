/*
 * Holds the cached file name, path and last-update time read from a response string through the
 * inherited b_2 helpers, or a file and path given directly. Each field is assigned only when its
 * key passes the check, so a missing key leaves that field null.
 */
package config;

import com.ironsource.sdk.data.b_2;

public class CachedFileInfo extends b_2 {

    public String file;
    /**
     * The key names are instance fields with defaults, so they already hold their values when the
     * first constructor reads them.
     */
    public String fileKey = "file";
    public String path;
    public String pathKey = "path";
    public String lastUpdateTime;
    public String name;
    public String lastUpdateKey = "lastUpdateTime";

    public CachedFileInfo(String response) {
        super(response);
        // This check uses the literal "file" while the read below uses fileKey; the two match only
        // while fileKey keeps its default.
        if (a.has("file"))
            file = d(fileKey);

        if (a(pathKey))
            path = d(pathKey);

        if (a(lastUpdateKey))
            lastUpdateTime = d(lastUpdateKey);
    }

    /**
     * Does not pass a response to b_2, so lastUpdateTime stays null and only the two given values
     * are set.
     */
    public CachedFileInfo(String file, String path) {
        this.file = file;
        this.path = path;
    }

}
