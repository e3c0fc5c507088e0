package platform;

import content.Item;

import java.util.List;

/**
 * Callback that ignores the items it receives.
 */
public class NoOpItemsCallback implements ItemsCallback {
    @Override
    public void onItems(List<Item> items) {
    }
}
