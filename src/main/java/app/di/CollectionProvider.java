/*
 * Supplies either a fixed string (id 0) or a new empty Ref on each call (any other id), after
 * checking that the source has the expected module type.
 */
package app.di;

import java.util.Objects;

public final class CollectionProvider implements javax.inject.Provider {
    public final int id;
    public final Object source;

    public CollectionProvider(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    /**
     * Id 1 expects a PurchaseContext source and every other id an AppModule; both return a
     * distinct Ref per call.
     */
    public ref.Ref createRef() {
        switch (id) {
            case 1: {
                Objects.requireNonNull((PurchaseContext) source);
                return new ref.Ref<>();
            }
            default: {
                Objects.requireNonNull((AppModule) source);
                return new ref.Ref<>();
            }
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                Objects.requireNonNull((PurchaseContext) source);
                return ("Rensalix VM");
            }
            case 1: {
                return createRef();
            }
            default: {
                return createRef();
            }
        }
    }
}
