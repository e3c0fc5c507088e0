/*
 * Uses the difficulty's own star description as its text, unchanged.
 */
package com.rensalix.serializable.settings;

/**
 * Describes a difficulty by its stars.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

    public DefaultAIDifficultyRenderingConfigurator() {
    }

    @Override
    public String getDescription(AIDifficulty difficulty) {
        // A null difficulty throws NullPointerException here.
        return difficulty.getStarDescription();
    }
}
