/*
 * Exception with no message or cause, so callers tell it apart by type alone.
 */
package bitpit.launcher.util.exception

class ServerUnreachableException : Exception()
