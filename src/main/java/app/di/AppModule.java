/*
 * An empty module type that providers receive and only null-check.
 */
package app.di;

public class AppModule {
}
