package np;

/**
 * Stand-in for the outside helper that hides a string resource id. By the project's rule nothing
 * decodes it: d returns the id it is given.
 */
public final class NPFog {
    public static int d(int id) {
        return id;
    }
}
