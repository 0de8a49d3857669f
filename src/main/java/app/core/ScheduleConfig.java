/*
 * Empty class with no state, made through its implicit constructor.
 */
package app.core;

public class ScheduleConfig {
}
