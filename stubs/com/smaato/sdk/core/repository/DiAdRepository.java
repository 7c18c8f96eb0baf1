// Stand-in for the Smaato SDK: DI registration of the ad repository.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiAdRepository {
    public static void b(DiRegistry registry) {
    }
}
