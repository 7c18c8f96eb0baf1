/*
 * Builds JSON reports and sends them as POST requests for subclasses. createBaseJson adds
 * identifier fields, each only when its setting is on, then calls appendPayload so the subclass
 * adds its own fields last. sendPost builds a request from getEndpoint and getTimeout and runs it
 * as an ApiRequestTask on the SDK task manager. The result reaches the caller only through the
 * given callback. Subclasses supply the endpoint, timeout, payload fields and failure handling.
 */
package app.zones;

import core.SdkContext;
import settings.Keys;
import util.StringUtils;
import org.json.JSONObject;

public abstract class BasePostTask extends BaseTask {

    public BasePostTask(String name, SdkContext sdk) {
        super(name, sdk, false);
    }

    public void sendPost(JSONObject payload, com.applovin.impl.sdk.network.a_2.c_2<JSONObject> callback) {
        final com.applovin.impl.sdk.network.b_2.a_2<JSONObject> request = new com.applovin.impl.sdk.network.b_2.a_2<>(sdk);
        // getEndpoint is called twice here, so subclasses should return the same value on every
        // call.
        request.b = com.applovin.impl.sdk.utils.a_2.b(getEndpoint(), sdk);
        request.c = com.applovin.impl.sdk.utils.a_2.h(getEndpoint(), sdk);
        request.d = com.applovin.impl.sdk.utils.a_2.k(sdk);
        request.a = "POST";
        request.f = payload;
        request.g = new JSONObject();
        request.i = getTimeout();
        // Casts the response to JSONObject and passes both outcomes, with their codes, straight to
        // the caller's callback.
        ApiRequestTask apiRequestTask = new ApiRequestTask(new com.applovin.impl.sdk.network.b_2<>(request), sdk, false) {
            @Override
            public void c(Object o, int code) {
                callback.c((JSONObject) o, code);
            }

            @Override
            public void a(int code) {
                callback.a(code);
            }
        };
        // Retries use the postback delay and count settings.
        apiRequestTask.retryDelayKey = Keys.POSTBACK_RETRY_DELAY;
        apiRequestTask.retryCountKey = Keys.POSTBACK_RETRY_COUNT;
        sdk.taskManager.execute(apiRequestTask);
    }

    public JSONObject createBaseJson() {
        final JSONObject payload = new JSONObject();
        final String cuid = sdk.getCuid();
        // Optional identifiers, each enabled by its own setting
        if (sdk.getSetting(Keys.INCLUDE_CUID) && StringUtils.isValid(cuid)) {
            com.applovin.impl.sdk.utils.b_2.m(payload, "cuid", cuid, sdk);
        }
        if (sdk.getSetting(Keys.INCLUDE_COMPASS_RANDOM_TOKEN)) {
            com.applovin.impl.sdk.utils.b_2.m(payload, "compass_random_token", sdk.getCompassRandomToken(), sdk);
        }
        if (sdk.getSetting(Keys.INCLUDE_APPLOVIN_RANDOM_TOKEN)) {
            com.applovin.impl.sdk.utils.b_2.m(payload, "applovin_random_token", sdk.getAppLovinRandomToken(), sdk);
        }
        appendPayload(payload);
        return payload;
    }

    /**
     * Not called in this class. Subclasses wire it to the request's failure callback.
     */
    public abstract void onFailure(int code);

    public abstract void appendPayload(JSONObject payload);

    public abstract String getEndpoint();

    public abstract int getTimeout();
}
