/*
 * Holds a named list of piece-set entries. Each entry is a ChoiceItem carrying a key, an index and
 * a title.
 */
package app.screens;

import java.util.List;

/**
 * Represents piece set provided in the app.
 */
public class PieceSet implements piece.PieceSet {
    /**
     * Stores the given list as is, and PieceSetChooserScreen returns it directly as its items.
     */
    public final List<PieceSetItem> items;
    public final String name;

    public PieceSet(List<PieceSetItem> items, String name) {
        this.items = items;
        this.name = name;
    }

    public static class PieceSetItem implements ChoiceItem {
        public final String key;
        public final int index;
        /**
         * PieceSetChooserScreen uses this title as the item's image path.
         */
        public final String title;

        public PieceSetItem(String key, int index, String title) {
            this.key = key;
            this.index = index;
            this.title = title;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public String getKey() {
            return key;
        }
    }
}
