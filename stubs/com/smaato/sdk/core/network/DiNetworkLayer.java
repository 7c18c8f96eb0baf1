// Stand-in for the Smaato SDK: DI registration of the network layer.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiNetworkLayer {
    public static void m(DiRegistry registry) {
    }
}
