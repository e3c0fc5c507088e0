/*
 * Single-method contract that supplies a key string on request.
 */
package app.di;

public interface KeyProvider {
    public String provideKey();
}
