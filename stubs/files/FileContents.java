// Stand-in for Firebase Crashlytics internals: one file of a report (name and bytes).
package files;

public final class FileContents {

    public final String filename;
    public final byte[] contents;
    public final Object extra;

    public FileContents(String filename, byte[] contents, Object extra) {
        this.filename = filename;
        this.contents = contents;
        this.extra = extra;
    }
}
