// Stand-in for OneSignal internals: the version 1 outcome service.
package outcome;

import com.onesignal.l2_2;

public class OutcomeServiceV1 {
    public final l2_2 client;

    public OutcomeServiceV1(l2_2 client) {
        this.client = client;
    }
}
