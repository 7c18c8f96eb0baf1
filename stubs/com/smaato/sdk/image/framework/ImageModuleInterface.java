// Stand-in for the Smaato SDK: the image module.
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class ImageModuleInterface {
    public static void k(ImageModuleInterface module, DiRegistry registry) {
    }

    public static Object n(DiConstructor diConstructor, String name) {
        return null;
    }
}
