/*
 * Injection provider that creates a new HelpPage on every get(); InstanceHolder keeps one shared
 * provider.
 */
package app.screens;

public final class ObjectProvider implements javax.inject.Provider {
    public ObjectProvider() { }

    @Override
    public Object get() { return new HelpPage(); }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
