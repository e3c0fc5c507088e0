/*
 * Runnable that shows the message as a long Android toast, using the service's activity as
 * context. Toast.makeText needs a thread with a Looper, hence the UI thread.
 */
package u0;

import android.widget.Toast;

import app.di.DialogService;

/**
 * Shows a message as a toast; DialogService posts it to the UI thread.
 */
public final class MessageTask implements Runnable {
    public final DialogService service;
    public final String message;

    public MessageTask(DialogService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(service.activity, message, Toast.LENGTH_LONG).show();
    }
}
