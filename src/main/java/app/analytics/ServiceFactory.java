/*
 * Builds one of four objects on each get() call, chosen by index. Dependencies are fetched from
 * p1, p2 and p3 in that order on every call, so nothing is cached between calls. Indexes 0 to 2
 * treat p3 as a provider. Any other index takes the default branch, which treats p3 as a
 * LandazoAppModule instance.
 */
package app.analytics;

import android.app.Activity;

import logging.Injector;

import piece.PieceSet;

import app.landazo.BoardSetup;
import app.landazo.LandazoGameState;
import app.landazo.LandazoAppModule;
import app.landazo.SecondPlayerTwoPlayerFilter;

import app.di.KeyProvider;

import app.deeplink.GameStorage;
import app.deeplink.DeepLinkContext;

import ref.Ref;

import app.board2.SettingsHolder;

import java.util.Objects;

import platform.Checkable;

/**
 * Factory for services with 3 dependencies.
 *
 */
public final class ServiceFactory implements javax.inject.Provider {
    public final int index;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    /**
     * Typed Object because it holds a provider for indexes 0 to 2 but the module itself for the
     * default branch.
     */
    public final Object p3;

    public ServiceFactory(javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, int index) {
        this.index = index;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    /**
     * Fixes index at 3 so that get() reaches the default branch, the only one that expects p3 to
     * be the module.
     */
    public ServiceFactory(LandazoAppModule p3, javax.inject.Provider p1, javax.inject.Provider p2) {
        this.index = 3;
        this.p3 = p3;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object get() {

        switch (index) {
            case 0:
                return new FirebaseEventLogger((Injector) p1.get(), (Activity) p2.get(), (Checkable) ((javax.inject.Provider) p3).get());
            case 1:
                return new DeepLinkContext((KeyProvider) p1.get(), (GameStorage) p2.get(), (Ref) ((javax.inject.Provider) p3).get());
            case 2:
                return new LandazoGameState((BoardSetup) p1.get(), (PieceSet) p2.get(), (Injector) ((javax.inject.Provider) p3).get());
            default:
                // Here p3 holds the module instead of a provider.
                LandazoAppModule module = (LandazoAppModule) p3;
                SettingsHolder factory = (SettingsHolder) p1.get();
                Checkable checkable = (Checkable) p2.get();
                // A null module throws NullPointerException here, after p1 and p2 have already
                // been queried.
                Objects.requireNonNull(module);
                return new SecondPlayerTwoPlayerFilter(checkable, factory);
        }
    }
}
