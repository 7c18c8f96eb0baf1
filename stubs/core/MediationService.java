// Stand-in for AppLovin SDK internals: the mediation service; it records each adapter-initialisation postback it schedules.
package core;

import com.applovin.mediation.adapter.MaxAdapter;

import java.util.ArrayList;
import java.util.List;

import ads.AdapterSpec;

public class MediationService {
    public final List<String> postbacks = new ArrayList<>();

    public void maybeScheduleAdapterInitializationPostback(AdapterSpec spec, long initTimeMillis, MaxAdapter.InitializationStatus status, String errorMessage) {
        postbacks.add(spec.getClassName() + " " + status);
    }
}
