/*
 * Describes a settings panel as a header table, title, item list and footer table.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface SettingsPanel {
    Table getHeader();
    String getTitle();
    List<MenuItem> getItems();
    Table getFooter();
}
