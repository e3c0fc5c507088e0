/*
 * Builds one of seven objects per get() call, chosen by index and fed from two providers. Indexes
 * 0, 1, 5 and the default resolve both providers at once and pass the values. Indexes 2 to 4 pass
 * the providers themselves, so their dependencies are not fetched here.
 */
package app.analytics;

import android.app.Activity;

import app.theme.ThemeSpec;
import app.theme.ThemeConfig;

import app.event.EventDispatcher;

import app.board2.PlayerSlot;
import app.board2.SettingsHolder;

import score.ScoreConverter;

import app.screens.OnlineMenuProviders;
import app.screens.AssetScreenFactory;

import engine.Game;

import app.ui.BorderFrameFactory;

import platform.Checkable;
import platform.NonTvCheck;

/**
 * Factory for classes with 2 dependencies
 *
 */
public final class TwoProviderFactory implements javax.inject.Provider {

    /**
     * Selects which class get builds; every index other than 0 to 5 builds a NonTvCheck.
     */
    public final int index;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;

    public TwoProviderFactory(javax.inject.Provider p1, javax.inject.Provider p2, int index) {
        this.index = index;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object get() {

        // A new object is built on every call; nothing is cached between calls.
        switch (index) {
            case 0:
                return new GameEventTracker((AnalyticsSink) p1.get(), (ScoreConverter) p2.get());
            case 1:
                return new PlayerSlot<>((SettingsHolder) p1.get(), (Game) p2.get());
            case 2:
                return new BorderFrameFactory(p1, p2);
            case 3:
                return new OnlineMenuProviders(p1, p2);
            case 4:
                return new AssetScreenFactory(p1, p2);
            case 5:
                return new ThemeConfig((EventDispatcher) p1.get(), (ThemeSpec) p2.get());
            default:
                // Requires p1 to supply an Activity and p2 a Checkable; otherwise the casts throw
                // ClassCastException.
                return new NonTvCheck((Activity) p1.get(), (Checkable) p2.get());
        }
    }
}
