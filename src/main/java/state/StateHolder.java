/*
 * Pairs a JSON serializer with a file-backed key store for saved games. Saving goes through
 * serializer.serialize, then backend.put. Loading goes through storage.load, then
 * serializer.parse, which turns a missing file into null. storage and backend are the same
 * KeyStore instance, so a write becomes visible to later loads once its posted runnable has run.
 */
package state;

import app.logging.LogSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import java.nio.charset.StandardCharsets;

import logging.ClassBinding;
import logging.Injector;

import serial.StateSerializer;

/**
 * Keeps a saved game under a key (such as "autosave"): the serializer turns the game into JSON
 * bytes and parses it back, the storage keeps the bytes in a local file named by the key.
 */
public class StateHolder<T> {

    /**
     * Every state is cast to TwoPlayerBoardGameState, so T must be that type at run time.
     */
    public final Serializer<T> serializer;

    /** Reads what was stored. */
    public final KeyStore storage;

    /** Writes; the same store as storage. */
    public final KeyStore backend;

    public final ClassBinding logger;

    public StateHolder() {
        this.serializer = new Serializer<T>();
        this.storage = new KeyStore();
        // Aliasing one store keeps reads and writes on the same files.
        this.backend = this.storage;
        this.logger = new Injector(new LogSettings()).bind(StateHolder.class);
    }

    /** Writes a saved game as JSON and reads it back. */
    public static class Serializer<T> implements StateSerializer<T> {

        @Override
        public byte[] serialize(T state) {
            // Any other argument type fails here with ClassCastException. The JSON is encoded as
            // UTF-8 to match deserialize.
            return TwoPlayerBoardGameStateJsonTranslator.toJsonString((TwoPlayerBoardGameState) state)
                    .getBytes(StandardCharsets.UTF_8);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T deserialize(byte[] bytes) {
            // Decodes with the same UTF-8 charset that serialize uses. A null array throws
            // NullPointerException before parse sees it.
            return (T) parse(new String(bytes, StandardCharsets.UTF_8));
        }

        /** The game in the text, or null when nothing was stored. */
        public Object parse(String text) {
            return text == null ? null : TwoPlayerBoardGameStateJsonTranslator.fromJson(text);
        }
    }

    /** Bytes by key, each in a local file of that name. */
    public static class KeyStore {

        /** The stored text, or null when nothing is stored under the key. */
        public String load(String key) {
            FileHandle file = Gdx.files.local(key);
            return file.exists() ? file.readString("UTF-8") : null;
        }

        /**
         * Writes on the next frame: the start of the app reads the save it resumes after the new
         * game's first turn has stored its own (within the same frame), so that write must not land first.
         */
        public void put(String key, byte[] value) {
            // writeBytes with append set to false replaces any earlier file under the key.
            Gdx.app.postRunnable(() -> Gdx.files.local(key).writeBytes(value, false));
        }
    }
}
