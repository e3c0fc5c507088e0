/*
 * Wraps a board size and writes it into the settings text.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The Lines board size of a game, kept in the settings' custom string as "lines:ROWSxCOLUMNS".
 */
public final class LinesDimensionConfig {
    public final Dimension dimension;

    public LinesDimensionConfig(Dimension dimension) {
        this.dimension = dimension;
    }

    public String getCustomSettingsString() {
        // Rows come before columns, e.g. 9 rows by 10 columns gives "lines:9x10"; this class has
        // no reader for the text.
        return "lines:" + dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns();
    }
}
