// Stand-in for OneSignal internals: the version 2 outcome service.
package outcome;

import com.onesignal.l2_2;

public class OutcomeServiceV2 {
    public final l2_2 client;

    public OutcomeServiceV2(l2_2 client) {
        this.client = client;
    }
}
