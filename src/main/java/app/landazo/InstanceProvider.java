package app.landazo;

import javax.inject.Provider;

/**
 * Returns a new LandazoGameInfo on every get(). Only the provider itself is shared, through Holder.
 */
public final class InstanceProvider implements Provider {
    
    // Holds the shared instance
    public static final class Holder {
        /**
         * The nested holder class delays creating the instance until Holder is first touched.
         */
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }
    
    @Override
    public Object get() {
        return new LandazoGameInfo();
    }
}
