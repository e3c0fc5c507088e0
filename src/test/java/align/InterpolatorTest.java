/*
 * Checks Interpolator's fromStart and fromEnd for a child 100 wide in a parent 400 wide, covering
 * the LEADING, MID and TRAILING curves on each side. Each expected value is plain arithmetic on
 * those two widths, so a change to either width changes every expectation.
 */
package align;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Interpolator's alignment branches, checked against ScoreBoardView's own worked example: a label
 * 100 wide in a panel 400 wide, 166 right of centre, is at 316; a MID panel curve brings it to
 * 116, and a MID label curve then to 166.
 */
public class InterpolatorTest {

    @Test
    public void anchorsShiftThePositionFromTheStartEdges() {
        // The centred offset is 400 / 2 - 100 / 2 = 150, so every fromStart call below is given
        // 150 + 166 = 316.
        float centreOffset = 400 / 2f - 100 / 2f;
        assertEquals(316f, new Interpolator(100, Curve.LEADING, 400, Curve.LEADING).fromStart(centreOffset + 166), 0f);
        // With a MID parent, half the parent width comes off: 316 - 200 = 116.
        assertEquals(116f, new Interpolator(100, Curve.LEADING, 400, Curve.MID).fromStart(centreOffset + 166), 0f);
        // A MID child then adds back half its own width: 116 + 50 = 166.
        assertEquals(166f, new Interpolator(100, Curve.MID, 400, Curve.MID).fromStart(centreOffset + 166), 0f);
        // TRAILING measures from the far edges: -400 for the parent, +100 for the child.
        assertEquals(-384f, new Interpolator(100, Curve.LEADING, 400, Curve.TRAILING).fromStart(16), 0f);
        // The two TRAILING shifts combine: 16 - 400 + 100 = -284.
        assertEquals(-284f, new Interpolator(100, Curve.TRAILING, 400, Curve.TRAILING).fromStart(16), 0f);
        // Flush with the parent's end edge (BorderFrame's corners), or 30 in from it (ScoreBoardView).
        assertEquals(300f, new Interpolator(100, Curve.LEADING, 400, Curve.LEADING).fromEnd(0), 0f);
        // fromEnd subtracts the child width and the inset from the parent width: 400 - 100 - 30 =
        // 270, and the same sum with no inset gives the 300 above.
        assertEquals(270f, new Interpolator(100, Curve.LEADING, 400, Curve.LEADING).fromEnd(30), 0f);
    }
}
