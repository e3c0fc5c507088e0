/*
 * Starts the game inside an Android activity. onCreate builds a LaunchState, which picks a
 * purchase backend, makes the window full screen, builds the dependency component and copies
 * listed assets to internal storage. It also counts launches and lays out a root RelativeLayout
 * holding a frame for the game fragment, leaving room for an ad banner on some platforms.
 * LauncherFragment then creates the libGDX view and calls LaunchState.start, which queues
 * background work, schedules a delayed task, handles deep links and may ask for the notification
 * permission. The launch count stored in the "launchCount" preferences gates reporting, the
 * permission prompt and promotions, and the activity callbacks forward pause, resume and destroy
 * to the banner.
 */
package com.rensalix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.c_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.r_2;

import app.modules.AdController;
import app.modules.AdHost;
import app.modules.AdsState;

import app.analytics.Analytics;

import assets.AssetList;

import audio.AudioModule;

import bridge.BridgeProvider;
import bridge.ConsentContext;

import app.tasks.TaskRunner;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.amazon.PurchaseManagerAndroidAmazon;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.utils.SharedLibraryLoadRuntimeException;

import compat.PermissionChecker;

import config.ConfigModule;

import contracts.PermissionRequestContract;

import defaults.DefaultProvider;

import app.di.AppComponent;
import di.AppComponentImpl;
import app.di.PurchaseContext;
import di.SmaatoAdsModule;

import app.rating.RatingDialog;

import app.screens.EditionSource;

import app.event.AppStatusEvent;
import app.event.EventDispatcher;
import app.event.FlowEvent;
import app.event.UiEvent;

import globals.Globals;

import h4.n_2;
import h4.t_2;

import instant.InstantAppDetector;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import links.DynamicLinkService;

import app.landazo.LandazoAppModule;
import app.landazo.LandazoModuleHolder;
import app.landazo.PlayGamesRpc;

import persistence.PersistenceProvider;
import app.di2.ThreadLocalHolder;

import device.Platform;

import app.games.SnapshotResultRunnable;
import app.games.PlayGamesClient;

import playservices.PlayGamesProvider;

import app.adconfig.PriceType;

import platform.GameCatalog;

import realtime.RealtimeDbModule;

import reporting.Reporter;

import services.ServiceApp;

/**
 * Host activity. It holds the LaunchState built in onCreate, which the other callbacks read. Most
 * of them skip their work while it is null, and onNewIntent instead catches the resulting
 * RuntimeException.
 */
public class AndroidLauncher extends r_2 implements AndroidFragmentApplication2.Callbacks {
    public LaunchState launchState;

    @Override
    public void exit() {
        // finishAffinity closes this activity and every activity below it in the same task, so
        // exit ends the whole stack, not only this screen.
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LaunchState state = launchState;
        // Results that arrive before onCreate has built the state are dropped.
        if (state == null) {
            return;
        }
        PlayGamesClient client = state.bridge;
        // The codes and data are wrapped in a SnapshotResultRunnable and run through the games
        // client's event runner under the label onActivityResult. The games client handles the
        // result, not this activity.
        client.eventRunner.runSafely("onActivityResult", new SnapshotResultRunnable(client, requestCode, resultCode, data));
    }

    /**
     * Everything built during launch, set once in the constructor. The constructor touches the
     * window and sets the content view, so it must run on the main thread, and window features
     * must be requested before setContentView.
     */
    public static final class LaunchState {
        public final AndroidLauncher activity;
        /**
         * Null on platforms without cross promotion. Otherwise it is the ad controller whose
         * banner the activity pauses, resumes and destroys, and whose presence changes where the
         * game frame is placed.
         */
        public final AdHost lifecycleHandler;
        public final Platform platform;
        public final AppComponent component;
        public final PurchaseManager purchaseManager;
        public final Analytics analytics;
        public final PlayGamesClient bridge;
        /**
         * Read once at launch. While true, showPromotion shows neither the dialog nor the
         * fallback.
         */
        public final boolean promotionsEnabled;
        public final RelativeLayout rootLayout;
        /**
         * Registered at the end of the constructor and used by start to ask for
         * POST_NOTIFICATIONS.
         */
        public final c_2<String> permissionLauncher;

