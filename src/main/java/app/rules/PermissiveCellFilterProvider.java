/*
 * Returns a new PermissiveCellFilter on each get call. InstanceHolder keeps one shared provider
 * instance, created when the holder class is first initialized.
 */
package app.rules;

import com.rensalix.serializable.tile.Coordinate;

import javax.inject.Provider;

public final class PermissiveCellFilterProvider<C extends Coordinate> implements Provider {
    public static final class InstanceHolder {
        public static final
        PermissiveCellFilterProvider instance = new PermissiveCellFilterProvider<>();
    }

    @Override
    public Object get() {
        return new PermissiveCellFilter<>();
    }
}
