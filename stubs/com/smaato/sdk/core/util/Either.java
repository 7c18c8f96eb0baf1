// Stand-in for the Smaato SDK: one of two values.
package com.smaato.sdk.core.util;

public final class Either<L, R> {

    public final L left;
    public final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }
}
