/*
 * Holds a list of board entries; each entry is a choice item whose key is its name and whose index
 * is the rank given when it is built.
 */
package app.screens;

import java.util.List;

public class BoardCatalog {

    public final List<BoardEntry> entries;

    public BoardCatalog(List<BoardEntry> entries) {
        this.entries = entries;
    }

    public static class BoardEntry implements ChoiceItem {
        public final String label;
        public final String name;

        public final int rank;

        /**
         * The label is set from the name, so both fields hold the same string.
         */
        public BoardEntry(String name, int i) {
            this.name = name;
            label = name;
            rank = i;
        }


        @Override
        public String getKey() {
            return name;
        }

        @Override
        public int getIndex() {
            return rank;
        }
    }





}
