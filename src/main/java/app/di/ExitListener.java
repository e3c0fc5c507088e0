/*
 * Callback contract for quitting the app and for a close notification.
 */
package app.di;

public interface ExitListener {
    public void exitApp();
    public void onClose();
}
