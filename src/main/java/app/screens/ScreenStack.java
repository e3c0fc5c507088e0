/*
 * Navigation stage that keeps every screen in one group and tracks the open screens in a history
 * deque whose last element is the top. Screens must first be registered, which adds them hidden
 * and untouchable, before push can show them. push dims and disables the old top, goBack hides the
 * top and restores the one below, and popTo unwinds to a chosen screen. Each of these reports the
 * new screen to Analytics and then calls focusDefault to pick a focus target.
 */
package app.screens;

import app.analytics.Analytics;
import app.game.input.Navigation;
import app.ui.Focusable;
import logging.ClassBinding;
import logging.Injector;
import androidx.lifecycle.n_2;
import geom.Margins;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ScreenStack extends Navigation {
    public final Set<Screen> registered = new HashSet<>();
    public final Deque<Screen> screenHistory = new ArrayDeque<>();
    public final ClassBinding logger;
    public final Analytics navigator;
    public final Group screenGroup;
    public boolean busy;
    public final Viewport viewport;
    public Margins focusHandler;

    public ScreenStack(Injector injector, Analytics analytics, Viewport view, Margins handler) {
        super(view);
        logger = injector.bindingFor(getClass());
        this.navigator = analytics;
        this.screenGroup = new Group();
        addActor(screenGroup);
        this.viewport = view;
        this.focusHandler = handler;

        // init() runs inside this constructor, before the subclass's field initializers and
        // constructor body, so it can rely on the fields set here but not on the subclass's own
        // state.
        init();
    }

    public final Actor findActorInDirection(Direction direction1) {
        axisWeight = 1.5f;

        // focusedActor must be set, because the reference point below reads it without a null
        // check; focusDefault only calls this method when it is set.
        List<Actor> candidates = new ArrayList<>();

        // =========================
        // 2. Build Candidate List
        // =========================

        if (focusedActor instanceof Focusable) {
            // Linked neighbors for the requested direction are preferred, and only entries that
            // are actors are kept.
            var ln = ((Focusable) focusedActor).getNeighbors();
            if (ln != null) {
                List<Focusable> liveSource = switch (direction1) {
                    case north -> ln.north;
                    case south -> ln.south;
                    case east -> ln.east;
                    case west -> ln.west;
                    default -> null;
                };
                if (liveSource != null) {
                    for (var fa : liveSource) {
                        if (fa instanceof Actor) {
                            candidates.add((Actor) fa);
                        }
                    }
                }
            }
        }

        // =========================
        // 3. Coordinate reference point
        // =========================

        Vector2 refPoint = focusedActor.localToStageCoordinates(
            new Vector2(
                direction1 == Direction.east ? focusedActor.getWidth() :
                        direction1 == Direction.west ? 0 :
                                focusedActor.getWidth() / 2,

                direction1 == Direction.north ? focusedActor.getHeight() :
                        direction1 == Direction.south ? 0 :
                                focusedActor.getHeight() / 2
            )
        );

        // =========================
        // 4. Score and filter
        // =========================

        Actor best = null;
        float bestScore = Float.MAX_VALUE;

        boolean xFlag = true;

        // Without linked neighbors, fall back to all registered actors
        if (candidates.isEmpty()) {
            // Without usable neighbor links every actor becomes a candidate, and xFlag goes false
            // so the direction filter below applies.
            for (var target : this.actors) {
                candidates.add(target);
            }
            xFlag = false;
        }

        for (Actor target : candidates) {

            if (target == focusedActor)
                continue;

            if (!isFocusable(target))
                continue;

            if (!isOnScreen(target))
                continue;


            // Targets under a hidden or touch-disabled screen are skipped, such as the screens
            // that push has left beneath the top.
            if (!isReachable(target)) continue;

            // The reference is the focused actor's edge that faces the direction, and the target
            // point is the target's opposite edge, each centred on the other axis. For example,
            // moving east from an actor at stage x 100 that is 50 wide gives a reference x of 150,
            // and a target whose left edge is at 200 gives a target x of 200.
            Vector2 targetPoint = target.localToStageCoordinates(
                new Vector2(
                    direction1 == Direction.west ? target.getWidth() :
                            direction1 == Direction.east ? 0 :
                                    target.getWidth() / 2,

                    direction1 == Direction.south ? target.getHeight() :
                            direction1 == Direction.north ? 0 :
                                    target.getHeight() / 2
                )
            );

            float th = 0.1f;

            // Fallback candidates must lie in the requested direction
            if (!xFlag && direction1 == Direction.south && targetPoint.y > refPoint.y+th) continue;
            // The 0.1 tolerance lets edges that line up count. Going east from a reference x of
            // 150, a target at 149.95 is kept, while one at 140 is dropped. Linked neighbors skip
            // these checks.
            if (!xFlag && direction1 == Direction.north && targetPoint.y < refPoint.y-th) continue;
            if (!xFlag && direction1 == Direction.west && targetPoint.x > refPoint.x+th) continue;
            if (!xFlag && direction1 == Direction.east && targetPoint.x < refPoint.x-th) continue;

            // Lower score is a better match
            float score = weightedDistance(direction1, refPoint, targetPoint);

            // The strict comparison keeps the earliest candidate when scores tie, and null is
            // returned if no candidate qualifies.
            if (score < bestScore) {
                bestScore = score;
                best = target;
            }
        }

        return best;
    }

    public abstract void init();

    public final Screen peekScreen() {
        return screenHistory.peekLast();
    }

    public final boolean isReachable(Actor actor) {
        Actor current = actor;

        // Walks up from the actor itself through all its parents. Only the Screens in that chain
        // must be touchable and visible; other groups are not checked.
        while (current != null) {
            // ---- Only enforce reachability for Screens ----
            if (current instanceof Screen) {

                if (!current.isTouchable() || !current.isVisible()) {
                    return false;
                }
            }

            current = current.getParent();
        }

        return true;
    }

    public final void goBack() {
        n_2.s(busy);
        Screen top = peekScreen();
        if (top == null) return;

        Screen newTop = null;

        // The last screen is never popped; with one screen or none in the history, goBack returns
        // without any change.
        if (screenHistory.size() > 1) {
            if (top.isVisible()) {
                top.setVisible(false);
                // onShow runs after hiding. If it changes the history so that top is no longer
                // last, the pop is skipped.
                top.onShow();
            }
            if (top == peekScreen()) {
                screenHistory.removeLast();
                newTop = peekScreen();
            } else {
                return;
            }
        } else {
            return;
        }

        if (newTop != null) {
            // Fading in restores the alpha that push lowered on this screen when another screen
            // covered it.
            newTop.addAction(Actions.fadeIn(0.2f));
            newTop.setTouchable(Touchable.enabled);
            navigator.trackScreen(newTop.getTitle3());

            focusDefault();
        }
    }

    public final void popTo(Screen target) {
        n_2.s(busy);

        // target must already be in the history. Each pass hides and removes the top, and the loop
        // ends only when target is on top.
        while (peekScreen() != target) {
            peekScreen().setVisible(false);
            screenHistory.removeLast();
        }
        target.addAction(Actions.fadeIn(0.2f));
        target.setTouchable(Touchable.enabled);
        navigator.trackScreen("Main");

        focusDefault();
    }

    public final void push(Screen screen) {
        if (screen == null) return;
        n_2.s(busy);
        n_2.t(registered.contains(screen), "Screen is not yet registered.");

        Screen currentTop = peekScreen();
        if (currentTop != null) {
            // When the new screen is a dialog, the screen beneath stays at alpha 0.5 so it shows
            // through. Otherwise it drops to 0.04 if it allows back navigation, or to 0 if not,
            // over 0.2 seconds.
            float fade = screen instanceof DialogWindow ? 0.5f :
                    currentTop.isBackEnabled() ? 0.04f : 0f;
            currentTop.addAction(Actions.alpha(fade, 0.2f));
            // Turning touch off also makes every actor on the covered screen unreachable for focus
            // search.
            currentTop.setTouchable(Touchable.disabled);
        }

        screenHistory.addLast(screen);
        screen.setVisible(true);
        // A zero duration sets full alpha at once, which undoes any earlier fade on a screen
        // pushed again.
        screen.addAction(Actions.fadeIn(0.0f));
        screen.setTouchable(Touchable.enabled);
        navigator.trackScreen(screen.getTitle3());
        focusDefault();
    }

    public final void register(Screen screen) {
        // Screens draw in the order they were registered within screenGroup, so a screen
        // registered later draws above earlier ones, whatever the push order.
        n_2.t(!registered.contains(screen), "Screen is already registered.");
        screen.setFillParent(true);
        screenGroup.addActor(screen);
        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);
        registered.add(screen);
    }

    public void focusDefault() {
        try {
            // First choice is the first actor in this.actors that has initialized neighbor links
            // and is both focusable and reachable.
            for (var actor : this.actors) {

                if (actor instanceof Focusable fa
                        && fa.getNeighbors() != null
                        && fa.getNeighbors().initialized
                        && isFocusable(actor)
                        && isReachable(actor)
                ) {

                    setFocus(actor);
                    return;
                }
            }

            // Otherwise, if something is focused, directions are tried in Direction.values() order
            // and focus moves to the first hit.
            if (focusedActor != null) {
                for (Direction d : Direction.values()) {
                    Actor next = findActorInDirection(d);
                    if (next != null) {
                        setFocus(next);
                        return;
                    }
                }
            }
        }
        catch(RuntimeException ex) {
            // A RuntimeException during the search is dropped, so push, goBack and popTo still
            // finish when focus cannot be set.
            ex.getMessage();
        }
    }
}
