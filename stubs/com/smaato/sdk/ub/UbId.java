// Stand-in for the Smaato SDK: a unified-bidding id.
package com.smaato.sdk.ub;

public class UbId {
}
