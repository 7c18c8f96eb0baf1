// Stand-in for the Smaato SDK: makes visibility trackers.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerCreator {
}
