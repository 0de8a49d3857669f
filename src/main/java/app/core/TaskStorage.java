/*
 * Empty class; a ConfigSource can hand one out as its value.
 */
package app.core;

public class TaskStorage {
}
