/*
 * Routes five controller services through one Provider, chosen by kind: exit handler, deep-link
 * handler factory, crash reporter, billing helper and, for any other kind, language provider.
 * get() calls the source provider once, casts the result to the branch's type and passes it with
 * the PurchaseContext to a static method. Each static method null-checks the context and throws
 * NullPointerException with the shown message for a null value. Otherwise it returns the same
 * instance, so nothing is wrapped here.
 */
package app.di;

import java.util.Objects;

import app.billing.BillingHelper;
import app.crash.CrashReporter;
import app.deeplink.HandlerFactoryImpl;
import javax.inject.Provider;
import app.locale.DefaultLanguageProvider;

public final class ControllerModule implements Provider {

    public final Provider source;

    /**
     * 0 selects the exit handler, 1 deep linking, 2 the crash reporter and 3 the billing helper;
     * any other value selects the language provider. The source must yield the matching type, or
     * the cast throws ClassCastException.
     */
    public final int kind;

    public final PurchaseContext context;

    public ControllerModule(PurchaseContext context, Provider source, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return provideExitHandler(context, (ExitHandler) source.get());
            case 1:
                return provideDeepLinkingHandler(context, (HandlerFactoryImpl) source.get());
            case 2:
                return provideCrashReporter(context, (CrashReporter) source.get());
            case 3:
                return provideBillingHelper(context, (BillingHelper) source.get());
            default:
                return provideLocaleProvider(context, (DefaultLanguageProvider) source.get());
        }
    }

    /**
     * The context is never read beyond its null check, so these methods accept any non-null
     * PurchaseContext.
     */
    public static ExitHandler provideExitHandler(PurchaseContext context, ExitHandler exitHandler) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(exitHandler, "Cannot return null from a non-@Nullable @Provides method");
        return exitHandler;
    }

    public static HandlerFactoryImpl provideDeepLinkingHandler(PurchaseContext context, HandlerFactoryImpl handlerFactory) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(handlerFactory, "Cannot return null from a non-@Nullable @Provides method");
        return handlerFactory;
    }

    public static CrashReporter provideCrashReporter(PurchaseContext context, CrashReporter crashReporter) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(crashReporter, "Cannot return null from a non-@Nullable @Provides method");
        return crashReporter;
    }

    public static BillingHelper provideBillingHelper(PurchaseContext context, BillingHelper billingHelper) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(billingHelper, "Cannot return null from a non-@Nullable @Provides method");
        return billingHelper;
    }

    public static DefaultLanguageProvider provideLocaleProvider(PurchaseContext context, DefaultLanguageProvider languageProvider) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(languageProvider, "Cannot return null from a non-@Nullable @Provides method");
        return languageProvider;
    }
}
