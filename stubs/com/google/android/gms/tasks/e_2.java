// Stand-in for a play-services-tasks internal with no public form: the on-failure completion listener (b: lock, c: listener).
package com.google.android.gms.tasks;

public class e_2 {

    public final Object b = new Object();
    public OnFailureListener c;

    public e_2(OnFailureListener listener) {
        this.c = listener;
    }
}
