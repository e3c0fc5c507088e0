/*
 * Produces one of four dependencies, chosen by the id fixed at construction. Each comes from a
 * delegate provider and is paired with a module object that is only cast and null-checked. Three
 * branches return the delegate's result unchanged after a non-null check, and id 2 wraps it in a
 * new GameModuleProvider.
 */
package app.di2;

import checks.NullChecks;

import board.BoardSource;

import catalog.Catalog;

import app.screens.CoinBalance;
import app.screens.EditionSource;

import game.modules.GameModule;
import modules.GameModuleProvider;

import repository.Repository;

import java.util.Objects;

import javax.inject.Provider;

public final class DependentProvider implements Provider {

    /**
     * Selects the branch in get: 0, 1 and 2 have their own cases and every other value falls to
     * the default branch.
     */
    public final int id;
    public final Object module;
    public final Provider delegate;

    public DependentProvider(Object obj, Provider provider, int id) {
        this.id = id;
        this.module = obj;
        this.delegate = provider;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                AppComponent appComponent = (AppComponent) this.module;
                // The module is cast first, so a wrong type fails with ClassCastException, but the
                // delegate is called before the module null check and runs even when the module is
                // null.
                Catalog catalog = (Catalog) this.delegate.get();
                Objects.requireNonNull(appComponent);
                Objects.requireNonNull(catalog, "Cannot return null from a non-@Nullable @Provides method");
                return catalog;
            case 1:
                NullChecks nullChecks = (NullChecks) this.module;
                Repository repository = (Repository) this.delegate.get();
                Objects.requireNonNull(nullChecks);
                Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
                return repository;
            case 2:
                GameModule gameModule = (GameModule) this.module;
                BoardSource boardSource = (BoardSource) this.delegate.get();
                Objects.requireNonNull(gameModule);
                // Unlike the other branches, the delegate's result is not null-checked here, and a
                // new GameModuleProvider is created on each call.
                return new GameModuleProvider(boardSource);
            default:
                EditionSource editionSource = (EditionSource) this.module;
                CoinBalance coinBalance = (CoinBalance) this.delegate.get();
                Objects.requireNonNull(editionSource);
                Objects.requireNonNull(coinBalance, "Cannot return null from a non-@Nullable @Provides method");
                return coinBalance;
        }
    }
}
