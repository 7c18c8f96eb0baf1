package serialization;

import java.io.IOException;

import json.AdapterFactory;
import json.DialogOwner;
import json.JsonEngine;
import json.JsonFormatException;
import reflect.TypeRef;
import stream.JsonInput;
import stream.JsonOutput;

/**
 * A type adapter factory that checks the type of the object read by the wrapped adapter.
 */

public class TypeCheckingAdapterFactory  implements AdapterFactory {
    public final Class typeHierarchy;
    public final DialogOwner adapter;

    public TypeCheckingAdapterFactory(Class typeHierarchy, DialogOwner adapter) {
        this.typeHierarchy = typeHierarchy;
        this.adapter = adapter;
    }

    @Override
    public <T2> DialogOwner<T2> create(final JsonEngine gson, TypeRef<T2> type) {
        final Class<? super T2> rawType = type.rawType;
        // A null return means this factory does not handle the requested type; only types
        // assignable to typeHierarchy get an adapter.
        if (!typeHierarchy.isAssignableFrom(rawType)) {
            return null;
        }
        return new DialogOwner<T2>() {
            @Override
            public T2 read(JsonInput in) throws IOException {
                // The unchecked cast cannot fail here. Any non-null result that is not an instance
                // of the requested raw type is rejected below, rather than failing later at the
                // caller. Null passes through unchecked.
                T2 result = (T2) adapter.read(in);
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonFormatException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }

            @Override
            public void write(JsonOutput out, T2 value) throws IOException {
                // Writes are delegated with no type check.
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + typeHierarchy.getName() + ",adapter=" + adapter + "]";
    }
}
