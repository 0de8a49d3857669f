/*
 * Empty class with no fields or methods, so every instance carries no state.
 */
package app.core;

public class ActionEvent
{
}
