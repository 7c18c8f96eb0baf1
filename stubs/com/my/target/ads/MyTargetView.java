// Stand-in for the MyTarget SDK: the banner view; load reports loaded, destroy marks it destroyed.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.target.common.CustomParams;

public class MyTargetView extends FrameLayout {
    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }

    private final CustomParams customParams = new CustomParams();
    public MyTargetViewListener listener;
    public int slotId;
    public int adSize;
    public boolean destroyed;

    public MyTargetView(Context context) {
        super(context);
    }

    public void init(int slotId, int adSize, boolean refresh) {
        this.slotId = slotId;
        this.adSize = adSize;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onLoad synchronously without any request, unlike MyTarget, which may report onNoAd.
     */
    public void load() {
        if (listener != null) listener.onLoad(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
