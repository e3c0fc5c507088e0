/*
 * Unlike libGDX's fragment, whose listener runs on the GL render thread of a GLSurfaceView,
 * create, render, resume, pause, dispose and the posted runnables all run here on the Android main
 * thread, the same thread as the fragment's own callbacks.
 */
package com.badlogic.gdx.backends.android;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.SharedLibraryLoadRuntimeException;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * Stand-in for libGDX's Android fragment (AndroidFragmentApplication of gdx-backend-android), on
 * the platform's android.app.Fragment: no GL and no native Android libraries. initializeForView
 * sets Gdx.app, Gdx.graphics (a fixed phone-sized screen), Gdx.gl (NoDrawGL20, which draws
 * nothing), Gdx.files (DefaultAndroidFiles over the activity's assets), Gdx.input (the view's
 * touches and keys, see StandInAndroidInput), Gdx.audio (headless MockAudio) and Gdx.net
 * (AndroidNet), and returns the game view. While the fragment is resumed, every frame runs on the
 * main looper: the first calls create() and resize(), each then runs the posted runnables, hands
 * on the input and calls render(). Preferences are AndroidPreferences; exit() calls
 * Callbacks.exit() of the activity.
 */
public class AndroidFragmentApplication2 extends Fragment implements AndroidApplicationBase {
    /** The fixed screen: a 1080 x 1920 portrait phone at 480 dpi. */
    public static final int SCREEN_WIDTH = 1080, SCREEN_HEIGHT = 1920;
    public static final float SCREEN_PPI = 480f;
    /** Time between frames (60 per second). */
    public static final long FRAME_MILLIS = 16;

    /** What the hosting activity does when the game exits. */
    public interface Callbacks {
        void exit();
    }

