// Stand-in for the stack-trace helper of a library copied into the app (Guava's
// Throwables.getStackTraceAsString, renamed).
package errors;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraces {
    private StackTraces() {
    }

    public static String describe(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
