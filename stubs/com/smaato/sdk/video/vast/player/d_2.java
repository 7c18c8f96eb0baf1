// Stand-in for the Smaato SDK: the VAST player model (a player, g listener, i pending trackings).
package com.smaato.sdk.video.vast.player;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public VideoPlayer a;
    public b_2 g;
    public final List<Object> i = new ArrayList<>();

    public d_2(VideoPlayer player) {
        this.a = player;
    }

    public void a() {
    }

    public interface b_2 {
        void onVideoImpression();

        void onVideoCompleted();

        void onVideoClicked(float x, float y);

        void onPlayerReleased();

        void b(long duration, float volume);

        void c();

        void d();

        void f();
    }
}
