/*
 * Declares an abstract Screen subtype that adds no members of its own.
 */
package app.screens;

public abstract class AbstractScreen extends Screen {

}
