/*
 * One-method contract for objects that refresh themselves on update.
 */
package updates;

/**
 * Something that brings itself up to date when asked.
 */
public interface Updatable {

    void update();
}
