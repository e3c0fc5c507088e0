/*
 * Wraps a board size and writes it into the settings text.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The Reversi board size of a game, kept in the settings' custom string as "reversi:ROWSxCOLUMNS".
 */
public final class ReversiRuleConfig {
    public final Dimension dimension;

    public ReversiRuleConfig(Dimension dimension) {
        this.dimension = dimension;
    }

    public String getCustomSettingsString() {
        // Rows come first, e.g. an 8 by 8 board gives "reversi:8x8"; this class has no reader for
        // the text.
        return "reversi:" + dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns();
    }
}
