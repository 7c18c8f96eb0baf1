// Stand-in for the Smaato SDK flow library: a finished flow of one value or one error, run at once.
package com.smaato.sdk.flow;

public final class Flow<T> {

    public final T value;
    public final Throwable error;

    private Flow(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Flow<T> just(T value) {
        return new Flow<>(value, null);
    }

    public static <T> Flow<T> error(Throwable error) {
        return new Flow<>(null, error);
    }

    public <R> Flow<R> map(Function1<? super T, ? extends R> function) {
        if (error != null) {
            return error(error);
        }
        try {
            return just(function.apply(value));
        } catch (RuntimeException e) {
            return error(e);
        }
    }

    public Flow<T> switchIfError(Function1<? super Throwable, ? extends Flow<T>> fallback) {
        return error != null ? fallback.apply(error) : this;
    }

    public Flow<T> doOnError(Action1<? super Throwable> action) {
        if (error != null) {
            action.invoke(error);
        }
        return this;
    }
}
