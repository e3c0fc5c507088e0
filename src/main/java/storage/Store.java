/*
 * Whole-file byte storage in libGDX local files. load throws when the key's file is missing, and
 * save overwrites any earlier file.
 */
package storage;

import com.badlogic.gdx.Gdx;

/**
 * Byte files of saved games, one local file per key.
 */
public class Store {

    public byte[] load(String key) {
        return Gdx.files.local(key).readBytes();
    }

    public void save(String key, byte[] bytes) {
        Gdx.files.local(key).writeBytes(bytes, false);
    }
}
