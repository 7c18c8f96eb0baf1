/*
 * Bundles six click handlers into one class. Each constructor overload sets kind from the target's
 * type, and onClick casts target back and runs the matching action. The notch settings activity is
 * finished and an AlertDialog is dismissed. The three SDK types each receive the clicked view
 * through their static a method.
 */
package app.listeners;

import android.view.View;

import com.garleDex.activity.NotchSettingsActivity;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.ClosableView;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Held as Object; each constructor sets kind together with target, so the cast in onClick
     * always matches the stored type.
     */
    public final Object target;
    public final int kind;

    /**
     * Kind numbers do not follow constructor order: 0 and 1 belong to the app's activity and
     * dialog, and 2 to 5 to the SDK types.
     */
    public MultiClickListener(WatermarkImageButton target) { kind = 2; this.target = target; }
    public MultiClickListener(InterstitialAdActivity target) { kind = 3; this.target = target; }
    public MultiClickListener(RewardedInterstitialAdActivity target) { kind = 4; this.target = target; }
    public MultiClickListener(ClosableView target) { kind = 5; this.target = target; }
    public MultiClickListener(NotchSettingsActivity target) { kind = 0; this.target = target; }
    public MultiClickListener(androidx.appcompat.app.AlertDialog target) { kind = 1; this.target = target; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ((NotchSettingsActivity) target).finish(); return;
            case 1: ((androidx.appcompat.app.AlertDialog) target).dismiss(); return;
            case 2: WatermarkImageButton.a((WatermarkImageButton) target, view); return;
            case 3: InterstitialAdActivity.a((InterstitialAdActivity) target, view); return;
            case 4: RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) target, view); return;
            // Reached for kind 5, which only the ClosableView constructor sets.
            default: ClosableView.a((ClosableView) target, view); return;
        }
    }
}
