/*
 * Wraps a short and prints it unsigned: masking with 0xFFFF makes -1 print 65535.
 */
package app.core;

public final class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xFFFF);
    }
}
