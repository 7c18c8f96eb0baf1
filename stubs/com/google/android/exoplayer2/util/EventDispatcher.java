// Stand-in for ExoPlayer: the event handed to each listener of a dispatcher.
package com.google.android.exoplayer2.util;

public final class EventDispatcher<T> {

    public interface Event<T> {
        void sendTo(T listener);
    }
}
