// Stands in for firebase-common's ComponentFactory (R8-renamed p7.e_2): builds a component's
// instance from the container.
package p7;

public interface e_2 {
    Object a(c_2 container);
}
