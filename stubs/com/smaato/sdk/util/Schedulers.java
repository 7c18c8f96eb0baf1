// Stand-in for the Smaato SDK: the schedulers the SDK runs its work on.
package com.smaato.sdk.util;

public class Schedulers {
}
