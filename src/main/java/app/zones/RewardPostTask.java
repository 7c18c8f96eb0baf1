/*
 * Reports an ad's stored reward result at most once. run reads type and ad by casting itself to
 * RewardTaskHolder, so every concrete instance must be one. It then takes and clears the pending
 * result and posts it with its params. A success is logged; a failure goes to onFailure. If no
 * result is pending, only an error is logged and nothing is sent. Requests time out after the
 * reward report timeout setting.
 */
package app.zones;

import core.SdkContext;
import mediation.MediatedAd;
import reward.RewardResult;
import settings.Keys;
import tasks.RewardTaskHolder;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RewardPostTask extends BasePostTask {

    public RewardPostTask(String name, SdkContext sdk) {
        super(name, sdk);
    }

    @Override
    public int getTimeout() {
        return sdk.getSetting(Keys.REWARD_REPORT_TIMEOUT);
    }

    @Override
    public void run() {
        RewardResult rewardResult = null;

        // Type 0 reports for a mediated ad, any other type for a directly served ad
        switch (((RewardTaskHolder) this).type) {
            case 0:
                // getAndSet(null) takes the result and clears it in one step. A second run then
                // finds null and logs an error instead of sending a duplicate report.
                rewardResult = ((MediatedAd) ((RewardTaskHolder) this).ad).rewardResult.getAndSet(null);
                break;
            default:
                rewardResult = ((com.applovin.impl.sdk.ad.d_2) ((RewardTaskHolder) this).ad).h.getAndSet(null);
                break;
        }

        if (rewardResult != null) {
            final JSONObject payload = createBaseJson();
            // The result field is always sent. Params are added only when non-null, as a JSON
            // object built from them.
            com.applovin.impl.sdk.utils.b_2.m(payload, "result", rewardResult.result, sdk);
            if (rewardResult.params != null) {
                JSONObject paramsJson = new JSONObject(rewardResult.params);
                try {
                    payload.put("params", paramsJson);
                } catch (JSONException e) {
                    if (sdk != null) {
                        sdk.logger.error("JsonUtils", Boolean.TRUE, "Failed to put JSON property for key = params", e);
                    }
                }
            }
            sendPost(payload, new com.applovin.impl.sdk.network.a_2.c_2() {
                @Override
                public void c(Object o, int code) {
                    // Success is only logged. Type 0 picks the mediated-ad message, as in run.
                    switch (((RewardTaskHolder) RewardPostTask.this).type) {
                        case 0:
                            RewardPostTask.this.logInfo("Reported reward successfully for mediated ad: " + ((MediatedAd) ((RewardTaskHolder) RewardPostTask.this).ad));
                            break;
                        default:
                            RewardPostTask.this.logInfo("Reported reward successfully for ad: " + ((com.applovin.impl.sdk.ad.d_2) ((RewardTaskHolder) RewardPostTask.this).ad));
                            break;
                    }
                }

                @Override
                public void a(int code) {
                    // Any failure, with its code, is left to the subclass.
                    RewardPostTask.this.onFailure(code);
                }
            });
        } else {
            // No report is sent on this path.
            switch (((RewardTaskHolder) this).type) {
                case 0:
                    logError("No reward result was found for mediated ad: " + ((MediatedAd) ((RewardTaskHolder) this).ad));
                    break;
                default:
                    logError("No reward result was found for ad: " + ((com.applovin.impl.sdk.ad.d_2) ((RewardTaskHolder) this).ad));
                    break;
            }
        }
    }
}
