/*
 * Defines objects that expose an int id, plus a factory that creates one from an id.
 */
package entity;

public interface Identified {
    int getId();

    interface Factory<TYPE extends Identified> {

        TYPE create(int id);
    }
}
