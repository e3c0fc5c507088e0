/*
 * Handles a press on a chooser row. If the board provider matches the item's key and index, it
 * dispatches an ItemPurchasedEvent, applies the item through the panel and resets the pressed
 * button's text from labelFor. Otherwise it calls the provider's start.
 */
package app.screens;

import app.event.ItemPurchasedEvent;
import app.ui.FadeTextButton;
import ref.Ref;

public final class SelectItemRunnable implements Runnable {
    public final ItemChooserPanel panel;
    public final ChoiceItem item;
    public final int index;

    public final Ref holder;


    @Override
    public final void run() {
        ItemChooserPanel panel = this.panel;
        ChoiceItem item = this.item;
        int i = this.index;
        Ref buttonRef = this.holder;
        // Only a match leads to the event and the apply; the early return keeps start from also
        // running.
        if (panel.boardProvider.matches(item.getKey(), i)) {
            panel.eventBus.dispatch(new ItemPurchasedEvent(item.getKey(), i));
            panel.applyItem(item);
            ((FadeTextButton) buttonRef.get()).setText(panel.labelFor(item));
            return;
        }
        panel.boardProvider.start();
    }

    public SelectItemRunnable(ItemChooserPanel itemChooserPanel, ChoiceItem item, int i, Ref ref) {
        this.panel = itemChooserPanel;
        this.item = item;
        this.index = i;
        this.holder = ref;
    }
}
