// Stand-in for Firebase JSON encoders: writes an object as JSON (with Gson).
package jsonencoding;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

import encoding.EncodingException;

public final class JsonDataEncoder {

    public void encode(Object obj, Writer writer) throws IOException, EncodingException {
        if (obj == null) {
            throw new EncodingException("Nothing to encode");
        }
        writer.write(new Gson().toJson(obj));
        writer.flush();
    }
}
