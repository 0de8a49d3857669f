/*
 * Declares no members; ScheduleManager implements it to serve as an alarm source.
 */
package app.core;

public interface AlarmSource {
}
