/*
 * Empty class with only the implicit no-argument constructor and no state.
 */
package app.core;

public class AlarmConfig {
}
