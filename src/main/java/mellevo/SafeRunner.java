/*
 * Runs an operation, logs its outcome under the given tag and passes any caught Exception to the
 * error handler. Throwables that are not Exceptions are not caught.
 */
package mellevo;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;

public final class SafeRunner {

    public final ClassBinding LOGGER_CB;
    public final ErrorHandler errorHandler;

    public SafeRunner(Injector injector, ErrorHandler errorHandler) {
        // The binding is later cast to LogSink for every log call.
        this.LOGGER_CB = injector.bindingFor(SafeRunner.class);
        this.errorHandler = errorHandler;
    }

    public void runSafely(String tag, Runnable unsafeOperation) {
        try {
            unsafeOperation.run();
            ((LogSink) LOGGER_CB).log("[%s] Operation succeeded.", tag);
        } catch (Exception e) {
            ((LogSink) LOGGER_CB).log("[%s] Operation failed: %s", tag, e);
            // Because the success log sits inside the try block, an exception thrown while logging
            // success is also reported here.
            errorHandler.onError(tag, e);
        }
    }

}
