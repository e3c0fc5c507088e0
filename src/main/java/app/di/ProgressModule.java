/*
 * Builds a new ProgressGateway on every get(), wrapping the provider's client arguments in an
 * ArgsCallback tagged 6. The provider is called before the context null check, so it runs even
 * when the context is null.
 */
package app.di;

import java.util.Objects;

import app.callbacks.ArgsCallback;
import app.gateway.ProgressGateway;
import javax.inject.Provider;
import app.progress.ProgressClient;

public final class ProgressModule
        implements Provider {
    public final PurchaseContext context;
    public final Provider<ProgressClient.ClientArgs> provider;

    public ProgressModule(PurchaseContext purchaseContext, Provider<ProgressClient.ClientArgs> provider) {
        this.context = purchaseContext;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PurchaseContext module = this.context;
        ProgressClient.ClientArgs clientArgs = this.provider.get();
        Objects.requireNonNull(module);
        ProgressGateway progressGateway = new ProgressGateway(new ArgsCallback(clientArgs, 6));

        return progressGateway;
    }
}
