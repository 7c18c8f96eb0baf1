// Stand-in for AppLovin SDK internals: the reward report of one ad (type 0 mediated, else direct); it keeps the
// failure code it is told.
package tasks;

import org.json.JSONObject;

import app.zones.RewardPostTask;
import core.SdkContext;

public class RewardTaskHolder extends RewardPostTask {
    public final int type;
    public final Object ad;
    public Integer failureCode;

    public RewardTaskHolder(int type, Object ad, SdkContext sdk) {
        super(type == 0 ? "TaskReportMaxReward" : "TaskReportReward", sdk);
        this.type = type;
        this.ad = ad;
    }

    @Override
    public void onFailure(int code) {
        failureCode = code;
    }

    @Override
    public void appendPayload(JSONObject payload) {
    }

    @Override
    public String getEndpoint() {
        return type == 0 ? "2.0/mcr" : "2.0/cr";
    }
}
