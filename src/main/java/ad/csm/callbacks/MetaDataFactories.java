/*
 * Each call builds new metadata from a fresh registry lookup, so the Application must already be
 * registered when this factory first runs.
 */
package ad.csm.callbacks;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.AppMetaData;

/**
 * Factory of the app's metadata for the DI registry; it reads the Application registered there.
 */
public final class MetaDataFactories {
    public static final ClassFactory<AppMetaData> APP_META_DATA = diConstructor -> new AppMetaData(diConstructor.get(Application.class));
}
