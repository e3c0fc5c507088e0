/*
 * Capability check for the TV variant of the art.
 */
package platform;

/**
 * Whether the device can show the TV variant of the art.
 */
public interface Device {
    boolean supportsTv();
}
