/*
 * Builds one JSONObject field by field.
 */
package app.core;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public final class WriterContext {
    /**
     * put on a name that is already present replaces the earlier value.
     */
    public final JSONObject json = new JSONObject();

    public void put(FieldKey key, Object value) throws IOException {
        try {
            // wrap turns a list into a JSON array and null into JSONObject.NULL.
            json.put(key.name, JSONObject.wrap(value));
        } catch (JSONException e) {
            // A JSONException, for example from a NaN or infinite number, comes out as IOException
            // to match ObjectWriter.write.
            throw new IOException(e);
        }
    }
}
