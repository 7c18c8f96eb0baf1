/*
 * DI factories: the URL one always returns the same fixed string, and the header one builds a new
 * HeaderUtils on every call.
 */
package ad.csm.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.HeaderUtils;

/**
 * Factories of network values for the DI registry.
 */
public final class NetworkFactories {
    /** The ad server's address: a stand-in host that the local test server answers. */
    public static final ClassFactory<String> SOMA_API_URL = diConstructor -> "http://soma.smaato.local/ad";
    public static final ClassFactory<HeaderUtils> HEADER_UTILS = diConstructor -> new HeaderUtils();
}
