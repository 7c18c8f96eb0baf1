// Stand-in for the Appodeal SDK: the outcome recorded for one network request.
package com.appodeal.ads;

public enum k0_2 {
    Successful,
    NoFill,
    TimeOutReached,
    Canceled,
    Exception
}
