// Stand-in for the exception of Firebase A/B Testing (com.google.firebase:firebase-abt, renamed).
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
