package ad.csm.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.HeaderUtils;

/**
 * Factories of network values for the DI registry.
 */
public final class NetworkFactories {
    public static final String API_URL = "http://soma.smaato.net/oapi/v6/ad";

    public static final ClassFactory<String> SOMA_API_URL = diConstructor -> API_URL;
    public static final ClassFactory<HeaderUtils> HEADER_UTILS = diConstructor -> new HeaderUtils();
}
