// Stands in for a Play services task failure listener (R8-renamed).
package y6;

public interface c_2 {
    void b(Exception exception);
}
