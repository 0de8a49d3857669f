/*
 * A single abstract method taking an ActionEvent, so a Java lambda can implement it.
 */
package app.core;

public interface ActionHandler
{

    void onEvent(ActionEvent actionevent);
}
