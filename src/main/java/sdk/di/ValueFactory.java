/*
 * Dependency-injection class factory around one boolean: cases 0 and 1 return it boxed, and any
 * other case passes it with the DiConstructor to DiAdLayer.q.
 */
package sdk.di;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ValueFactory implements ClassFactory {
    public final int type;
    public final boolean value;

    public ValueFactory(boolean value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                // Only this branch uses the DiConstructor argument.
                return DiAdLayer.q(this.value, diConstructor);
        }
    }
}
