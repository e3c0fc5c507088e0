package app.crash;

/**
 * The crash reporter that ControllerModule provides; nothing here calls it yet.
 */
public class CrashReporter {
}
