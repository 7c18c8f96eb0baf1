// Stand-in for Firebase Remote Config's fetch continuation: after the cache read it fetches the config.
package t9;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

public class l_2 implements Continuation<Object, Task<Object>> {
    private final c_2 handler;
    private final int kind;

    public l_2(c_2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        try {
            return Tasks.forResult(handler.fetch());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
