// Stand-in for AppLovin SDK internals: the data collector's records: c_2 app info, e_2 device info, b_2
// advertising info. The values are read from the Android context where it has them.
package com.applovin.impl.sdk;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class h_2 {
    /** App info: a name, b version, c package, d installer; e test group, f debug, g install age, h test ads. */
    public static class c_2 {
        public String a;
        public String b;
        public String c;
        public String d;
        public int e;
        public boolean f;
        public long g;
        public boolean h;

        public c_2(Context context) {
            a = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            c = context.getPackageName();
            try {
                b = context.getPackageManager().getPackageInfo(c, 0).versionName;
            } catch (Exception ignored) {
            }
        }
    }

    /** Device info, one field per reported value. */
    public static class e_2 {
        public String a = "android";
        public String b = Build.VERSION.RELEASE;
        public int c = Build.VERSION.SDK_INT;
        public String d = Build.MODEL;
        public String e = Build.MANUFACTURER;
        public String f = Build.BRAND;
        public String g = Build.HARDWARE;
        public String h = Build.DEVICE;
        public String i = "";
        public String j = "";
        public Locale k = Locale.getDefault();
        public String l = "none";
        public double m;
        public double n;
        public float o;
        public float p;
        public double q;
        public long r;
        public int s;
        public J2 u;
        public boolean t;
        public float v;
        public float w;
        public int x;
        public int y;
        public String z;
        public boolean A;
        public boolean B;
        public boolean C;
        public boolean D;
        public boolean E;
        public boolean F;
        public String G;
        public long H;
        public long I;
        public Memory J = new Memory();
        public Boolean K;
        public Boolean L;
        public Boolean M;
        public int N;
        public float O;
        public float P;
        public long Q;
        public int R;

        public static class Memory {
            public long a;
            public long b;
            public boolean c;
            public long d;
        }

        public static class J2 {
            public int a;
            public int b;
        }
    }

    /** Advertising info: a do-not-track, b advertising id. */
    public static class b_2 {
        public boolean a;
        public String b;

        public b_2(boolean doNotTrack, String advertisingId) {
            this.a = doNotTrack;
            this.b = advertisingId;
        }
    }
}
