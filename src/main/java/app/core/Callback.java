/*
 * Single-method listener contract: implementers receive an Event through onChange.
 */
package app.core;

public interface Callback {
    void onChange(Event event);
}
