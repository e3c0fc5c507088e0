package widgets;

/**
 * A board cell's actor that can hold the keyboard focus; its state says whether it does.
 */
public interface FocusableCell {

    FocusState getFocusState();

    final class FocusState {
        public boolean focused;
    }
}
