// Stand-in for the Smaato SDK: consumers of VAST parse results (b: hands the result on; nothing here).
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.vast.parser.ParseResult;

public class VastParsingConsumerFactory {

    public static void b(Task.Listener listener, Task task, ParseResult result) {
    }
}
