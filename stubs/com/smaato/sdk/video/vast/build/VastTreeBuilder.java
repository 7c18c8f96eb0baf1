// Stand-in for the Smaato SDK: builds VAST trees (a: hands the result to the consumer).
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

public class VastTreeBuilder {

    public static void a(Set errors, NonNullConsumer consumer, VastResult result) {
        consumer.accept(result);
    }
}
