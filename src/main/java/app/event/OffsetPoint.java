/*
 * UI event carrying a horizontal and a vertical offset as two final floats.
 */
package app.event;

public final class OffsetPoint implements UiEvent {

    public final float offsetX;
    public final float offsetY;

    public OffsetPoint(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
