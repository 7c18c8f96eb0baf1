// Stand-in for AppLovin SDK internals: the result of a reward (accepted, rejected...) with its parameters.
package reward;

import java.util.Map;

public class RewardResult {
    public final String result;
    public final Map<String, String> params;

    public RewardResult(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }
}
