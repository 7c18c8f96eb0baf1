/*
 * Base for property references; it holds a lazily filled reflected form and a receiver.
 */
package runtime;

import java.io.Serializable;

import reflect.KCallable;

public abstract class PropertyReference implements KCallable, Serializable {
    /**
     * The field is transient, so it is null after deserialization, and the lazy code in
     * AbstractPropertyImpl recomputes it on next use.
     */
    public transient KCallable reflected;

    public final Object receiver;

    public PropertyReference() {
        this.receiver = NoReceiver.INSTANCE;
    }

    public abstract KCallable computeReflected();

    /**
     * Marker receiver that the constructor assigns.
     */
    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
