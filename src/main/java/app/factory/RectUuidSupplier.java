package app.factory;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Supplier;

import java.util.UUID;

// Supplies a new Rect for kind 0 and a random UUID for any other kind.
public final class RectUuidSupplier implements Supplier {

    /**
     * Shared instance for kind 1, so each get() yields a fresh random UUID.
     */
    public static final RectUuidSupplier uuidSupplier = new RectUuidSupplier(1);
    public final int kind;

    public RectUuidSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 0 yields a new Rect; every other kind, negative included, yields a random
        // UUID.
        switch (this.kind) {
            case 0:
                return new Rect();
            default:
                return UUID.randomUUID();
        }
    }
}