        public LaunchState(AndroidLauncher activity) {
            this.activity = activity;

            // Package names containing "amazon" get the Amazon purchase manager and every other
            // build uses Google billing. The choice is made before the component is built because
            // PurchaseContext receives it.
            if (activity.getPackageName().contains("amazon")) {
                purchaseManager = new PurchaseManagerAndroidAmazon(activity, 0);
            } else {
                purchaseManager = new PurchaseManagerGoogleBilling(activity);
            }

            // full screen
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requestWindowFeature must come before setContentView, which is why the window setup
            // runs this early. Clearing FORCE_NOT_FULLSCREEN keeps that flag from overriding
            // FULLSCREEN.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            // Globals.holder is replaced with a fresh ThreadLocalHolder on every LaunchState
            // construction, before the component is created.
            Globals.holder = new ThreadLocalHolder<>(DefaultProvider.INSTANCE);

            // Every later lookup in this class reads a provider from this component, so it must
            // exist before platform, analytics, the games client and the ad controller are
            // fetched.
            this.component = new AppComponentImpl(
                    new PurchaseContext(activity, purchaseManager),
                    new AudioModule(),
                    new PlayGamesRpc(),
                    new LandazoAppModule(),
                    new SmaatoAdsModule(),
                    new BridgeProvider(),
                    new ConsentContext(),
                    new PlayGamesProvider(),
                    new LandazoModuleHolder(),
                    new ConfigModule(),
                    new ConfigModule(),
                    new RealtimeDbModule(),
                    new PersistenceProvider(),
                    new EditionSource(),
                    null);

            this.platform = ((AppComponentImpl) component).platformProvider.get();
            this.analytics = ((AppComponentImpl) component).analyticsProvider.get();
            this.bridge = ((AppComponentImpl) component).playGamesClientProvider.get();

            this.promotionsEnabled = ((AppComponentImpl) component).promotionConfigProvider.get().isEnabled();

            // Only GOOGLE, GOOGLE_INSTANT and AMAZON get an ad controller. Any other platform
            // leaves lifecycleHandler null, which later lets the game frame fill the window.
            var platformsWithCrossPromo = this.platform == Platform.GOOGLE ||
                    this.platform == Platform.GOOGLE_INSTANT ||
                    this.platform == Platform.AMAZON;
            if (!platformsWithCrossPromo) {
                this.lifecycleHandler = null;
            } else {
                AdController eventHandler = ((AppComponentImpl) component).adsProvider.get();
                this.lifecycleHandler = eventHandler;
            }

            //copy asset list on internal storage
            AssetList assetsPort = ((AppComponentImpl) component).assetListProvider.get();
            var assetManager = activity.getAssets();
            try {
                // Each file named by the asset list is copied into private app storage under the
                // same name, 1024 bytes per read, replacing any earlier copy. The try wraps the
                // whole loop, so an exception on one file skips that file and every file after it,
                // and launch carries on.
                for (String filename : assetsPort.files) {
                    InputStream inputStream = assetManager.open(filename);
                    Log.d("Asset", "Save asset " + filename + " to internal storage");
                    FileOutputStream outputStream = activity.openFileOutput(filename, Activity.MODE_PRIVATE);
                    byte buf[] = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                    }
                    outputStream.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

            SharedPreferences sharedPrefs = this.activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE);
            final var preferences = new AndroidPreferences(sharedPrefs);
            // The count is incremented and flushed before anything else reads it, so
            // getLaunchCount already returns 1 on the first launch. Example: a fresh install reads
            // 0, stores 1 and logs appLaunched with 1.
            final int newLaunchCount = preferences.getInteger("launchCount", 0) + 1;
            preferences.putInteger("launchCount", newLaunchCount);
            preferences.flush();
            analytics.logEvent("appCommon", "appLaunched", newLaunchCount);
            try {
                // Instant-app detection is guarded so a RuntimeException only skips the
                // instantAppLaunched event.
                if (InstantAppDetector.isInstantApp(this.activity)) {
                    analytics.logEvent("appCommon", "instantAppLaunched", newLaunchCount);
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }

            boolean adsDisabled = ((AppComponentImpl) this.component).smaatoInitializer().isDisabled();
            // Reporting is switched off on instant apps, when the ad initializer is disabled, and
            // on the first launch. The first launch shows up here as a count of 1 because the
            // count was just incremented.
            if (this.platform == Platform.GOOGLE_INSTANT || adsDisabled || getLaunchCount() <= 1) {
                ServiceApp serviceApp = ServiceApp.getInstance();
                serviceApp.ensureActive();
                Reporter reporter = (Reporter) serviceApp.components.get(Reporter.class);
                reporter.disabled = true;
            }

            // rootLayout fills the window and contains only the game frame. When present, the
            // banner views are referenced by id for positioning.
            rootLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            rootLayout.setLayoutParams(rootLayoutParams);

            FrameLayout frameLayout = new FrameLayout(this.activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // The fragment is attached to its container by view id, so the frame needs a generated
            // id before the transaction is built.
            frameLayout.setId(View.generateViewId());
            frameLayout.setLayoutParams(layoutParams);
            // The fragment receives this state directly because the activity's launchState field
            // is assigned only after this constructor returns.
            LauncherFragment fragment = new LauncherFragment(this);

            d0_2 fragmentManager = this.activity.u();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.g(frameLayout.getId(), fragment, null, 1);
            transaction.d();

            RelativeLayout.LayoutParams fragmentLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            fragmentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            fragmentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            // Without a banner the frame stretches to the bottom with no margins. With one it sits
            // above the banner views and keeps a 30 pixel bottom margin.
            if (this.lifecycleHandler == null) {
                fragmentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                fragmentLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                fragmentLayoutParams.addRule(RelativeLayout.ABOVE, ((AdController) lifecycleHandler).bannerView.getId());
                fragmentLayoutParams.addRule(RelativeLayout.ABOVE, ((AdController) lifecycleHandler).bannerFrame.getId());
                fragmentLayoutParams.setMargins(0, 0, 0, 30);
            }

            // These params replace the MATCH_PARENT params set earlier, and addView lays the frame
            // out with whatever params it holds.
            frameLayout.setLayoutParams(fragmentLayoutParams);
            rootLayout.addView(frameLayout);
            this.activity.setContentView(rootLayout);

            // Black shows behind any area the game frame does not cover, such as the margin above
            // the banner.
            this.activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);

            var contract = new PermissionRequestContract();
            t_2 cb = new t_2(this, 8);
            String key = "activity_rq#" + activity.t.getAndIncrement();
            permissionLauncher = activity.u.c(key, activity, contract, cb);
        }

        /**
         * Called from onCreateView after the game view exists. It queues a task on the background
         * executor with the UI event dispatcher, schedules a TaskRunner three seconds later except
         * on instant apps, and outside Amazon handles the launch intent and may ask for the
         * notification permission.
         */
        public static void start(LaunchState launchState) {
            EventDispatcher<UiEvent> dispatcher = ((AppComponentImpl) launchState.component).uiEventDispatcherProvider.get();
            ((AppComponentImpl) launchState.component).backgroundExecutorProvider.get()
                    .execute(new u0.b_2(launchState, dispatcher, 2));

            //schedule on main thread
            if (launchState.platform != Platform.GOOGLE_INSTANT) {
                // new Handler() binds to the calling thread's looper, which is the main thread
                // because start runs from onCreateView. The task runs after 3000 ms.
                new Handler().postDelayed(
                        new TaskRunner(launchState, 0),
                        3000);
            }

            // Amazon builds skip both deep-link handling and the notification prompt.
            if (launchState.platform != Platform.AMAZON) {
                launchState.handleIntent(launchState.activity.getIntent());

                //get permission for notifications
                if (Build.VERSION.SDK_INT >= 33 &&
                        launchState.getLaunchCount() >= 2 &&
                        PermissionChecker.checkSelfPermission(launchState.activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                    // Reaching this point means API 33 or later, at least the second launch, and
                    // POST_NOTIFICATIONS not yet granted, so a first launch never prompts.
                    if (launchState.activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        launchState.permissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS, null);
                    } else {
                        // directly ask for the permission
                        launchState.permissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS, null);
                    }
                }
            }
        }

