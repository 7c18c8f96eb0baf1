// Stand-in for the Smaato SDK: an SDK module.
package com.smaato.sdk.core.framework;

public interface ModuleInterface {
}
