// Stand-in for OneSignal internals: the version 1 outcome repository.
package outcome;

import com.onesignal.f1_2;

import repository.OutcomeRepository;

public class OutcomeRepositoryV1 implements OutcomeRepository {
    public OutcomeRepositoryV1(f1_2 logger, OutcomeCache cache, OutcomeServiceV1 service) {
    }
}
