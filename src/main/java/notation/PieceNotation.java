/*
 * Maps notation symbols to pieces through a read-only snapshot of the map given at construction.
 */
package notation;

import app.collect.MutableMap;

import collect.FixedMap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The symbols of a board notation and the piece each stands for; a symbol with no piece (such as
 * '.') gives null.
 */
public class PieceNotation<T> {

    public final FixedMap<Character, T> pieceBySymbol;

    public PieceNotation(MutableMap<Character, T> pieceBySymbol) {
        // Wrapping copies the entries, so later changes to the caller's mutable map do not reach
        // this notation.
        this.pieceBySymbol = new Symbols<T>(pieceBySymbol);
    }

    /** An unchangeable copy of the symbol map. */
    private static final class Symbols<T> extends AbstractMap<Character, T> implements FixedMap<Character, T> {
        private final Map<Character, T> entries;

        Symbols(Map<Character, T> entries) {
            // LinkedHashMap keeps the source's iteration order, and the unmodifiable wrapper
            // blocks writes, including writes through entrySet.
            this.entries = Collections.unmodifiableMap(new LinkedHashMap<Character, T>(entries));
        }

        @Override
        public T get(Object key) {
            // An absent symbol and a symbol mapped to null both give null here.
            return entries.get(key);
        }

        @Override
        public Set<Entry<Character, T>> entrySet() {
            return entries.entrySet();
        }
    }
}
