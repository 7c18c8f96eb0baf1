// Stand-in for the StartApp SDK: the preferences of an ad request.
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
}
