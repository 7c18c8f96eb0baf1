// Stand-in for ExoPlayer: the invocation a player runs on each of its listeners.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }
}
