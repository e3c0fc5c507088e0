/*
 * Shows a custom rating dialog whose texts, icon, store target and helpers come from a Config.
 * onCreate inflates the layout and fills the views, and onClick handles the two buttons: both
 * dismiss, and the positive one also queues a task on the injected executor and asks the share
 * handler to open the store. Config holds the texts and an optional icon, while Dependencies
 * bundles the services passed in through Config.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensalix.landazo.R;

import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import app.event.GameEvent;
import platform.PackageChecker;
import platform.ShareHandler;

public class RatingDialog extends e.p_2 implements View.OnClickListener {
    public final Context context;
    public final Config config;
    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public ImageView iconView;
    /**
     * Copied from config.variant once in the constructor, so changing variant after the dialog is
     * built has no effect on it.
     */
    public int sessionInterval;
    public SharedPreferences preferences;

    public RatingDialog(Context context, Config config) {
        super(context, 0);
        this.context = context;
        this.config = config;
        sessionInterval = config.variant;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
            // The task is queued before openStore runs; the store request itself runs on the
            // calling thread. For a package name like a.b.c, the second argument passed is a_b_c.
            config.dependencies.executor.execute(new androidx.activity.d_2(this, 12));
            // The second argument is this app's package name with dots replaced by underscores
            config.dependencies.reviewRequester.openStore(
                    config.packageName,
                    context.getPackageName().replace(".", "_")
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.promotion_dialog);

        // The views exist only after setContentView, so these lookups must follow it.
        titleView = (TextView) findViewById(R.id.dialog_rating_title);
        negativeButton = (TextView) findViewById(R.id.dialog_rating_button_negative);
        positiveButton = (TextView) findViewById(R.id.dialog_rating_button_positive);
        iconView = (ImageView) findViewById(R.id.dialog_rating_icon);

        titleView.setText(config.title);
        positiveButton.setText(config.positiveText);
        negativeButton.setText(config.negativeText);

        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so data holds the final accent color value rather than
        // a resource reference.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccent = typedValue.data;

        titleView.setTextColor(x.a_2.b(context, R.color.black));
        positiveButton.setTextColor(colorAccent);
        negativeButton.setTextColor(x.a_2.b(context, R.color.grey_500));

        PackageManager pm = context.getPackageManager();
        // The default icon is always loaded, even when config.icon is set and replaces it.
        Drawable defaultIcon = pm.getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(config.icon != null ? config.icon : defaultIcon);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // With the default variant of 1 only the positive button remains visible; any other value
        // keeps both buttons.
        if (sessionInterval == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    public static class Config {
        public final Context context;
        public final String title;
        public final String positiveText;
        public final String negativeText;
        public final String packageName;
        public final Dependencies dependencies;
        /**
         * Defaults to 1, which hides the negative button unless changed before the dialog is
         * constructed.
         */
        public int variant = 1;
        /**
         * Null by default, which makes the dialog fall back to the application icon.
         */
        public Drawable icon;

        public Config(
                Dependencies dependencies,
                Context context,
                String title,
                String positiveText,
                String negativeText,
                String packageName
        ) {
            this.dependencies = dependencies;
            this.context = context;
            this.packageName = packageName;
            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }

    /**
     * Holds the injected services; onClick in this class uses only reviewRequester and executor.
     */
    public static final class Dependencies {
        public final ShareHandler reviewRequester;
        public final EventDispatcher<GameEvent> settings;
        public final PackageChecker installChecker;
        public final Executor executor;

        public Dependencies(
                ShareHandler reviewRequester,
                EventDispatcher<GameEvent> settings,
                PackageChecker installChecker,
                Executor executor
        ) {
            this.reviewRequester = reviewRequester;
            this.settings = settings;
            this.installChecker = installChecker;
            this.executor = executor;
        }
    }
}
