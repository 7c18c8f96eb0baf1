// Stand-in for the AdColony SDK: an ad zone.
package com.adcolony.sdk;

public class AdColonyZone {
    public String zoneId;
}
