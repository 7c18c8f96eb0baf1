// Stand-in for the Smaato SDK: the result of one network step.
package com.smaato.sdk.core.network.execution;

public class TaskStepResult {

    public final Object result;

    public TaskStepResult(Object result) {
        this.result = result;
    }
}
