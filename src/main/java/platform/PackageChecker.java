/*
 * Tells GamePicker whether a linked game is installed, given the link's url and referrer.
 */
package platform;

public interface PackageChecker
{
    boolean isInstalled(final String url, final String referrer);
}
