/*
 * Reports whether a feature is available and whether it is supported.
 */
package platform;

public interface Checkable {

    boolean isAvailable();

    boolean isSupported();
}
