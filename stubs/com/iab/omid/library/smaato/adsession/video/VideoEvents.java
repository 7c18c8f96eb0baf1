// Stand-in for OMID: video events of a session.
package com.iab.omid.library.smaato.adsession.video;

/**
 * Every event is ignored, unlike OMID.
 */
public class VideoEvents {
    public void bufferStart() {
    }

    public void bufferFinish() {
    }

    public void firstQuartile() {
    }

    public void midpoint() {
    }

    public void thirdQuartile() {
    }

    public void complete() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void skipped() {
    }
}
