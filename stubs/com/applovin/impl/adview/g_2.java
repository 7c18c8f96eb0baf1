// Stand-in for AppLovin SDK internals: the close button view; a is its icon (b: sets the icon size).
package com.applovin.impl.adview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {

    public static class Icon extends View {
        public int size;

        public Icon(Context context) {
            super(context);
        }

        public void b(int size) {
            this.size = size;
        }
    }

    public final Icon a;

    public g_2(Context context) {
        super(context);
        a = new Icon(context);
        addView(a);
    }
}
