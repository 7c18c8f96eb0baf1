// Stand-in for OMID: ad events of a session.
package com.iab.omid.library.smaato.adsession;

public class AdEvents {
    /**
     * Does nothing here, unlike OMID, which signals the impression.
     */
    public void impressionOccurred() {
    }
}
