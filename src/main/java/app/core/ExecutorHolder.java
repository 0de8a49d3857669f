/*
 * Empty class with no state, created through its implicit constructor.
 */
package app.core;

public class ExecutorHolder {
}
