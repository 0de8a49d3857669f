/*
 * Empty class; TaskHolder builds a new one on every get.
 */
package app.core;

public class ScheduleStore {
}
