/*
 * One getter, implemented by rules code; the TYPE and MOVE parameters appear in no member.
 */
package gamerules;

import com.rensalix.serializable.tile.Cell;

/**
 * The rules' view of the position: the cell of the king in check, or null.
 */
public interface RulesView<TYPE, MOVE> {

    Cell getCheckedCell();
}
