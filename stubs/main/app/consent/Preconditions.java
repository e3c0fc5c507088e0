// Stands in for Guava's Preconditions (index checks) as shaded inside a Google SDK, for the
// ImmutableList copies of this package.
package app.consent;

public final class Preconditions {
    private Preconditions() {
    }

    /** Checks 0 <= index < size, and returns index. */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            // With a negative size and a non-negative index, this stub throws
            // IndexOutOfBoundsException with the "less than size" message, while Guava's
            // checkElementIndex throws IllegalArgumentException for the negative size.
            throw new IndexOutOfBoundsException(index < 0
                    ? desc + " (" + index + ") must not be negative"
                    : desc + " (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Checks 0 <= start <= end <= size. */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = positionIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = positionIndexMessage(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** Why index is no position in a list of size elements (0..size). */
    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
