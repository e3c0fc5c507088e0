/*
 * Contract for a single parameterless action run through execute.
 */
package platform;

public interface Action {

    void execute();
}
