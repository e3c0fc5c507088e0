/*
 * A leaderboard screen that lays out a top row of buttons, a fixed text, a title label and a
 * scroll pane around a table that starts empty. The first button opens the main menu through
 * IndexedActionRunnable with index 0, and the last opens the default screen. A rank button sits
 * between them only when the game service reports that it is saving. The layout is built in
 * onWorldSizeChanged, which the constructor calls once with the starting bounds.
 */
package app.screens;

import app.games.GameService;
import app.rating.WidgetFactory;
import app.ui.FadeTextButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import layout.RowLayout;
import geom.Bounds;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardPanel extends Screen {

    public final GameService service;



    public final WidgetFactory uiFactory;


    public final Context2 game;



    public ScoreList selectedItem;


    /**
     * Created in every case, but placed in the row only when the service is saving at
     * construction.
     */
    public final FadeTextButton rankButton;

    public List<Actor> buttons;
    public final Label titleLabel;
    public final Table table;


    public LeaderboardPanel(
            @Provided WidgetFactory uiFactory,
            @Provided GameService leaderboardService,
            Context2 context,
            Bounds bounds
    ) {
        super();

        this.uiFactory = uiFactory;
        this.service = leaderboardService;
        this.game = context;

        FadeTextButton headerButton = uiFactory.createButton(androidx.activity.e_2.a(2), new IndexedActionRunnable(context, 0));
        headerButton.neighbors.initialized = true;
        rankButton = uiFactory.createButton(androidx.activity.e_2.a(33), new androidx.activity.g_2(this, 7));
        buttons = new ArrayList<>();
        buttons.add(headerButton);

        // This class checks the service's state only here, so a later change does not add or
        // remove the button.
        if (leaderboardService.isSaving()) {
            buttons.add(rankButton);
        }


        FadeTextButton theforceandirony = uiFactory.createButton(androidx.activity.e_2.a(4), context::openDefault);

        buttons.add(theforceandirony);


        titleLabel = uiFactory.createLabel("Leaderboard", uiFactory.fonts.defaultFont());
        table = new Table();
        // Runs after buttons, titleLabel and table are set, because the layout reads all three.
        onWorldSizeChanged(bounds);


    }




    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        validate();
        // Clearing first lets repeated calls replace the layout instead of stacking a second copy.
        // A new scroll pane is made around the same table each time.
        clearChildren();
        float width = bounds.width;
        add(RowLayout.create(width, uiFactory.TABLE_ROW_HEIGHT, buttons)).prefWidth(width).top();
        row();
        add(uiFactory.createText(androidx.activity.e_2.a(1)));
        row();


        add(titleLabel);
        row().padTop(50);
        add(uiFactory.createScrollPane(table)).expand().padBottom(50);

    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle3() {
        return "Leaderboard";
    }
    @Override
    public void onShow() {
    }

}
