/*
 * A chooser panel for sound sets, listing the variants held by the sound set preference. Selecting
 * one casts the item back to a sound variant and saves it through that preference; each image path
 * combines a sound set prefix with the variant's suffix.
 */
package app.screens;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import game.Context2;
import geom.Bounds;
import platform.Checkable;
import platform.Device;

import java.util.List;

@AutoFactory
public class SoundSetChooser extends ItemChooserPanel {

    public final BoardSoundSetPreference chooser;

    public SoundSetChooser(
            @Provided WidgetFactory uiFactory,
            @Provided EventDispatcher<GameEvent> eventBus,
            @Provided BoardSoundSetPreference chooser,
            @Provided PlatformBridge boardProvider,
            @Provided Checkable settings,
            @Provided Device settingsSource,
            Context2 context,
            Bounds bounds
    ) {
        super(
                uiFactory,
                eventBus,
                boardProvider,
                settings,
                settingsSource,
                context
        );
        this.chooser = chooser;

        // Added after super, so the header row holds the base button and this one.
        this.actors.add(createHeaderButton());


        // Must follow the assignment of chooser, because the layout calls getItems, which reads
        // it.
        onWorldSizeChanged(bounds);
    }

    @Override
    public void applyItem(ChoiceItem item) {
        // The cast throws ClassCastException if an item of another type reaches this panel.
        BoardSoundSets.SoundVariant boardEntry = (BoardSoundSets.SoundVariant) item;
        chooser.saveSelection(boardEntry);
    }

    @Override
    public String getImagePath(ChoiceItem item) {
        BoardSoundSets.SoundVariant boardEntry = (BoardSoundSets.SoundVariant) item;
        // The path is joined by helpers from the string soundSet, the variant's suffix and .png.
        return androidx.activity.f_2.b(android.support.v4.media.b_2.a("soundSet"), boardEntry.suffix, ".png");
    }

    @Override
    public List<BoardSoundSets.SoundVariant> getItems() {
        // The list is read on each call, so reload lists whatever the preference holds at that
        // time.
        return chooser.soundSets.soundSets;
    }

    @Override
    public Bounds getItemSize() {
        return new Bounds(
                250,
                200
        );
    }

    @Override
    public String getTitle3() {
        return "Sound Set Chooser";
    }


}
