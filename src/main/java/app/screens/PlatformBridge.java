/*
 * Contract with six platform-side operations; MenuScreen hands an instance to the action of its
 * play button.
 */
package app.screens;

public interface PlatformBridge {
    int getCount();

    void clear();

    boolean contains(String str);

    void start();

    void stop();

    boolean matches(String str, int i);
}
