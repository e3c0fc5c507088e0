/*
 * Provides the reward ad controller and, as a side effect, stores it into the shared TaskRunner
 * Ref, so code holding that Ref can reach it once this provider has run.
 */
package app.di;

import java.util.Objects;

public final class EventBusProvider implements javax.inject.Provider {
    public final PurchaseContext module;
    public final javax.inject.Provider<app.modules.RewardAdController> bufferProvider;
    public final javax.inject.Provider<ref.Ref<TaskRunner>> listenerProvider;

    public EventBusProvider(PurchaseContext module,
            javax.inject.Provider<app.modules.RewardAdController> bufferProvider,
            javax.inject.Provider<ref.Ref<TaskRunner>> listenerProvider) {

        this.module = module;
        this.bufferProvider = bufferProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        PurchaseContext purchaseContext = this.module;
        app.modules.RewardAdController buffer = bufferProvider.get();
        ref.Ref<TaskRunner> listener = listenerProvider.get();

        Objects.requireNonNull(purchaseContext);
        // The Ref is set before the null check, and each get call sets it again from freshly
        // resolved providers.
        listener.set(buffer);

        Objects.requireNonNull(buffer, "Cannot return null from a non-@Nullable @Provides method");
        return buffer;
    }
}
