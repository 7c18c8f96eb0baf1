// Stand-in for an R8-generated library marker type: only tells constructor overloads apart.
package android.support.v4.media;

public final class a_2 {
}
