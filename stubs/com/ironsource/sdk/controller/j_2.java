// Stand-in for the ironSource SDK: the WebView JS controller. Messages meant for the controller script are kept in
// `messages`; product listeners are looked up by product type.
package com.ironsource.sdk.controller;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.listener.OfferwallListener;
import app.webbridge.SingletonConfig;
import com.ironsource.sdk.data.a_2;
import listeners.ProductListener;

public class j_2 {
    public String a = "WebController";
    public boolean g;
    public OfferwallListener x;
    public final Map<a_2, ProductListener> listeners = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    public void R(String connectionType) {
        messages.add("connectionType:" + connectionType);
    }

    public void Q(JSONObject connectionInfo) {
        messages.add("connectionInfo:" + connectionInfo);
    }

    public ProductListener G(a_2 productType) {
        return listeners.get(productType);
    }

    public int getDebugMode() {
        return SingletonConfig.getInstance().getDebugMode();
    }

    public Context getCurrentActivityContext() {
        return context;
    }
}
