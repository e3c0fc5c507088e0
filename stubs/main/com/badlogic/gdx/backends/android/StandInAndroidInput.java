/*
 * Events are queued under the object's lock as the view delivers them. Once per frame,
 * processEvents snapshots and clears the queue, resets the per-frame flags and deltas, and updates
 * the state the getters read. It then forwards each event to the processor.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.AbstractInput;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the input of libGDX's Android backend (DefaultAndroidInput), for the game view of
 * AndroidFragmentApplication2: the view's touch and key events are queued as they arrive and
 * handed to the InputProcessor at the start of the next frame, as on a phone. No sensors, no
 * on-screen keyboard; vibration goes to the device's vibrator.
 */
public class StandInAndroidInput extends AbstractInput implements AndroidInput {
    private static final int MAX_POINTERS = 20;

    private final AndroidHaptics haptics;
    private final List<long[]> queue = new ArrayList<>();
    private final List<View.OnKeyListener> keyListeners = new ArrayList<>();
    private final List<View.OnGenericMotionListener> genericMotionListeners = new ArrayList<>();
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private final int[] deltaX = new int[MAX_POINTERS];
    private final int[] deltaY = new int[MAX_POINTERS];
    private final boolean[] touched = new boolean[MAX_POINTERS];
    private boolean justTouched;
    private long currentEventTime;
    private InputProcessor processor;

    // Queued event kinds.
    private static final int KEY_DOWN = 0, KEY_UP = 1, KEY_TYPED = 2, TOUCH_DOWN = 3, TOUCH_UP = 4,
            TOUCH_DRAGGED = 5, TOUCH_CANCELLED = 6;

    public StandInAndroidInput(Context context) {
        this.haptics = new AndroidHaptics(context);
    }

