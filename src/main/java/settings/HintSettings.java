/*
 * Says whether move hints are on.
 */
package settings;

/**
 * Whether move hints are shown.
 */
public interface HintSettings {

    boolean isEnabled();
}
