/*
 * Provider that builds a new metadata object over the delegate's CacheManager on every get:
 * switchId 0 yields a MetadataWriter and any other value a MetadataReader.
 */
package oblanex.internal;

import inject.ValueProvider;

public final class ProviderSwitch implements ValueProvider {

    public final int switchId;
    public final ValueProvider delegate;

    @Override
    public final Object get() {
        switch(switchId) {
            case 0:
                Object provider = delegate.get();
                return new MetadataWriter((CacheManager) provider);
            default:
                // The delegate's value must be a CacheManager, or the cast throws
                // ClassCastException.
                provider = delegate.get();
                return new MetadataReader((CacheManager) provider);
        }
    }

    public ProviderSwitch(
            ValueProvider delegate,
            int switchId
    ) {
        super();
        this.switchId = switchId;
        this.delegate = delegate;
    }
}
