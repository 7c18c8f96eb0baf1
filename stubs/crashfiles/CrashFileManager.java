// Stand-in for Firebase Crashlytics internals: the report directories and file listing helpers.
package crashfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CrashFileManager {

    public final File reportsDir;
    public final File nativeReportsDir;
    public final File preparedReportsDir;

    public CrashFileManager(File root) {
        reportsDir = new File(root, "reports");
        nativeReportsDir = new File(root, "native-reports");
        preparedReportsDir = new File(root, "priority-reports");
        reportsDir.mkdirs();
        nativeReportsDir.mkdirs();
        preparedReportsDir.mkdirs();
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files != null ? Arrays.asList(files) : Collections.<File>emptyList();
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
