// Stand-in for GMS measurement: the local store of queued bundles (table queue, with retry counts).
package measurement;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.zzks;

import java.util.List;

public class UploadPipeline {
    public final zzks service;
    /** The store's database; null until one is opened or handed in. */
    public SQLiteDatabase database;

    public UploadPipeline(zzks service) {
        this.service = service;
    }

    public void checkThread() {
    }

    public void checkInitialized() {
        if (database == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    /** Adds one to the retry count of each given row. */
    public void updateRetryCounts(List<Long> rowIds) {
        for (Long rowId : rowIds) {
            getWritableDatabase().execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
        }
    }

    /** Whether e() started it and prepare() readied it. */
    public boolean started;
    public boolean prepared;

    public void e() {
        started = true;
    }

    public void prepare() {
        prepared = true;
    }
}
