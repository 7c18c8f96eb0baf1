// Stand-in for the Smaato SDK: the rich media web view's client.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public RichMediaWebView this$0;
}
