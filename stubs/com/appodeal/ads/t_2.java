// Stand-in for the Appodeal SDK: where a banner is placed on the screen.
package com.appodeal.ads;

public enum t_2 {
    BOTTOM
}
