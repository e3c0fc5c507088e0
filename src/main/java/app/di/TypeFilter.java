/*
 * Tests events by runtime type, with one shared instance per kind. apply() casts the argument and
 * checks it: kinds 0, 1 and 3 accept BaseUiEvent, kinds 4 and 5 accept TerminalUiEvent, and kind 2
 * rejects everything. test() and the predicate combinators switch on kind, but every branch does
 * the same thing, delegating to apply() or to the j_2 default. They therefore behave identically
 * for every kind.
 */
package app.di;

import java.util.function.Predicate;

import a7.j_2;
import app.event.Event;
import app.event.BaseUiEvent;
import app.event.TerminalUiEvent;
import app.event.UiEvent;

public final class TypeFilter implements j_2 {
    /**
     * Fixed at construction. A value above 5 or below 0 behaves like kind 5, because every switch
     * sends it to default.
     */
    public final int kind;

    public static final TypeFilter TYPE_A = new TypeFilter(0);


    public static final TypeFilter TYPE_B = new TypeFilter(1);


    /**
     * Kind 2 rejects every event, though the argument must still be an Event.
     */
    public static final TypeFilter NOT_SET = new TypeFilter(2);


    public static final TypeFilter TYPE_C = new TypeFilter(3);


    public static final TypeFilter TYPE_X = new TypeFilter(4);


    public static final TypeFilter TYPE_Y = new TypeFilter(5);

    public TypeFilter(int i) {
        this.kind = i;
    }

    /**
     * For kinds other than 2, the argument is cast to UiEvent first, so an object that is not a
     * UiEvent throws ClassCastException instead of returning false. Null passes the cast, and
     * instanceof then gives false.
     */
    @Override
    public final boolean apply(Object foo) {
        switch (this.kind) {
            case 0:
                return ((UiEvent) foo) instanceof BaseUiEvent;
            case 1:
                return ((UiEvent) foo) instanceof BaseUiEvent;
            case 2:
                {
                    // The cast still runs, so a non-Event throws even though the result is
                    // always false.
                    Event event = (Event) foo;
                    return false;
                }
            case 3:
                return ((UiEvent) foo) instanceof BaseUiEvent;
            case 4:
                return ((UiEvent) foo) instanceof TerminalUiEvent;
            default:
                return ((UiEvent) foo) instanceof TerminalUiEvent;
        }
    }

    /**
     * Every branch forwards to apply(), so test() and apply() agree for all inputs.
     */
    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            case 0:
                return apply(t);
            case 1:
                return apply(t);
            case 2:
                return apply(t);
            case 3:
                return apply(t);
            case 4:
                return apply(t);
            default:
                return apply(t);
        }
    }

    /**
     * Each branch calls the same j_2 default, so the switch has no effect on the combined
     * predicate.
     */
    @Override
    public Predicate and(Predicate other) {
        switch (this.kind) {
            case 0:
                return j_2.super.and(other);
            case 1:
                return j_2.super.and(other);
            case 2:
                return j_2.super.and(other);
            case 3:
                return j_2.super.and(other);
            case 4:
                return j_2.super.and(other);
            default:
                return j_2.super.and(other);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return j_2.super.negate();
            case 1:
                return j_2.super.negate();
            case 2:
                return j_2.super.negate();
            case 3:
                return j_2.super.negate();
            case 4:
                return j_2.super.negate();
            default:
                return j_2.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return j_2.super.or(other);
            case 1:
                return j_2.super.or(other);
            case 2:
                return j_2.super.or(other);
            case 3:
                return j_2.super.or(other);
            case 4:
                return j_2.super.or(other);
            default:
                return j_2.super.or(other);
        }
    }


}