    protected PhoneGraphics graphics;
    protected StandInAndroidInput input;
    protected Audio audio;
    protected AndroidFiles files;
    protected AndroidNet net;
    protected AndroidClipboard clipboard;
    protected ApplicationListener listener;
    public Handler handler;
    protected final Array<Runnable> runnables = new Array<>();
    protected final Array<Runnable> executedRunnables = new Array<>();
    protected final SnapshotArray<LifecycleListener> lifecycleListeners = new SnapshotArray<>(LifecycleListener.class);
    protected int logLevel = LOG_INFO;
    protected ApplicationLogger applicationLogger = new AndroidApplicationLogger();
    protected Callbacks callbacks;
    protected View view;
    protected boolean created;
    protected boolean running;
    protected boolean firstResume = true;
    private final Runnable frame = this::frame;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When neither the context nor the parent fragment is a Callbacks, callbacks stays null
        // here; libGDX's fragment also tries the target fragment and otherwise throws a
        // RuntimeException.
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        }
    }

    public View initializeForView(ApplicationListener listener) {
        return initializeForView(listener, new AndroidApplicationConfiguration());
    }

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        try {
            GdxNativesLoader.load();
        } catch (GdxRuntimeException e) {
            throw new SharedLibraryLoadRuntimeException(e.getMessage(), e);
        }
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.graphics = new PhoneGraphics();
        this.input = createInput(this, getActivity(), null, config);
        this.audio = new MockAudio();
        this.files = new DefaultAndroidFiles(getResources().getAssets(), getActivity(), true);
        this.net = new AndroidNet(this, config);
        this.clipboard = new AndroidClipboard(getActivity());
        // Of config, only AndroidNet gets to read it here; libGDX also builds its GL view and
        // input from the same configuration.
        setGdx();
        view = new View(getActivity());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener(input);
        view.setOnKeyListener(input);
        view.setOnGenericMotionListener(input);
        return view;
    }

    protected void setGdx() {
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.net = net;
        Gdx.gl = Gdx.gl20 = graphics.getGL20();
    }

    /** One frame, then the next is posted while the fragment runs. */
    protected void frame() {
        if (!running) {
            return;
        }
        if (!created) {
            listener.create();
            listener.resize(graphics.getWidth(), graphics.getHeight());
            created = true;
        }
        graphics.updateTime();
        synchronized (runnables) {
            executedRunnables.clear();
            executedRunnables.addAll(runnables);
            runnables.clear();
        }
        for (Runnable runnable : executedRunnables) {
            runnable.run();
        }
        input.processEvents();
        graphics.incrementFrameId();
        listener.render();
        if (running) {
            // Waits 16 ms after each frame ends, so the frame's own work adds to the period and
            // the rate stays below 60; libGDX's GLSurfaceView redraws continuously by default.
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener == null) {
            return;
        }
        setGdx();
        if (!firstResume && created) {
            for (LifecycleListener l : lifecycleListeners) {
                l.resume();
            }
            listener.resume();
        }
        firstResume = false;
        running = true;
        view.requestFocus();
        handler.post(frame);
    }

    @Override
    public void onPause() {
        if (running) {
            running = false;
            handler.removeCallbacks(frame);
            if (created) {
                for (LifecycleListener l : lifecycleListeners) {
                    l.pause();
                }
                listener.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Disposal waits for onDestroy here; libGDX's fragment already disposes in onPause when
        // the fragment is being removed or the activity is finishing.
        if (created) {
            created = false;
            for (LifecycleListener l : lifecycleListeners) {
                l.dispose();
            }
            listener.dispose();
        }
        super.onDestroy();
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public AndroidInput getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    /** The game view that receives the touches and keys. */
    public View getGameView() {
        return view;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getActivity().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        handler.post(() -> callbacks.exit());
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) {
            applicationLogger.debug(tag, message);
        }
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) {
            applicationLogger.debug(tag, message, exception);
        }
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) {
            applicationLogger.log(tag, message);
        }
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) {
            applicationLogger.log(tag, message, exception);
        }
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) {
            applicationLogger.error(tag, message);
        }
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) {
            applicationLogger.error(tag, message, exception);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }

    @Override
    public Array<Runnable> getRunnables() {
        return runnables;
    }

    @Override
    public Array<Runnable> getExecutedRunnables() {
        return executedRunnables;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public SnapshotArray<LifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    @Override
    public Window getApplicationWindow() {
        return getActivity().getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void useImmersiveMode(boolean use) {
        if (use && view != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** There is no Android audio here: Gdx.audio is the headless MockAudio. */
    @Override
    public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        throw new UnsupportedOperationException("no Android audio in this stand-in");
    }

    @Override
    public StandInAndroidInput createInput(Application application, Context context, Object view,
                                           AndroidApplicationConfiguration config) {
        // Ignores application, view and config; libGDX's DefaultAndroidInput is built from all of
        // them, with the GL view as the touch source.
        return new StandInAndroidInput(context);
    }

    /** The fixed phone screen, with frame times taken from the main looper's clock. */
    protected static class PhoneGraphics extends MockGraphics {
        private final GL20 gl = NoDrawGL20.create();
        private long frameId = -1;
        private long lastFrameMillis = -1;
        private float deltaTime;
        private long fpsSecondStart;
        private int framesThisSecond;
        private int fps;

        @Override
        public GL20 getGL20() {
            return gl;
        }

        @Override
        public int getWidth() {
            return SCREEN_WIDTH;
        }

        @Override
        public int getHeight() {
            return SCREEN_HEIGHT;
        }

        @Override
        public int getBackBufferWidth() {
            return SCREEN_WIDTH;
        }

        @Override
        public int getBackBufferHeight() {
            return SCREEN_HEIGHT;
        }

        @Override
        public float getPpiX() {
            return SCREEN_PPI;
        }

        @Override
        public float getPpiY() {
            return SCREEN_PPI;
        }

        @Override
        public float getPpcX() {
            return SCREEN_PPI / 2.54f;
        }

        @Override
        public float getPpcY() {
            return SCREEN_PPI / 2.54f;
        }

        @Override
        public GraphicsType getType() {
            return GraphicsType.AndroidGL;
        }

        @Override
        public void updateTime() {
            long now = SystemClock.uptimeMillis();
            // Millisecond steps of the uptime clock, and 0 on the first frame; libGDX times frames
            // with System.nanoTime.
            deltaTime = lastFrameMillis < 0 ? 0 : (now - lastFrameMillis) / 1000f;
            lastFrameMillis = now;
            if (now - fpsSecondStart >= 1000) {
                fps = framesThisSecond;
                framesThisSecond = 0;
                fpsSecondStart = now;
            }
            framesThisSecond++;
        }

        @Override
        public float getDeltaTime() {
            return deltaTime;
        }

        @Override
        public int getFramesPerSecond() {
            return fps;
        }

        @Override
        public void incrementFrameId() {
            frameId++;
        }

        @Override
        public long getFrameId() {
            return frameId;
        }
    }
}
