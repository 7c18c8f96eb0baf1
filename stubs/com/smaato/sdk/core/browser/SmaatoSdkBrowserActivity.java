// Stand-in for the Smaato SDK: the in-app browser activity (h/i hide/show progress, j title).
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void b(SmaatoSdkBrowserActivity activity, a_2 presenter) {
    }

    public static void c(String url, a_2 presenter) {
    }

    public static void d(boolean enabled, View view) {
        view.setEnabled(enabled);
    }

    public static void f(boolean enabled, View view) {
        view.setEnabled(enabled);
    }

    public static void h(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    public static void i(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static void j(String title, TextView textView) {
        textView.setText(title);
    }
}
