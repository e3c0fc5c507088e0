/*
 * Gives each chooser entry an integer index and a string key.
 */
package app.screens;

public interface ChoiceItem {
    int getIndex();

    String getKey();
}
