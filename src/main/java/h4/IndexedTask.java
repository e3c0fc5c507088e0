/*
 * Holds an owner object and an int kind, both fixed at construction.
 */
package h4;

/**
 * R8-merged task over an owner; kind 9 wraps a kb.Store for its StoreAccessor.
 */
public final class IndexedTask {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
