// Stand-in for the AppLovin MAX SDK: the parameters an adapter is initialised with.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
