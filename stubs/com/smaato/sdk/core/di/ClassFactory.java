// Stand-in for the Smaato SDK: DI factory of one type.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
