/*
 * Runnable that recolours one label. It unwraps the label from its holder and, if the label is
 * present, converts the provider's packed ARGB int into a libGDX Color for the label's font.
 */
package updates;

import app.consent.TaggedHolder;
import app.di2.Wrapper;
import app.functional.ValueProvider;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import util.Hashing;

/**
 * Re-reads a label's colour (kind 10) when the theme changes; a label that is gone is skipped.
 */
public final class ColorRefresh implements Runnable {
    public final Wrapper label;
    public final ValueProvider<Integer> color;
    public final int kind;

    public ColorRefresh(Wrapper label, ValueProvider<Integer> color, int kind) {
        this.label = label;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        Label target = (Label) ((TaggedHolder) this.label).getReferent();
        if (target != null) {
            Label.LabelStyle style = target.getStyle();
            // E.g. 0xFFFF0000 becomes opaque red. setStyle then re-applies the changed style to
            // the label.
            style.fontColor = Hashing.toColor(this.color.get());
            target.setStyle(style);
        }
    }
}
