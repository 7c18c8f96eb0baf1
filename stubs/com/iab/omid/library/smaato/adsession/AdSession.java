// Stand-in for OMID: a measurement session.
package com.iab.omid.library.smaato.adsession;

public class AdSession {
    /**
     * Starts nothing here, unlike OMID, which begins measuring.
     */
    public void start() {
    }
}
