/*
 * Value pair of a work spec id and a generation number; equality and hashing use both fields, so
 * one id with two generations gives two distinct keys.
 */
package app.core;

import java.util.Objects;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) obj;
        return Objects.equals(workSpecId, other.workSpecId) && generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with generation 2 gives 97 * 31 + 2 = 3009.
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
