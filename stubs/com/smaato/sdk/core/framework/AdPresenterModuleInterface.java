// Stand-in for the Smaato SDK: a module that builds presenters of some formats.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenter;

public interface AdPresenterModuleInterface {
    boolean isFormatSupported(AdFormat adFormat, Class<? extends AdPresenter> presenterClass);
}
