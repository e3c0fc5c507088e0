/*
 * Injection provider that returns a new AlwaysTrueCheck on each get; Holder keeps one shared
 * provider, created when Holder is first used.
 */
package platform;

import javax.inject.Provider;

public final class AlwaysTrueProvider implements Provider
{
    public static final class Holder
    {
        public static final AlwaysTrueProvider INSTANCE;

        static {
            INSTANCE = new AlwaysTrueProvider();
        }
    }

    @Override
    public Object get() {
        return new AlwaysTrueCheck();
    }
}
