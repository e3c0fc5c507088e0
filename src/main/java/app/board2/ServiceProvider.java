/*
 * Builds one of three objects from a single wrapped provider, chosen by kind. Kind 0 wraps a
 * GameController in a RulesHolder, kind 1 makes a LandazoMoveScorer from PieceValues, and any
 * other value makes an InstalledAppChecker from an Activity. The wrapped provider must yield the
 * type its kind expects, or the cast in get throws ClassCastException.
 */
package app.board2;

import android.app.Activity;

import app.landazo.PieceValues;
import landazo.search.LandazoMoveScorer;
import app.rating.InstalledAppChecker;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    public final Provider provider;

    public final int kind;

    public ServiceProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new RulesHolder<>((GameController) this.provider.get());
            case 1:
                return new LandazoMoveScorer((PieceValues) this.provider.get());
            default:
                return new InstalledAppChecker((Activity) this.provider.get());
        }
    }
}
