/*
 * Runs one of three setups on first and second, chosen by kind, and casts each to the type its
 * case needs, so a mismatched pair throws ClassCastException. Kinds without a case do nothing.
 * Kind 4 subscribes an ad task to the game-event bus, kind 5 builds and shows an Android dialog,
 * and kind 8 restyles a select box.
 */
package actions;

import android.app.Activity;
import android.app.AlertDialog;

import app.di.DialogService;
import app.di.FirstOptionClickListener;
import app.di.ShowPanelClickListener;
import app.di.ThirdOptionClickListener;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.rating.Screen;
import app.tasks.AdDispatchTask;
import app.tasks.EventFilter;

import com.rensalix.AndroidLauncher;

/**
 * Work on two objects, chosen by kind. Kind 4 asks for a fullscreen ad at each new game. Kind 5
 * shows an option dialog (DialogService.showScreen): the screen's caption with up to three
 * buttons, one for each option, whose actions run on the service's executor.
 */
public final class BindingAction implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public BindingAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // first must be an AndroidLauncher.LaunchState and second an
            // EventDispatcher<GameEvent>. The AdDispatchTask is wrapped by ListenerFactory.onMatch
            // with FILTER_0 before it is subscribed.
            case 4: {
                ((EventDispatcher<GameEvent>) second).subscribe(ListenerFactory.onMatch(EventFilter.FILTER_0,
                        new AdDispatchTask((AndroidLauncher.LaunchState) first, 0)));
                return;
            }
            case 5: {
                // In this case first must be a DialogService and second a Screen.
                DialogService service = (DialogService) first;
                Screen dialog = (Screen) second;
                Activity activity = service.activity;
                // As for the yes/no dialog, a missing or finishing activity drops the request.
                if (activity != null && !activity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                            android.R.style.Theme_DeviceDefault_Dialog)
                            .setTitle(dialog.id)
                            .setMessage(dialog.caption);
                    // Options map to buttons by position: option 0 to positive, option 1 to
                    // negative and option 2 to neutral. With no options the dialog has no buttons,
                    // and options after the third get no button.
                    int count = dialog.options.size();
                    if (count > 0) {
                        builder.setPositiveButton(dialog.options.get(0).label, new FirstOptionClickListener(service, dialog));
                    }
                    if (count > 1) {
                        builder.setNegativeButton(dialog.options.get(1).label, new ShowPanelClickListener(service, dialog));
                    }
                    if (count > 2) {
                        builder.setNeutralButton(dialog.options.get(2).label, new ThirdOptionClickListener(service, dialog));
                    }
                    // show() both creates the dialog and displays it.
                    builder.show();
                }
                return;
            }
            case 8: {
                // A theme refresh gives a setup screen's select box the current select box style.
                app.rating.WidgetFactory widgets = (app.rating.WidgetFactory) first;
                ((com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?>) second).setStyle(
                        new com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle(widgets.selectBoxStyle));
                return;
            }
        }
    }
}
