// Stand-in for Appodeal's Chartboost network: the request params it hands its adapters.
package com.appodeal.ads.adapters.chartboost;

public class ChartboostNetwork {
    public static final class b_2 {
    }
}
