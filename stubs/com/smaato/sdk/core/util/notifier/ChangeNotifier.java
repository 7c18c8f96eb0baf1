// Stand-in for the Smaato SDK: a source of changing values.
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
