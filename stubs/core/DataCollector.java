// Stand-in for AppLovin SDK internals: collects app (f), device (e()) and advertising (f()) info.
package core;

import android.content.Context;

import com.applovin.impl.sdk.h_2;

public class DataCollector {
    public final h_2.c_2 f;
    public h_2.b_2 advertisingInfo = new h_2.b_2(false, null);

    public DataCollector(Context context) {
        f = new h_2.c_2(context);
    }

    public h_2.e_2 e() {
        return new h_2.e_2();
    }

    public h_2.b_2 f() {
        return advertisingInfo;
    }
}
