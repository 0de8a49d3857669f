/*
 * Empty class with only the implicit constructor and no state.
 */
package app.core;

public class Event {
}
