package app.screens;

/**
 * Provider that builds a new HelpPage on every call; the shared instance sits in InstanceHolder.
 */
public final class ObjectProvider implements te.a_2 {
    public ObjectProvider() { }

    @Override
    public Object get() { return new HelpPage(); }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
