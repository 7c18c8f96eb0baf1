// Stand-in for the Smaato SDK: the owner of the rich media dialog (a: the dialog shown).
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class d_2 {
    public Dialog a;
}
