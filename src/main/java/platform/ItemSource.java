package platform;

import content.Item;

import java.util.List;

/**
 * Supplies the current list of items.
 */
public interface ItemSource {
    List<Item> getItems();
}
