// Stand-in for the Appodeal SDK: what a show call renders with (its bid info).
package app.renderer;

public class RenderParams {
    public Object bidInfo;
}
