// Stand-in for OneSignal internals: the version 2 outcome repository.
package outcome;

import com.onesignal.f1_2;

import repository.OutcomeRepository;

public class OutcomeRepositoryV2 implements OutcomeRepository {
    public OutcomeRepositoryV2(f1_2 logger, OutcomeCache cache, OutcomeServiceV2 service) {
    }
}
