/*
 * Runnable that, whatever its kind, reads the Context2 the Ref holds at that moment and asks it to
 * show the profile. Because the Ref is read at run time, a context set after construction is still
 * picked up.
 */
package tasks;

import app.event.EventDispatcher;
import config.BoardConfig;
import game.Context2;
import ref.Ref;

/**
 * Kind 4: a click on a player's name or avatar opens the profile, where the avatar is chosen.
 */
public final class Scheduler implements Runnable {

    public final BoardConfig config;

    public final EventDispatcher dispatcher;

    public final Ref<Context2> context;

    public final int kind;

    public Scheduler(BoardConfig config, EventDispatcher dispatcher, Ref<Context2> context, int kind) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.get().showProfile();
    }
}