        /**
         * Reads the stored count without changing it and returns 0 only when no count has been
         * stored.
         */
        public final int getLaunchCount() {
            Activity activity = this.activity;
            var preferences = new AndroidPreferences(activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE));
            return preferences.getInteger("launchCount", 0);
        }

        /**
         * Gets the dynamic-link service from ServiceApp, activating it first, and asks it to
         * resolve a link from the intent. The success listener is scoped to the activity, so it is
         * dropped when the activity stops, and the failure listener also receives the original
         * intent.
         */
        public void handleIntent(Intent intent) {
            DynamicLinkService linkClient;
            synchronized (DynamicLinkService.class) {
                ServiceApp serviceApp = ServiceApp.getInstance();
                synchronized (DynamicLinkService.class) {
                    serviceApp.ensureActive();
                    linkClient = (DynamicLinkService) serviceApp.components.get(DynamicLinkService.class);
                }
            }

            linkClient
                    .getLink(intent)
                    .addOnSuccessListener(activity, new n_2(this, 9))
                    .addOnFailureListener(new r8.a_2(this, intent, 5));
        }

        /**
         * Shows at most one promotion. It tries a cross-promo dialog for a random catalog game
         * whose icon loads and whose session counter says it is due, and otherwise a fallback
         * promotion. Both are suppressed on the first launch, while the activity is finishing,
         * when promotionsEnabled is true, or when everything is unlocked.
         */
        public final void showPromotion() {
            int storedLaunchCount = getLaunchCount();

            // A count of 1 or less shows nothing at all.
            if (storedLaunchCount <= 1) {
                return;
            }

            // The pick is made for the GOOGLE platform whatever platform is actually running.
            GameCatalog installReferrer = ((AppComponentImpl) this.component).promotionSourceProvider.get()
                    .pickRandom(((AppComponentImpl) this.component).promotionCatalogProvider.get(), Platform.GOOGLE);

            PriceType priceType = ((AppComponentImpl) this.component).priceTypeProvider.get();
            AdsState adRemovalState = ((AppComponentImpl) this.component).adRemovalProvider.get();
            // Paid builds and users who removed ads count as fully unlocked and never see a
            // promotion.
            var unlockAll = priceType == PriceType.PAID || adRemovalState.hasAdsRemoved();
            var shown = false;

            if (installReferrer.hasGame) {
                // imageUrl is opened as a path inside the APK assets.
                var iconPath = installReferrer.game.imageUrl;
                // load the promoted app's icon from the assets
                Drawable drawable;
                InputStream stream = null;
                try {
                    Resources resources = this.activity.getResources();
                    stream = resources.getAssets().open(iconPath);
                    drawable = Drawable.createFromResourceStream(resources, new TypedValue(), stream, null);
                } catch (Exception e) {
                    // Any failure to open or decode the icon leaves drawable null, which skips the
                    // dialog and falls through to the fallback.
                    drawable = null;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }

                if (drawable != null) {
                    RatingDialog.Dependencies dependencies = ((AppComponentImpl) this.component).ratingDialogDepsProvider.get();
                    var message = installReferrer.game.name;
                    String language = installReferrer.locale.getLanguage();
                    String installText;
                    // Picks the install button label from the locale's language code. es and pt
                    // share one label, and any unlisted code gets Install.
                    switch (language) {
                        case "cs":
                            installText = "Sta\u017een\u00ed";
                            break;
                        case "de":
                            installText = "Installieren";
                            break;
                        case "es":
                        case "pt":
                            installText = "Instalar";
                            break;
                        case "fr":
                            installText = "Installer";
                            break;
                        case "hu":
                            installText = "Let\u00f6lt\u00e9s";
                            break;
                        case "in":
                            installText = "Instal";
                            break;
                        case "it":
                            installText = "Installa";
                            break;
                        case "ja":
                            installText = "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb";
                            break;
                        case "ko":
                            installText = "\uc124\uce58";
                            break;
                        case "nl":
                            installText = "Installeren";
                            break;
                        case "ru":
                            installText = "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c";
                            break;
                        case "sk":
                            installText = "Stiahnu\u0165";
                            break;
                        case "th":
                            installText = "\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27";
                            break;
                        case "tr":
                            installText = "Y\u00fckle";
                            break;
                        case "vi":
                            installText = "T\u1ea3i mi\u1ec5n ph\u00ed";
                            break;
                        case "zh":
                            installText = "\u5b89\u88c5";
                            break;
                        default:
                            installText = "Install";
                            break;
                    }
                    // The dismiss label comes from the catalog for the same locale. packageName is
                    // the game's url, which the due check below passes to the install checker.
                    var dismissText = GameCatalog.laterLabel(installReferrer.locale);
                    var packageName = installReferrer.game.url;
                    RatingDialog.Config config = new RatingDialog.Config(dependencies, this.activity, message,
                            installText, dismissText, packageName);
                    config.variant = 7;
                    config.icon = drawable;
                    var dialog = new RatingDialog(this.activity, config);
                    // The due check runs only when nothing suppresses promotions, and it updates
                    // the session counter, so each such call advances the count even when nothing
                    // is shown.
                    if (!promotionsEnabled && !this.activity.isFinishing() && !unlockAll) {
                        // decide from the stored session count whether the dialog is due
                        int sessionInterval = dialog.sessionInterval;
                        boolean due;
                        // An interval of 1 makes the dialog due on every eligible call and leaves
                        // the stored counter untouched.
                        if (sessionInterval != 1) {
                            dialog.preferences = dialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);
                            RatingDialog.Config dialogConfig = dialog.config;
                            // If the promoted app is already installed, the dialog is not due and
                            // the counter stays as it is.
                            if (!dialogConfig.dependencies.installChecker.isInstalled(dialogConfig.packageName, null)) {
                                // The counter starts at 1 and rises by one per call until it
                                // equals the interval, when the dialog shows and the counter
                                // resets to 1. With interval 3: 1 becomes 2, 2 becomes 3, then 3
                                // resets to 1 and shows. A stored value above the interval resets
                                // to 2 without showing.
                                int sessionCount = dialog.preferences.getInt("session_count", 1);
                                if (sessionCount == sessionInterval) {
                                    SharedPreferences.Editor editor = dialog.preferences.edit();
                                    editor.putInt("session_count", 1);
                                    // commit writes synchronously, so the reset count is stored
                                    // before the dialog appears.
                                    editor.commit();
                                    due = true;
                                } else {
                                    if (sessionCount < sessionInterval) {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", sessionCount + 1);
                                        editor.commit();
                                    } else {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", 2);
                                        editor.commit();
                                    }
                                    due = false;
                                }
                            } else {
                                due = false;
                            }
                        } else {
                            due = true;
                        }
                        if (due) {
                            dialog.show();
                            ((AppComponentImpl) this.component).eventDispatcher()
                                    .dispatch(new FlowEvent(3));
                            // Marks the dialog as shown so the fallback below is skipped.
                            shown = true;
                        }
                    }
                }
            }

