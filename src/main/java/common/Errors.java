/*
 * Turns a throwable's full stack trace, causes included, into a String by printing it to a
 * PrintWriter over a StringWriter.
 */
package common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for exceptions.
 */
public final class Errors {

    private Errors() {
    }

    /** The stack trace of the throwable as printed text. */
    public static String stackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
