// Stands in for firebase-common's ComponentContainer (R8-renamed p7.c_2): gives the instance of a
// type that a component depends on.
package p7;

public interface c_2 {
    Object a(Class type);
}
