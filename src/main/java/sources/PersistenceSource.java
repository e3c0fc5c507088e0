/*
 * One-method contract that serializes the running game into bytes.
 */
package sources;

/**
 * The running game as bytes, for a cloud save or an online match's state.
 */
public interface PersistenceSource {

    byte[] saveState();
}
