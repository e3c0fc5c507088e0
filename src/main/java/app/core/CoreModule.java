package app.core;

/**
 * Module of the core bindings (log settings, scheduler); providers only check it for null.
 */
public final class CoreModule {
}
