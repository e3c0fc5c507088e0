/*
 * Reports whether something is currently selected.
 */
package platform;

public interface Selectable {

    boolean isSelected();
}
