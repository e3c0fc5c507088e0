/*
 * Runnable that carries a target, an argument and a kind. run switches on kind and does nothing
 * for any kind other than 4.
 */
package tasks;

import app.event.Event;
import app.event.EventBus;

/**
 * Work handed to an executor; kind 4 delivers an event that EventBus.dispatchAsync deferred.
 */
public final class DeferredTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int kind;

    public DeferredTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((EventBus) target).dispatch((Event) argument);
                return;
        }
    }
}
