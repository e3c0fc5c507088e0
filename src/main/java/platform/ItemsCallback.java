package platform;

import items.Item;

import java.util.List;

public interface ItemsCallback {
    /**
     * Called with the loaded items once they are available.
     */
    void onGamesLoaded(final List<Item> items);
}
