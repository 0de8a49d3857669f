/*
 * Empty abstract base type that IconPackItem extends.
 */
package app.core;

public abstract class BaseEntry {
}
