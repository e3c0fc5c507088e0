/*
 * Contract for producing a shared link's parameters as a byte array.
 */
package sharing;

/**
 * The parameters a shared link carries, as bytes.
 */
public interface LinkParamSource {
    byte[] toBytes();
}
