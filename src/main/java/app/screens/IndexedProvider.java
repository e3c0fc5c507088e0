/*
 * Uses an integer variant, fixed at construction, to choose which of two dependency bundles to
 * build from the same six providers.
 */
package app.screens;

import javax.inject.Provider;

public final class IndexedProvider implements Provider {
    public final int variant;
    public final Provider uiFactory;
    public final Provider repository;
    public final Provider pieceSetModel;
    public final Provider context;
    public final Provider metrics;
    public final Provider settings;

    public IndexedProvider(Provider uiFactory, Provider repository, Provider pieceSetModel, Provider context, Provider metrics, Provider settings, int variant) {
        this.variant = variant;
        this.uiFactory = uiFactory;
        this.repository = repository;
        this.pieceSetModel = pieceSetModel;
        this.context = context;
        this.metrics = metrics;
        this.settings = settings;
    }

    @Override
    public Object get() {
        // Variant 0 yields a ScreenDependencyHolder. Every other value, including negatives, falls
        // through to BoardChooserFactory.
        switch (variant) {
            case 0:
                // ScreenDependencyHolder null-checks each provider as it is built, so a null
                // provider throws here rather than later.
                return new ScreenDependencyHolder(uiFactory, repository, pieceSetModel, context, metrics, settings);
            default:
                return new BoardChooserFactory(uiFactory, repository, pieceSetModel, context, metrics, settings);
        }
    }
}
