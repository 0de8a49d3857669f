/*
 * Empty class; the holder providers build a new one on every get.
 */
package app.core;

public class ScheduleSource {
}