            // The fallback runs whenever the dialog did not show, for any reason. It repeats the
            // same suppression checks and also requires the ad initializer to be enabled.
            if (!shown) {
                var adsDisabled = ((AppComponentImpl) this.component).smaatoInitializer().isDisabled();

                if (!promotionsEnabled && !this.activity.isFinishing() && !unlockAll && !adsDisabled) {
                    ((AppComponentImpl) this.component).fallbackPromotionProvider.get().show();
                    ((AppComponentImpl) this.component).eventDispatcher()
                            .dispatch(new AppStatusEvent(3));
                }
            }
        }
    }

    /**
     * Hosts the libGDX game view. LaunchState creates it with the state in hand, while the
     * fragment manager recreates it through the no-argument constructor, in which case onAttach
     * takes the state from the activity.
     */
    public static class LauncherFragment extends AndroidFragmentApplication2 {
        /**
         * True only once a LaunchState is known. onCreateView returns no view until then.
         */
        public boolean attached = false;
        public LaunchState launcher;

        public LauncherFragment() {
        }

        public LauncherFragment(LaunchState launcher) {
            this.launcher = launcher;
            this.attached = true;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            //already attached
            if (this.launcher != null) {
                return;
            }

            if (!(context instanceof AndroidLauncher)) {
                return;
            }

            // If the activity's field is still null here, attached stays false and no game view is
            // created.
            launcher = ((AndroidLauncher) context).launchState;

            if (launcher != null) {
                this.attached = true;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            // Returning null leaves the fragment without a view, so neither the game nor
            // LaunchState.start runs for it.
            if (launcher == null) {
                return null;
            }

            if (!this.attached) {
                return null;
            }

            var application = new AndroidApplicationConfiguration();
            var applicationAdapter = ((AppComponentImpl) launcher.component).applicationAdapterProvider.get();
            try {
                // start runs only after initializeForView succeeds, so background tasks, intent
                // handling and the permission prompt never begin without a game view.
                var view = initializeForView(applicationAdapter, application);
                LaunchState.start(this.launcher);
                return view;
            } catch (SharedLibraryLoadRuntimeException e) {
                // Native library load failures are rethrown with the device's ABIs in the message.
                // API 21 and later expose SUPPORTED_ABIS, and older devices only CPU_ABI and
                // CPU_ABI2.
                if (Build.VERSION.SDK_INT >= 21) {
                    throw new RuntimeException("SharedLibraryLoadRuntimeException, Supported ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS), e);
                } else {
                    throw new RuntimeException("SharedLibraryLoadRuntimeException ABI: " + Build.CPU_ABI + " ABI2: " + Build.CPU_ABI2, e);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle shall) {
        super.onCreate(shall);
        // super.onCreate runs first. The LaunchState constructor then sets the content view and
        // adds the fragment, and only after it returns is the field assigned.
        launchState = new LaunchState(this);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy. Without an ad controller there is
        // nothing to release.
        if (launchState != null && launchState.lifecycleHandler != null) {
            ((AdController) launchState.lifecycleHandler).bannerView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Deep-link handling runs again for intents delivered to the running activity. Any
            // RuntimeException is caught, including one from a null launchState.
            launchState.handleIntent(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner before super.onPause, matching the resume in onResume.
        if (launchState != null && launchState.lifecycleHandler != null) {
            ((AdController) launchState.lifecycleHandler).bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (launchState == null) {
            return;
        }

        if (launchState.lifecycleHandler != null) {
            ((AdController) launchState.lifecycleHandler).bannerView.resume();
        }

        // Purchases are restored on every resume. Any Throwable from the purchase manager is
        // caught, so billing problems cannot break the resume.
        try {
            ((AppComponentImpl) launchState.component).purchaseManagerProvider.get().purchaseRestore();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (launchState == null) {
            return;
        }

        // Only checks that the games client exists, and throws NullPointerException if the
        // component supplied none.
        Objects.requireNonNull(this.launchState.bridge);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (launchState == null) {
            return;
        }

        // Same existence check as onStart.
        Objects.requireNonNull(this.launchState.bridge);
    }
}
