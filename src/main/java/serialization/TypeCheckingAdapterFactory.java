/*
 * Wraps a single Gson TypeAdapter so it serves every type assignable to one base class, while
 * checking on read that the value it returns really has the requested type. create declines other
 * types by returning null, read delegates and then verifies the result's class, and write
 * delegates unchanged.
 */
package serialization;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A type adapter factory that checks the type of the object read by the wrapped adapter.
 */

public class TypeCheckingAdapterFactory  implements TypeAdapterFactory {
    /**
     * Base class whose subtypes this factory handles; raw, so no generic check applies.
     */
    public final Class typeHierarchy;
    /**
     * One adapter shared by every type this factory serves; its read may return any subtype.
     */
    public final TypeAdapter adapter;

    public TypeCheckingAdapterFactory(Class typeHierarchy, TypeAdapter adapter) {
        this.typeHierarchy = typeHierarchy;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory.
        if (!typeHierarchy.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                // Example: with typeHierarchy Number and a request for Integer, an adapter that
                // reads a Double fails the check below with "Expected a java.lang.Integer but was
                // java.lang.Double".
                T result = (T) adapter.read(in);
                // A null result skips the check and is returned as is, so JSON null still reads as
                // null.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // Writing performs no type check; the value goes to the shared adapter unchanged.
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        // Shows the base class name and the adapter's own toString, which helps tell registered
        // factories apart when debugging.
        return "Factory[typeHierarchy=" + typeHierarchy.getName() + ",adapter=" + adapter + "]";
    }
}
