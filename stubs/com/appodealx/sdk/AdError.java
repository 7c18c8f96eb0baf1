// Stand-in for the AppodealX SDK: the reasons an AppodealX ad fails to load or show.
package com.appodealx.sdk;

public enum AdError {
    NoFill,
    InternalError,
    AdaptersNotFound,
    TimeoutError,
    RendererNotReady
}
