/*
 * The single shared absent value: b always reports no value and a always throws
 * IllegalStateException, so callers check b first.
 */
package a7;

import common.OptionalValue;

/**
 * The absent optional value.
 */
public final class a_2 extends OptionalValue<Object> {

    public static final a_2 c = new a_2();

    private a_2() {
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
