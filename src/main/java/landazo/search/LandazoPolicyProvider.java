/*
 * Supplies a new LandazoMoveGenerator on each get(), while Holder keeps one shared provider
 * created on first access.
 */
package landazo.search;

import javax.inject.Provider;

public final class LandazoPolicyProvider implements Provider {

    @Override
    public Object get() {
        return new LandazoMoveGenerator();
    }

    public static final class Holder {

        public static final LandazoPolicyProvider INSTANCE = new LandazoPolicyProvider();
    }

}
