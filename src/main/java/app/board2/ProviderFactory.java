/*
 * Provider that builds one of four objects from the same seven positional providers, chosen by
 * kind: 0 gives a GameBundle, 1 a LandazoGameController, 2 an AdsController, and any other value
 * an AvatarMenuProviders. For the first three, every provider is resolved when get() runs, in
 * argument order. The last receives the providers themselves, so their values are not fetched
 * here.
 */
package app.board2;

import com.badlogic.gdx.assets.AssetManager;

import java.util.concurrent.Executor;

import ads.Ads;
import ads.AdsController;
import coords.CoordinateMapper;
import engine.Game;
import app.event.EventDispatcher;
import javax.inject.Provider;
import logging.Injector;
import app.landazo.LandazoGameController;
import app.modules.AdsState;
import settings.HintSettings;
import ref.Ref;
import app.screens.AvatarMenuProviders;
import app.screens.PlatformBridge;
import gamerules.GameRules;

public final class ProviderFactory implements Provider {

    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;

    public ProviderFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The Game from fourth becomes the bundle's history field, and the TurnController
                // from sixth becomes its session field.
                return new GameBundle(
                        (SettingsHolder) first.get(),
                        (PlayerSlot) second.get(),
                        (Ref) third.get(),
                        (Game) fourth.get(),
                        (GameStarter) fifth.get(),
                        (TurnController) sixth.get(),
                        (MoveSource) seventh.get());
            case 1:
                return new LandazoGameController(
                        (Injector) first.get(),
                        (HintSettings) second.get(),
                        (GameRules) third.get(),
                        (CoordinateMapper) fourth.get(),
                        (AssetManager) fifth.get(),
                        (EventDispatcher) sixth.get(),
                        (Ref) seventh.get());
            case 2:
                // Fifth and sixth are both cast to EventDispatcher, so the compiler cannot catch a
                // swap; their order must match the AdsController constructor.
                return new AdsController(
                        (Injector) first.get(),
                        (Ads) second.get(),
                        (AdsState) third.get(),
                        (Executor) fourth.get(),
                        (EventDispatcher) fifth.get(),
                        (EventDispatcher) sixth.get(),
                        (PlatformBridge) seventh.get());
            default:
                // Passing the providers rather than their values leaves AvatarMenuProviders to
                // fetch each one later, or never.
                return new AvatarMenuProviders(first, second, third, fourth, fifth, sixth, seventh);
        }
    }
}
