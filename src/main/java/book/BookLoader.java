/*
 * Loads the opening book files from the app's internal assets into memory.
 */
package book;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the opening book: the contents of each named internal asset file.
 */
public final class BookLoader {
    public final List<String> files;

    public BookLoader(List<String> files) {
        this.files = files;
    }

    /** The bytes of each book file, in the order the files are named. */
    public List<byte[]> load() {
        // Each file is read whole, in list order; an empty list gives an empty result, and a file
        // that cannot be read ends the load with an exception.
        List<byte[]> books = new ArrayList<>();
        for (String file : files) {
            books.add(Gdx.files.internal(file).readBytes());
        }
        return books;
    }
}
