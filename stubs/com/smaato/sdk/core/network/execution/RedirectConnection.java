// Stand-in for the Smaato SDK: follows one redirect step.
package com.smaato.sdk.core.network.execution;

public interface RedirectConnection {
    TaskStepResult go(String url, int redirectCount);
}
