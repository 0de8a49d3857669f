/*
 * Checks that FilesRequestWriter writes a FilesRequest into the JSON buffer of the context as a
 * files array followed by orgId, in that order and with no whitespace.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class FilesRequestWriterTest {
    @Test
    public void writesFilesAndOrgId() throws Exception {
        WriterContext context = new WriterContext();
        FilesRequestWriter.INSTANCE.write(new FilesRequest(Arrays.asList("a", "b"), "org"), context);
        assertEquals("{\"files\":[\"a\",\"b\"],\"orgId\":\"org\"}", context.json.toString());
    }
}
