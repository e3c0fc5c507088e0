/*
 * Callback through which a group reports its new bounds after a resize.
 */
package layout;

import geom.Bounds;

/**
 * Told when a group's size changes.
 */
public interface SizeListener {
    void onSizeChanged(Bounds size);
}
