/*
 * Plays scripted steps against the app under Robolectric and prints what a player would see after
 * each one. play parses the steps, starts the launcher activity after any leading account or
 * keyboard step, then passes each step to run, which turns it into main-looper time, touch or key
 * events, intents or an activity result. printScreen reads the libGDX stages found on the input
 * path and in the listener's fields, then Robolectric's dialogs, toasts, started intents and
 * permission requests. It drains the activity shadow's started-intent queue as it prints, and seen
 * keeps the last saved-games intent for pick.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Cell;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.snapshot.Snapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.screens.ScreenStack;

import board.Board;
import geom.Bounds;
import layout.Point;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The phone stand-in. It starts the app's launcher activity as Android does (the MAIN/LAUNCHER
 * activity of the manifest, through Robolectric.buildActivity(...).setup()), then plays the steps
 * of -Dsteps= (inline and ';'-separated, or the name of a file with one step a line; '#' starts a
 * comment) and prints the screen after each step:
 * <ul>
 * <li>{@code wait SECONDS}: runs the frames of that many seconds (at the pace of a phone);</li>
 * <li>{@code tap TEXT}: taps the button of a showing Android dialog, else the visible actor with
 * that text (or name), looked for on the top-most screen of the game's screen stack first, then on
 * the rest, at its centre, through the game view and Gdx.input's processor;</li>
 * <li>{@code tap X Y}: taps the screen point (pixels, from the top left);</li>
 * <li>{@code key NAME}: presses a key: {@code back} (Android's back key) or a libGDX key name
 * ({@code Enter}, {@code Up}, ...);</li>
 * <li>{@code cell COL ROW}: taps a board cell, counted from 0 at the board's bottom left;</li>
 * <li>{@code screen}: prints the screen: each stage's visible actors (labels, buttons, images with
 * their asset names, with centre and size in screen pixels, and the one with the keys' focus
 * marked), then any Android dialog, toast, started intent or permission request;</li>
 * <li>{@code start [URI]}: starts the launcher: as the first step, instead of the plain start;
 * later, after closing the running activity (pause, stop, destroy), as a later start on the same
 * data. With a URI the start intent is a VIEW intent with that data (a link that opens the
 * app);</li>
 * <li>{@code link URI}: hands a VIEW intent with that data to the running activity (its
 * onNewIntent), as Android does with a link opened while the app is on top;</li>
 * <li>{@code account}: gives the phone a Google account that signed in to Play Games before
 * (before the start or later);</li>
 * <li>{@code keyboard}: attaches a hardware keyboard (before the start or to the running phone);</li>
 * <li>{@code pick new} or {@code pick N}: answers the last saved-games screen of Play Games that the
 * app started: a new save, or the N-th saved game.</li>
 * </ul>
 * Start: {@code mvn -q test -Dtest=Phone -Dsteps="wait 5; screen"}. The normal test run leaves it
 * out (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Phone {
    private static final long FRAME_MILLIS = AndroidFragmentApplication2.FRAME_MILLIS;
    private final PrintStream out = System.out;
    /** The started launcher activity. */
    public Activity activity;
    private ActivityController<? extends Activity> controller;
    private int toastsSeen;
    private ShadowActivity.PermissionsRequest lastPermissionRequest;
    private Intent lastPicker;

    @Test
    public void play() throws Exception {
        List<String> steps = steps(System.getProperty("steps", "wait 5; screen"));
        // A Google account and a keyboard given first are on the phone before the app starts.
        while (!steps.isEmpty() && steps.get(0).matches("(?i)account|keyboard")) {
            out.println("> " + steps.get(0));
            run(steps.remove(0));
        }
        if (!steps.isEmpty() && steps.get(0).split(" ")[0].equalsIgnoreCase("start")) {
            out.println("> " + steps.get(0));
            run(steps.remove(0));
        } else {
            start();
        }
        printScreen();
        for (String step : steps) {
            out.println();
            out.println("> " + step);
            if (!step.equals("screen")) {
                run(step);
            }
            printScreen();
        }
    }

    static List<String> steps(String spec) throws Exception {
        String text = spec;
        File file = new File(spec.trim());
        if (!spec.contains(";") && file.isFile()) {
            text = String.join(";", Files.readAllLines(file.toPath()));
        }
        List<String> steps = new ArrayList<>();
        for (String part : text.split(";")) {
            int comment = part.indexOf('#');
            String step = (comment >= 0 ? part.substring(0, comment) : part).trim().replaceAll("\\s+", " ");
            if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        return steps;
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    public void start() throws Exception {
        start(null);
    }

    /** Starts the launcher activity; with a data URI, as a VIEW intent with that data. */
    public void start(String data) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        if (data != null) {
            // setAction only swaps the action, so the intent keeps the launcher's explicit
            // component and category and the launcher activity always receives the link, whereas
            // Android would pick the activity whose VIEW filter matches the data.
            launch.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        String name = launch.getComponent().getClassName();
        out.println("start " + name + (data != null ? " with " + data : ""));
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, launch);
        activity = controller.setup().get();
    }

    /** Plays one step (as in -Dsteps=); tests drive the phone with it too. */
    public void run(String step) {
        String[] words = step.split(" ");
        String command = words[0].toLowerCase(Locale.ROOT);
        String rest = step.substring(words[0].length()).trim();
        switch (command) {
            case "wait":
                frames(Math.round(Double.parseDouble(rest) * 1000));
                break;
            case "tap":
                if (words.length == 3 && words[1].matches("-?\\d+") && words[2].matches("-?\\d+")) {
                    tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                } else {
                    tapText(rest);
                }
                break;
            case "key":
                key(rest);
                break;
            case "cell":
                cell(rest);
                break;
            case "start":
                if (controller != null) {
                    // The next start runs in the same process, so static state of the app outlives
                    // the destroyed activity, unlike a cold start on a phone.
                    controller.pause().stop().destroy();
                }
                try {
                    start(rest.isEmpty() ? null : rest);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "link":
                // The intent goes to onNewIntent of the running activity whatever its launch mode
                // or intent filters; Android reuses a running activity this way only for
                // singleTop, singleTask or FLAG_ACTIVITY_SINGLE_TOP.
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                frames(100);
                break;
            case "account":
                account();
                break;
            case "keyboard":
                keyboard();
                break;
            case "pick":
                pick(rest);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step
                        + " (steps: wait SECONDS, tap TEXT, tap X Y, key NAME, cell COL ROW, start [URI], link URI, account, keyboard, pick new|N, screen)");
        }
    }

    /**
     * Gives the phone a Google account that signed in to Play Games before (the games scopes
     * granted), as the sign-in service keeps it on a phone; before the start or later.
     */
    private void account() {
        List<Scope> scopes = new ArrayList<>(GoogleSignInOptions.x.n);
        scopes.add(q5.d_2.b);
        scopes.add(n5.b_2.a);
        // No sign-in screen or Play services call runs: the account is set in place, so its scopes
        // are exactly the ones added above.
        c5.p_2.a(RuntimeEnvironment.getApplication()).b =
                new GoogleSignInAccount("1", "Player", scopes, System.currentTimeMillis() / 1000 + 3600);
        out.println("a Google account is on the phone");
    }

    /** Attaches a hardware keyboard: the configuration says so, and a running activity is told. */
    private void keyboard() {
        // This changes the keyboard qualifier of the configuration only; no input device is added.
        RuntimeEnvironment.setQualifiers("+qwerty");
        if (controller != null) {
            controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
            frames(100);
        }
        out.println("a keyboard is attached");
    }

    /**
     * Answers the last of Play Games' saved-games screens that the app started, as the player
     * does there: {@code new} for a new save, or N for the N-th saved game (counted from 1, in the
     * order they were saved).
     */
    private void pick(String choice) {
        ShadowActivity shadow = shadowOf(activity);
        // Every started intent still queued is drained here, so those ahead of the last
        // saved-games one are never printed by printScreen.
        while (seen(shadow.getNextStartedActivity()) != null) {
            // Only the last saved-games screen is answered.
        }
        if (lastPicker == null) {
            throw new AssertionError("no saved-games screen of Play Games was started");
        }
        Intent result = new Intent();
        if (choice.equalsIgnoreCase("new")) {
            result.putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true);
        } else {
            List<Snapshot> saves = new ArrayList<>(d6.j_2.saved.values());
            int index = Integer.parseInt(choice) - 1;
            if (index < 0 || index >= saves.size()) {
                throw new AssertionError("Play Games holds " + saves.size() + " saved games, not " + choice);
            }
            result.putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", saves.get(index).getMetadata());
        }
        out.println("picking " + choice + " on " + describe(lastPicker));
        // Play Games never runs: the result goes straight to the activity through Robolectric,
        // carrying the metadata of the chosen save.
        shadow.receiveResult(lastPicker, Activity.RESULT_OK, result);
        lastPicker = null;
        frames(500);
    }

    /** Notes a started activity: the last saved-games screen of Play Games is the one pick answers. */
    private Intent seen(Intent intent) {
        if (intent != null && "com.google.android.gms.games.SHOW_SELECT_SNAPSHOT".equals(intent.getAction())) {
            lastPicker = intent;
        }
        return intent;
    }

    /** Runs the main looper for this long, frame by frame, no faster than real time. */
    public void frames(long millis) {
        long realStart = System.nanoTime();
        for (long done = 0; done < millis; done += FRAME_MILLIS) {
            // Only the main looper advances, in FRAME_MILLIS slices, and the thread then sleeps
            // until wall time catches up, so a wait never runs faster than on a phone but can run
            // slower when a slice takes longer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MILLIS, millis - done)));
            long ahead = done + FRAME_MILLIS - (System.nanoTime() - realStart) / 1000000;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private AndroidFragmentApplication2 game() {
        if (!(Gdx.app instanceof AndroidFragmentApplication2)) {
            throw new IllegalStateException("no game is showing (Gdx.app is " + Gdx.app + ")");
        }
        return (AndroidFragmentApplication2) Gdx.app;
    }

    private Dialog showingDialog() {
        Dialog showing = null;
        // The last shown dialog that still shows is taken as the top one; Android's window order
        // is not consulted.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing = dialog;
            }
        }
        return showing;
    }

    /** A tap: finger down, 100 ms, finger up, on the game view (or on a showing dialog). */
    private void tap(int x, int y) {
        Dialog dialog = showingDialog();
        // Events go straight to this view, past the window and Activity.dispatchTouchEvent, so
        // activity-level touch handling never sees them; x and y are taken as view coordinates,
        // which equal screen pixels only while the view starts at the screen's top left.
        View view = dialog != null ? dialog.getWindow().getDecorView() : game().getGameView();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        frames(100);
        MotionEvent up = MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        frames(100);
    }

    private void tapText(String text) {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View target = findView(dialog.getWindow().getDecorView(), text);
            if (target == null) {
                throw new AssertionError("the showing dialog has nothing named \"" + text + "\"");
            }
            click(target);
            frames(100);
            return;
        }
        // The top-most screen of the game's screen stack first, then the rest.
        List<Actor> places = new ArrayList<>();
        for (Stage stage : stages()) {
            if (stage instanceof ScreenStack && ((ScreenStack) stage).peekScreen() != null) {
                places.add(((ScreenStack) stage).peekScreen());
            }
        }
        for (Stage stage : stages()) {
            places.add(stage.getRoot());
        }
        for (Actor place : places) {
            Actor actor = findActor(place, text);
            if (actor != null) {
                Vector2 centre = screenCentre(actor);
                out.println("tapping " + describe(actor) + " at " + (int) centre.x + "," + (int) centre.y);
                tap((int) centre.x, (int) centre.y);
                return;
            }
        }
        throw new AssertionError("no visible actor shows \"" + text + "\"");
    }

    private void click(View view) {
        View item = view;
        while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView)
                && !item.isClickable()) {
            item = (View) item.getParent();
        }
        if (item.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) item.getParent();
            int position = list.getPositionForView(item);
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
        } else {
            item.performClick();
        }
    }

    private void key(String name) {
        int code = keyCode(name);
        Dialog dialog = showingDialog();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0);
            // Keys also bypass the activity's dispatchKeyEvent; only a back key that the game view
            // leaves unhandled reaches onBackPressed, and only on its up event.
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else if (!game().getGameView().dispatchKeyEvent(event)
                    && code == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
                // A back key that the game doesn't catch goes on to the activity, as on a phone.
                activity.onBackPressed();
            }
            frames(50);
        }
    }

    /** Android's key codes are libGDX's (Input.Keys mirrors KeyEvent). */
    static int keyCode(String name) {
        for (int code = 0; code <= Input.Keys.MAX_KEYCODE; code++) {
            String keyName = Input.Keys.toString(code);
            if (keyName != null && keyName.equalsIgnoreCase(name)) {
                return code;
            }
        }
        throw new IllegalArgumentException("unknown key: " + name);
    }

    /**
     * Taps the centre of the board cell that the board actor shows at column COL and row ROW,
     * counted from 0 at its bottom left (the cell as shown, which is turned for a second-side player).
     */
    private void cell(String colRow) {
        String[] parts = colRow.split(" ");
        Cell cell = Cell.of(Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        for (Stage stage : stages()) {
            Board<?> board = findBoard(stage.getRoot());
            if (board != null) {
                Point corner = board.getCellPosition(cell);
                Bounds size = board.getLayoutSize();
                Vector2 centre = stage.stageToScreenCoordinates(board.localToStageCoordinates(
                        new Vector2(corner.x + size.width / 2, corner.y + size.height / 2)));
                out.println("tapping cell " + colRow + " at " + (int) centre.x + "," + (int) centre.y);
                tap((int) centre.x, (int) centre.y);
                return;
            }
        }
        throw new AssertionError("no board is showing");
    }

    private static Board<?> findBoard(Actor actor) {
        if (!actor.isVisible()) {
            return null;
        }
        if (actor instanceof Board) {
            return (Board<?>) actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Board<?> board = findBoard(child);
                if (board != null) {
                    return board;
                }
            }
        }
        return null;
    }

    /** The stages the game shows: those on its input path, then those its listener holds. */
    private List<Stage> stages() {
        Set<Stage> stages = new LinkedHashSet<>();
        collect(Gdx.input.getInputProcessor(), stages);
        Object listener = game().getApplicationListener();
        for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                        || !Stage.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(listener);
                    if (value != null) {
                        stages.add((Stage) value);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    out.println("(cannot read " + field + ": " + e + ")");
                }
            }
        }
        return new ArrayList<>(stages);
    }

    private static void collect(InputProcessor processor, Set<Stage> stages) {
        if (processor instanceof Stage) {
            stages.add((Stage) processor);
        } else if (processor instanceof InputMultiplexer) {
            for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) {
                collect(p, stages);
            }
        }
    }

    private void printScreen() {
        if (Gdx.app instanceof AndroidFragmentApplication2 && game().getApplicationListener() != null) {
            out.println("screen " + Gdx.graphics.getWidth() + "x" + Gdx.graphics.getHeight()
                    + " (centre x,y and size in pixels from the top left)");
            Set<Stage> inputStages = new LinkedHashSet<>();
            collect(Gdx.input.getInputProcessor(), inputStages);
            for (Stage stage : stages()) {
                out.println("stage " + name(stage.getClass()) + (inputStages.contains(stage) ? " (takes input)" : ""));
                for (Actor actor : stage.getActors()) {
                    print(actor, 1);
                }
            }
        } else {
            out.println("no game view");
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            out.println("dialog " + name(dialog.getClass()) + ":");
            printViews(dialog.getWindow().getDecorView(), 1);
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        ShadowActivity shadow = shadowOf(activity);
        for (Intent intent = seen(shadow.getNextStartedActivity()); intent != null; intent = seen(shadow.getNextStartedActivity())) {
            out.println("started " + describe(intent));
        }
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != lastPermissionRequest) {
            lastPermissionRequest = request;
            out.println("permission request " + String.join(", ", request.requestedPermissions));
        }
        if (activity.isFinishing()) {
            out.println("activity finishing");
        }
    }

    /** An intent with its action, data, target and extras (a chooser's intent included). */
    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder("intent");
        if (intent.getAction() != null) {
            text.append(' ').append(intent.getAction());
        }
        if (intent.getDataString() != null) {
            text.append(' ').append(intent.getDataString());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            text.append(" to ").append(intent.getComponent().getClassName());
        }
        if (intent.getExtras() != null) {
            text.append(" {");
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                text.append(' ').append(key).append('=')
                        .append(value instanceof Intent ? "(" + describe((Intent) value) + ")" : String.valueOf(value));
            }
            text.append(" }");
        }
        return text.toString();
    }

    private void printViews(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            out.println("  ".repeat(depth) + (view instanceof Button ? "[" + text + "]" : "\"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static View findView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(Actor actor, int depth) {
        if (!actor.isVisible()) {
            return;
        }
        String description = describe(actor);
        if (description != null) {
            Vector2 centre = screenCentre(actor);
            Vector2 size = screenSize(actor);
            out.println("  ".repeat(depth) + description + " at " + (int) centre.x + "," + (int) centre.y
                    + " " + (int) size.x + "x" + (int) size.y + (actor.getColor().a == 0 ? " (transparent)" : "")
                    + (actor.getStage().getKeyboardFocus() == actor ? " (focused)" : ""));
        }
        // A button is one thing on the screen: its text and image are in its description.
        if (actor instanceof Group && !(actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Button)) {
            for (Actor child : ((Group) actor).getChildren()) {
                print(child, description != null ? depth + 1 : depth);
            }
        }
    }

    /** What a player sees of an actor, or null for a plain unnamed group. */
    static String describe(Actor actor) {
        String type = name(actor.getClass());
        String custom = customName(actor);
        if (actor instanceof Label) {
            return type + " \"" + ((Label) actor).getText() + "\"";
        }
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Button) {
            StringBuilder description = new StringBuilder(type);
            if (custom != null) {
                description.append(" ").append(custom);
            }
            appendContents(actor, description);
            return description.toString();
        }
        if (actor instanceof Image) {
            String asset = asset(((Image) actor).getDrawable());
            return type + (custom != null ? " " + custom : "") + (asset != null ? " [" + asset + "]" : "");
        }
        if (custom != null) {
            return type + " " + custom;
        }
        return actor instanceof Group ? null : type;
    }

    private static void appendContents(Actor actor, StringBuilder description) {
        if (!actor.isVisible()) {
            return;
        }
        if (actor instanceof Label) {
            description.append(" \"").append(((Label) actor).getText()).append("\"");
        } else if (actor instanceof Image) {
            String asset = asset(((Image) actor).getDrawable());
            if (asset != null) {
                description.append(" [").append(asset).append("]");
            }
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                appendContents(child, description);
            }
        }
    }

    /** The actor's name, or the text of a toString of its own (not libGDX's). */
    private static String customName(Actor actor) {
        if (actor.getName() != null) {
            return "'" + actor.getName() + "'";
        }
        try {
            Class<?> declaring = actor.getClass().getMethod("toString").getDeclaringClass();
            if (!declaring.getName().startsWith("com.badlogic.gdx.")) {
                return "'" + actor + "'";
            }
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    private static String name(Class<?> type) {
        while (type.getSimpleName().isEmpty()) {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }

    /** The asset an image shows: the skin's or atlas's region name, or the texture's file. */
    static String asset(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BaseDrawable && ((BaseDrawable) drawable).getName() != null) {
            return ((BaseDrawable) drawable).getName();
        }
        TextureRegion region = null;
        if (drawable instanceof TextureRegionDrawable) {
            region = ((TextureRegionDrawable) drawable).getRegion();
        } else if (drawable instanceof SpriteDrawable) {
            Sprite sprite = ((SpriteDrawable) drawable).getSprite();
            region = sprite instanceof TextureAtlas.AtlasSprite ? ((TextureAtlas.AtlasSprite) sprite).getAtlasRegion() : sprite;
        } else if (drawable instanceof NinePatchDrawable && ((NinePatchDrawable) drawable).getPatch() != null) {
            return textureFile(((NinePatchDrawable) drawable).getPatch().getTexture());
        }
        if (region instanceof TextureAtlas.AtlasRegion) {
            return ((TextureAtlas.AtlasRegion) region).name;
        }
        return region != null ? textureFile(region.getTexture()) : name(drawable.getClass());
    }

    private static String textureFile(Texture texture) {
        if (texture == null) {
            return null;
        }
        TextureData data = texture.getTextureData();
        if (data instanceof FileTextureData && ((FileTextureData) data).getFileHandle() != null) {
            return ((FileTextureData) data).getFileHandle().path();
        }
        return "texture " + texture.getWidth() + "x" + texture.getHeight();
    }

    private static Actor findActor(Actor actor, String text) {
        if (!actor.isVisible()) {
            return null;
        }
        if (actor instanceof Label && ((Label) actor).getText().toString().trim().equalsIgnoreCase(text)
                || text.equals(actor.getName())) {
            return actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = findActor(child, text);
                if (found != null) {
                    // The label of a button stands for the button.
                    return actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Button ? actor : found;
                }
            }
        }
        return null;
    }

    private static Vector2 screenCentre(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        return actor.getStage().stageToScreenCoordinates(point);
    }

    private static Vector2 screenSize(Actor actor) {
        Stage stage = actor.getStage();
        Vector2 a = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(0, 0)));
        Vector2 b = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
        return new Vector2(Math.abs(b.x - a.x), Math.abs(b.y - a.y));
    }
}
