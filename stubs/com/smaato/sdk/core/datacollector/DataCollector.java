// Stand-in for the Smaato SDK: device data.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
