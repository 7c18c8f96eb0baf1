// Stand-in for the AppodealX SDK: the executor its network requests and tracking calls run on.
package com.appodealx.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.request.TaskThreadFactory;

public final class AppodealXExecutors {
    public static final Executor networkExecutor = Executors.newCachedThreadPool(new TaskThreadFactory());

    private AppodealXExecutors() {
    }
}
