// Stand-in for the Smaato SDK: parses VAST verifications (b, c: result steps).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;
import java.util.List;

public class VerificationParser {
    public static void b(Verification.Builder builder, List errors, ParseResult result) {
    }

    public static void c(List items, List errors, ParseResult result) {
    }

    public static void a(Verification.Builder builder, List errors, ParseResult result) {
    }
}
