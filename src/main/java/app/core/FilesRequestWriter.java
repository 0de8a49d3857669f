/*
 * Serializes a FilesRequest by casting the generic arguments and putting its files and orgId
 * values into a WriterContext under fixed field keys, files first.
 */
package app.core;

import java.io.IOException;

/*
 * FilesRequestWriter
 *
 * Writer for FilesRequest documents.
 */
public final class FilesRequestWriter implements ObjectWriter {

    /**
     * Shared instance; the writer keeps no per-call state, so one object serves every call.
     */
    public static final FilesRequestWriter INSTANCE = new FilesRequestWriter();

    public static final FieldKey FILES_KEY = FieldKey.of("files");
    public static final FieldKey ORG_ID_KEY = FieldKey.of("orgId");

    @Override
    public final void write(final Object obj, final Object gen) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types.
        final FilesRequest filesRequest = (FilesRequest)obj;
        final WriterContext rootGen = (WriterContext)gen;

        rootGen.put(FILES_KEY, filesRequest.files);

        rootGen.put(ORG_ID_KEY, filesRequest.orgId);
    }

}
