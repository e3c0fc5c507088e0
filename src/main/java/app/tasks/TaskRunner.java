/*
 * Runs one of nine small jobs selected by kind, with target cast to the type that job needs. The
 * jobs show a promotion, dispatch lifecycle and flow events, and reload active leaderboard scores.
 * Others restore and buy a promotion purchase, disable a button, toggle the kid-mode flag, run a
 * profile choice's action, step a tutorial image back, or load Gdx storage. A target of the wrong
 * type for its kind throws ClassCastException.
 */
package app.tasks;

import app.deeplink.DeepLinkHandlerImpl;

import app.di.ShareService;

import app.event.FlowEvent;
import app.event.GameLifecycleEvent;
import app.event.MiscUiEvent;
import app.event.PlainUiEvent;

import app.screens.MenuScreen;
import app.screens.ProfilePage;
import app.screens.StorageSession;
import app.screens.TutorialPage;

import app.ui.FadeTextButton;

import com.rensalix.AndroidLauncher;

import images.ImageUtils;

import java.util.Map;

import logging.ClassBinding;

import scores.Leaderboard;
import scores.LeaderboardEntry;
import scores.LeaderboardStore;
import scores.Leaderboards;

import storage.GdxStorageLoader;

import common.Equality;

public final class TaskRunner implements Runnable {

    public final Object target;

    // Selects which task runs and how target is interpreted.
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AndroidLauncher.LaunchState l = (AndroidLauncher.LaunchState) target;
                try {
                    l.showPromotion();
                } catch (RuntimeException t) {
                    t.getMessage();
                }
                return;
            }
            case 1: {
                ShareService interactor = (ShareService) target;
                interactor.dialogs.dispatch(new GameLifecycleEvent(2));
                return;
            }
            case 2: {
                LeaderboardStore registry = (LeaderboardStore) target;
                // Only active leaderboards with a score source are reloaded; a null score leaves
                // the entry unchanged.
                for (Map.Entry<Leaderboard, LeaderboardEntry> entry : registry.entries.entrySet()) {
                    if (!entry.getKey().active) {
                        continue;
                    }
                    LeaderboardEntry progressEntry = entry.getValue();
                    Leaderboards progressLoader = progressEntry.source;
                    if (progressLoader != null) {
                        Long v = progressLoader.loadScore(progressEntry.definition.id);
                        if (v != null) {
                            progressEntry.apply(v);
                        }
                    }
                }

                return;
            }
            case 3: {
                DeepLinkHandlerImpl implementation = (DeepLinkHandlerImpl) target;
                DeepLinkHandlerImpl.HandlerDependencies resources = implementation.dependencies;
                resources.eventDb.dispatch(new FlowEvent(8));
                // The flow event is dispatched first in every case. The restore and purchase run
                // only while the promo provider is active, and a failure in either is logged with
                // its stack trace.
                if (!resources.promoProvider.isActive()) {
                    return;
                }
                try {
                    resources.purchaseManager.purchaseRestore();

                    DeepLinkHandlerImpl.HandlerDependencies dependencies = implementation.dependencies;
                    dependencies.purchaseManager.purchase(dependencies.promoProvider.promo);
                } catch (Throwable t) {
                    ((ClassBinding) implementation.logger).info("Error handling purchase %s %s", t.getMessage(), com.google.common.base.Throwables.getStackTraceAsString(t));
                }
                return;
            }
            case 4: {
                FadeTextButton btn = (FadeTextButton) target;
                int screenCode = MenuScreen.screenCode;
                btn.setEnabled(false);
                return;
            }
            case 5: {
                MenuScreen screen = (MenuScreen) target;
                StorageSession service = screen.sessionHolder;
                // newState is the negation of the stored flag, so with a stable store the check
                // passes and the flag flips. A missing GameKidMode key is added, a present one is
                // removed, and MiscUiEvent(5) is then dispatched.
                boolean newState = !service.loader.contains("GameKidMode");
                boolean oldState = service.loader.contains("GameKidMode");
                if (newState != oldState) {
                    if (newState) {
                        service.loader.put("GameKidMode");
                    } else {
                        service.loader.remove("GameKidMode");
                    }
                    service.store.dispatch(new MiscUiEvent(5));
                }
                return;
            }
            case 6: {
                Runnable cmd = ((ProfilePage) target).choice.action;
                // A choice without an action does nothing.
                if (cmd != null) {
                    cmd.run();
                }
                return;
            }
            case 7: {
                // Adding the list size before subtracting one keeps the index non-negative: with 4
                // images, index 0 becomes (0 + 4 - 1) % 4 = 3 and index 2 becomes 1, while an
                // empty list throws ArithmeticException.
                TutorialPage screen = (TutorialPage) target;
                // Steps back one item, wrapping around to the last one.
                screen.selectedIndex = (screen.selectedIndex + screen.config.imagePaths.size() - 1) % screen.config.imagePaths.size();
                // The preview is reloaded from the path at the new index on each step.
                screen.preview.setDrawable(ImageUtils.loadDrawable(screen.logger, screen.assets, screen.config.imagePaths.get(screen.selectedIndex)));
                return;
            }
            default: {
                GdxStorageLoader loader = (GdxStorageLoader) target;
                // The store is replaced before PlainUiEvent is posted, so listeners reacting to
                // the event see the loaded storage.
                loader.store = Equality.loadStorage(loader.source, "set");
                ((ClassBinding) loader.logger).info("Gdx storage loaded");
                loader.events.post(new PlainUiEvent());
                return;
            }
        }
    }
}