    private synchronized void post(int kind, int a, int b, int pointer) {
        // Times are uptimeMillis scaled to nanoseconds, so getCurrentEventTime moves in whole
        // milliseconds, unlike the libGDX backend, which stamps events with System.nanoTime.
        queue.add(new long[] {kind, a, b, pointer, SystemClock.uptimeMillis() * 1000000L});
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                post(TOUCH_DOWN, (int) event.getX(index), (int) event.getY(index), pointer(event, index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                post(TOUCH_UP, (int) event.getX(index), (int) event.getY(index), pointer(event, index));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    post(TOUCH_DRAGGED, (int) event.getX(i), (int) event.getY(i), pointer(event, i));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    post(TOUCH_CANCELLED, (int) event.getX(i), (int) event.getY(i), pointer(event, i));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static int pointer(MotionEvent event, int index) {
        return Math.min(event.getPointerId(index), MAX_POINTERS - 1);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        for (View.OnKeyListener listener : keyListeners) {
            if (listener.onKey(view, keyCode, event)) {
                return true;
            }
        }
        int code = keyCode >= 0 && keyCode <= Keys.MAX_KEYCODE ? keyCode : Keys.UNKNOWN;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            post(KEY_DOWN, code, 0, 0);
            int character = event.getUnicodeChar();
            if (character != 0) {
                post(KEY_TYPED, character, 0, 0);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            post(KEY_UP, code, 0, 0);
        }
        return isCatchKey(code);
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        for (View.OnGenericMotionListener listener : genericMotionListeners) {
            if (listener.onGenericMotion(view, event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void processEvents() {
        List<long[]> events;
        synchronized (this) {
            events = new ArrayList<>(queue);
            queue.clear();
        }
        justTouched = false;
        if (keyJustPressed) {
            keyJustPressed = false;
            java.util.Arrays.fill(justPressedKeys, false);
        }
        for (int p = 0; p < MAX_POINTERS; p++) {
            deltaX[p] = 0;
            deltaY[p] = 0;
        }
        InputProcessor target = processor;
        for (long[] e : events) {
            int kind = (int) e[0], a = (int) e[1], b = (int) e[2], p = (int) e[3];
            currentEventTime = e[4];
            switch (kind) {
                case KEY_DOWN:
                    if (!pressedKeys[a]) {
                        pressedKeyCount++;
                        pressedKeys[a] = true;
                    }
                    keyJustPressed = true;
                    justPressedKeys[a] = true;
                    if (target != null) {
                        target.keyDown(a);
                    }
                    break;
                case KEY_UP:
                    if (pressedKeys[a]) {
                        pressedKeyCount--;
                        pressedKeys[a] = false;
                    }
                    if (target != null) {
                        target.keyUp(a);
                    }
                    break;
                case KEY_TYPED:
                    if (target != null) {
                        target.keyTyped((char) a);
                    }
                    break;
                case TOUCH_DOWN:
                    touched[p] = true;
                    justTouched = true;
                    deltaX[p] = 0;
                    deltaY[p] = 0;
                    touchX[p] = a;
                    touchY[p] = b;
                    if (target != null) {
                        target.touchDown(a, b, p, Buttons.LEFT);
                    }
                    break;
                case TOUCH_DRAGGED:
                    deltaX[p] = a - touchX[p];
                    deltaY[p] = b - touchY[p];
                    touchX[p] = a;
                    touchY[p] = b;
                    if (target != null) {
                        target.touchDragged(a, b, p);
                    }
                    break;
                case TOUCH_UP:
                case TOUCH_CANCELLED:
                    touched[p] = false;
                    deltaX[p] = a - touchX[p];
                    deltaY[p] = b - touchY[p];
                    touchX[p] = a;
                    touchY[p] = b;
                    if (target != null) {
                        if (kind == TOUCH_UP) {
                            target.touchUp(a, b, p, Buttons.LEFT);
                        } else {
                            target.touchCancelled(a, b, p, Buttons.LEFT);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @Override
    public int getMaxPointers() {
        return MAX_POINTERS;
    }

    @Override
    public int getX() {
        return touchX[0];
    }

    @Override
    public int getX(int pointer) {
        return touchX[pointer];
    }

    @Override
    public int getDeltaX() {
        return deltaX[0];
    }

    @Override
    public int getDeltaX(int pointer) {
        return deltaX[pointer];
    }

    @Override
    public int getY() {
        return touchY[0];
    }

    @Override
    public int getY(int pointer) {
        return touchY[pointer];
    }

    @Override
    public int getDeltaY() {
        return deltaY[0];
    }

    @Override
    public int getDeltaY(int pointer) {
        return deltaY[pointer];
    }

    @Override
    public boolean isTouched() {
        for (boolean t : touched) {
            if (t) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean justTouched() {
        return justTouched;
    }

    @Override
    public boolean isTouched(int pointer) {
        return touched[pointer];
    }

    @Override
    public float getPressure() {
        return getPressure(0);
    }

    @Override
    public float getPressure(int pointer) {
        // Pressure is 1 while touched and 0 otherwise, not the MotionEvent's measured pressure
        // that the libGDX backend reports.
        return touched[pointer] ? 1 : 0;
    }

    @Override
    public boolean isButtonPressed(int button) {
        return button == Buttons.LEFT && isTouched();
    }

    @Override
    public boolean isButtonJustPressed(int button) {
        return button == Buttons.LEFT && justTouched;
    }

    @Override
    public long getCurrentEventTime() {
        return currentEventTime;
    }

    @Override
    public void vibrate(int milliseconds) {
        haptics.vibrate(milliseconds);
    }

    @Override
    public void vibrate(int milliseconds, boolean fallback) {
        haptics.vibrate(milliseconds);
    }

    @Override
    public void vibrate(int milliseconds, int amplitude, boolean fallback) {
        haptics.vibrate(milliseconds, amplitude, fallback);
    }

    @Override
    public void vibrate(VibrationType vibrationType) {
        haptics.vibrate(vibrationType);
    }

    /** There is no on-screen keyboard here: the request is cancelled. */
    @Override
    public void getTextInput(TextInputListener listener, String title, String text, String hint) {
        Gdx.app.postRunnable(listener::canceled);
    }

    @Override
    public void getTextInput(TextInputListener listener, String title, String text, String hint,
                             OnscreenKeyboardType type) {
        getTextInput(listener, title, text, hint);
    }

    @Override
    public void setOnscreenKeyboardVisible(boolean visible) {
    }

    @Override
    public void setOnscreenKeyboardVisible(boolean visible, OnscreenKeyboardType type) {
    }

    @Override
    public boolean isPeripheralAvailable(Peripheral peripheral) {
        // Only the touch screen and a vibrator are reported; the libGDX backend also reports its
        // sensors and a hardware keyboard when present.
        return peripheral == Peripheral.MultitouchScreen || peripheral == Peripheral.Vibrator && haptics.hasVibratorAvailable();
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public Orientation getNativeOrientation() {
        return Orientation.Portrait;
    }

    @Override
    public float getAccelerometerX() {
        return 0;
    }

    @Override
    public float getAccelerometerY() {
        return 0;
    }

    @Override
    public float getAccelerometerZ() {
        return 0;
    }

    @Override
    public float getGyroscopeX() {
        return 0;
    }

    @Override
    public float getGyroscopeY() {
        return 0;
    }

    @Override
    public float getGyroscopeZ() {
        return 0;
    }

    @Override
    public float getAzimuth() {
        return 0;
    }

    @Override
    public float getPitch() {
        return 0;
    }

    @Override
    public float getRoll() {
        return 0;
    }

    @Override
    public void getRotationMatrix(float[] matrix) {
    }

    @Override
    public void setCursorCatched(boolean catched) {
    }

    @Override
    public boolean isCursorCatched() {
        return false;
    }

    @Override
    public void setCursorPosition(int x, int y) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDreamingStarted() {
    }

    @Override
    public void onDreamingStopped() {
    }

    @Override
    public void addKeyListener(View.OnKeyListener listener) {
        keyListeners.add(listener);
    }

    @Override
    public void addGenericMotionListener(View.OnGenericMotionListener listener) {
        genericMotionListeners.add(listener);
    }

    @Override
    public void setKeyboardAvailable(boolean available) {
    }
}
