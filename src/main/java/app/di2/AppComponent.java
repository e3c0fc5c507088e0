package app.di2;

/**
 * Module of the executor and catalog bindings; providers only check it for null.
 */
public final class AppComponent {
}
