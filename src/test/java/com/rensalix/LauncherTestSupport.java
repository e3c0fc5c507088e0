/*
 * Reaches from a test into the game that the launcher started by casting through its app listener
 * and context. Every helper therefore needs a started phone and fails with a ClassCastException if
 * the running types differ.
 */
package com.rensalix;

import app.BoardGameApp;
import app.game.input.BoardScreen;
import app.landazo.LandazoGameState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import engine.BoardGame;

/** What the launcher tests read of the running game: its screen host, its rules and its labels. */
final class LauncherTestSupport {

    private LauncherTestSupport() {
    }

    /** The screen host of the game that the phone's launcher started. */
    static BoardScreen<?, ?, ?, ?> screen() {
        // Gdx.app points at the Android fragment application only once the phone has started, so
        // call this after start.
        return ((BoardGameApp<?, ?, ?, ?>) ((AndroidFragmentApplication2) Gdx.app).getApplicationListener()).gameScreen;
    }

    /** The rules' state of the game being played. */
    static LandazoGameState rules(BoardScreen<?, ?, ?, ?> screen) {
        // The rules sit behind the move filter's history, which must be a BoardGame for the cast
        // to hold.
        return (LandazoGameState) ((BoardGame<?, ?, ?, ?>) screen.context.moveFilter.history).rules;
    }

    /** Whether a visible label under the actor starts with the text. */
    static boolean shows(Actor actor, String text) {
        // An invisible actor hides its whole subtree, so none of the labels under it count.
        if (!actor.isVisible()) {
            return false;
        }
        // A prefix match, so asking for "White won!" also finds "White won! (+1)".
        if (actor instanceof Label && ((Label) actor).getText().toString().startsWith(text)) {
            return true;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                if (shows(child, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
