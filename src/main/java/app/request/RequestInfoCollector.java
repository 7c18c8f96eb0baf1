/*
 * Gathers the JSON array sent in an ad request. For each configured ad object it finds the adapter
 * named by the object's "status" field and appends that adapter's request info, in list order.
 */
package app.request;

import android.app.Activity;
import android.text.TextUtils;

import com.appodealx.sdk.InternalAdapterInterface;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestInfoCollector implements AdRequestTask.RequestInfoProvider {
    public AdRequest request;
    public Map adapters;

    public RequestInfoCollector(AdRequest request, Map adapters) {
        this.request = request;
        this.adapters = adapters;
    }

    public final JSONArray getRequestInfo() {
        JSONArray result = new JSONArray();
        Activity activity =  request.activityRef.get();
        // If the activity has been collected, an empty array is sent.
        if (activity != null) {
            //获取各个缓存广告配置的参数信息
            List list = request.adObjects;
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject = (JSONObject) list.get(i);
                // optString returns "" when the key is absent, so such objects fall to the skip
                // below.
                String status = jsonObject.optString("status");
                // Objects whose status is empty or not in the adapters map are skipped, as are
                // null adapters.
                if (!TextUtils.isEmpty(status) && adapters.containsKey(status)) {
                    InternalAdapterInterface adapterInterface = (InternalAdapterInterface) adapters.get(status);
                    if (adapterInterface != null) {
                         JSONArray curRequestInfo = request.getRequestInfo(activity,adapterInterface,jsonObject);
                         // A new array is built from the old result followed by the current info,
                         // so [a] and [b, c] give [a, b, c].
                         JSONArray jsonArray = new JSONArray();
                         //把已收集的信息和当前适配器的信息合并
                         JSONArray[] jsonArrayArray = {result, curRequestInfo};
                         int length = jsonArrayArray.length;
                        //遍历jsonArrayArray
                         for (int i1 = 0; i1 < length; i1++) {
                             JSONArray newJsonArray = jsonArrayArray[i1];
                             //拿到加入json
                             for (int i2 = 0; i2 < newJsonArray.length(); i2++) {
                                 try {
                                     jsonArray.put(newJsonArray.get(i2));
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                         result = jsonArray;
                    }
                }
            }
        }
        return result;
    }
}
