// Stand-in for the Smaato SDK: view animations (hideWithAnim: hide the view).
package com.smaato.sdk.video.utils;

import android.view.View;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimationHelper {
    public void hideWithAnim(VastElementView view) {
        view.setVisibility(View.GONE);
    }
}
