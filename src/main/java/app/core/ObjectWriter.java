/*
 * write may throw IOException; WriterContext.put wraps JSON errors in that same type.
 */
package app.core;

import java.io.IOException;

public interface ObjectWriter {
    void write(Object obj, Object gen) throws IOException;
}
