/*
 * Returns a new EmptyTextSource per call; InstanceHolder keeps one shared instance.
 */
package app.di;

public final class MockProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new EmptyTextSource();
    }

    public static final class InstanceHolder {
        public static final MockProvider INSTANCE = new MockProvider();
    }
}
