/*
 * Value holding the desktop menu bar's menus in a frozen list.
 */
package menu;

import collect.FrozenList;

/**
 * The desktop menu bar: its menus in the order shown.
 */
public final class MenuBar {
    public final FrozenList<Menu> menus;

    public MenuBar(FrozenList<Menu> menus) {
        this.menus = menus;
    }
}
