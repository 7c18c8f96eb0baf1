// Stand-in for the Smaato SDK: a repository step holding the logger (a).
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.log.Logger;

public class a_2 {

    public final Logger a;

    public a_2(Logger logger) {
        this.a = logger;
    }
}
