package com.badlogic.gdx.utils;

/**
 * Stand-in for the exception of newer libGDX (missing in 1.12.1) that a backend throws when a
 * native library fails to load.
 */
public class SharedLibraryLoadRuntimeException extends GdxRuntimeException {
    public SharedLibraryLoadRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
