// Stand-in for the Smaato SDK: a unified-bidding markup.
package com.smaato.sdk.ub;

public class AdMarkup {
}
