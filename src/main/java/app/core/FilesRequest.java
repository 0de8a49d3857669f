/*
 * Request document that carries a files list and an orgId, storing both exactly as passed, with
 * the same list reference.
 */
package app.core;

import java.util.List;

public final class FilesRequest extends RequestDocument {
    public final List<String> files;
    public final String orgId;

    public FilesRequest(List<String> files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }
}
