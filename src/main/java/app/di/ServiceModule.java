/*
 * Passes through one of three services by kind: the installed-app checker, the consent context or,
 * for any other kind, the consent controller. get() reads the source provider, casts the value to
 * the kind's type and hands it with the PurchaseContext to a static method. That method throws
 * NullPointerException if either is null and otherwise returns the value as it is.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;
import app.rating.InstalledAppChecker;
import platform.ConsentController;

public final class ServiceModule implements Provider {
    public final Provider source;
    public final PurchaseContext context;
    /**
     * 0 selects the install check, 1 the consent context and any other value the consent
     * controller. The source's value must match the type, or the cast throws.
     */
    public final int kind;

    public ServiceModule(PurchaseContext context, Provider source, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return provideInstallCheck(this.context, (InstalledAppChecker) this.source.get());
            case 1:
                return provideConsentValidator(this.context, (ConsentContext) this.source.get());
            default:
                return provideConsentController(this.context, (ConsentController) this.source.get());
        }
    }

    public static InstalledAppChecker provideInstallCheck(PurchaseContext context, InstalledAppChecker installedAppChecker) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(installedAppChecker, "Cannot return null from a non-@Nullable @Provides method");
        return installedAppChecker;
    }

    /**
     * Nothing beyond the two null checks is validated; the same instance comes back.
     */
    public static ConsentContext provideConsentValidator(PurchaseContext context, ConsentContext consentValidator) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(consentValidator, "Cannot return null from a non-@Nullable @Provides method");
        return consentValidator;
    }

    public static ConsentController provideConsentController(PurchaseContext context, ConsentController consentController) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(consentController, "Cannot return null from a non-@Nullable @Provides method");
        return consentController;
    }
}
