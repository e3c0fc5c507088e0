/*
 * Factory that builds one of three objects, chosen by kind. Each get() asks both wrapped providers
 * for fresh values and casts them to the constructor's parameter types, so a provider yielding the
 * wrong type fails with ClassCastException only when get() runs.
 */
package mellevo;

import app.games.GamesRegistrar;
import logging.Injector;
import app.landazo.LandazoGame;
import app.landazo.LandazoGame2;
import javax.inject.Provider;
import ref.Ref;

public final class SafeRunnerProvider implements Provider {

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SafeRunnerProvider(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
        // With kind 0, the first provider must yield an Injector and the second an ErrorHandler.
        case 0: return new SafeRunner(((Injector) (Object) firstProvider.get()), ((ErrorHandler) (Object) secondProvider.get()));
        // With kind 1, the second provider must yield a Ref.
        case 1: return new GamesRegistrar(((Injector) (Object) firstProvider.get()), ((Ref) (Object) secondProvider.get()));
        // Any other kind, including negative values, builds a LandazoGame2. The second provider
        // must then yield a LandazoGame.
        default: return new LandazoGame2(((Injector) (Object) firstProvider.get()), ((LandazoGame) (Object) secondProvider.get()));
        }
    }
}
