// Stand-in for Appodeal's Smaato adapter internals: the listener base holding the loaded ad and whether it is showing.
package r5;

public class BaseAdListener<T> {
    public T ad;
    public boolean isShowing;
    public final int type;

    public BaseAdListener(int type) {
        this.type = type;
    }
}
