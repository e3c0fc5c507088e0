/*
 * Supplies one of four services chosen by the id fixed at construction, after casting the module
 * object to the type its branch expects and checking it is non-null. The services are a thread
 * pool, a set of three leaderboard configurations, a boxed state holder and a platform constant.
 */
package app.di2;

import app.gamedata.LeaderboardInfo;
import app.games.LeaderboardConfigs;
import app.landazo.LandazoModuleHolder;
import app.landazo.LandazoStateHolder;
import app.landazo.PlayGamesRpc;

import device.Platform;

import holders.Box;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import text.EncodedText;

import javax.inject.Provider;

import platform.PlatformModule;

public final class ServiceProvider implements Provider {

    public final int id;
    public final Object module;

    public ServiceProvider(Object obj, int id) {
        this.id = id;
        this.module = obj;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                Objects.requireNonNull((AppComponent) this.module);
                // Each get call creates a separate cached thread pool, so callers that want one
                // shared pool must keep the first result.
                ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
                Objects.requireNonNull(newCachedThreadPool, "Cannot return null from a non-@Nullable @Provides method");
                return newCachedThreadPool;
            case 1:
                Objects.requireNonNull((PlayGamesRpc) this.module);
                // Arguments pass through EncodedText.decode before use; each board keeps its highest
                // score (order 1), a count (type 1).
                return new LeaderboardConfigs(new LeaderboardInfo(EncodedText.decode("CgkIu_mN5ZoREAIQAA"), 1, 1), new LeaderboardInfo(EncodedText.decode("NONE"), 1, 1), new LeaderboardInfo(EncodedText.decode("DAILYCHALLENGE"), 1, 1));
            case 2:
                LandazoModuleHolder landazoModuleHolder = (LandazoModuleHolder) this.module;
                Objects.requireNonNull(landazoModuleHolder);
                // Builds a new LandazoStateHolder from the module on every call and returns it
                // inside a new Box.
                return new Box<>(new LandazoStateHolder(landazoModuleHolder));
            // Every id other than 0, 1 and 2 reaches this branch and gets the same constant.
            default:
                Objects.requireNonNull((PlatformModule) this.module);
                Platform platform = Platform.GOOGLE;
                return platform;
        }
    }
}
