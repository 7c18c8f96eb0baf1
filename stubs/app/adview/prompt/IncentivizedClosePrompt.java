// Stand-in for AppLovin SDK internals: the "close before the reward?" prompt of an incentivized ad.
package app.adview.prompt;

import android.app.Activity;

public class IncentivizedClosePrompt {

    public final Activity activity;
    public boolean shown;

    public IncentivizedClosePrompt(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        shown = true;
    }
}
