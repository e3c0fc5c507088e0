/*
 * Preference menu for the board texture. The options are the catalog's entries and the title is
 * the texture label. Picking an entry hands its name to the current game host. The choice is
 * stored under one fixed key, and the menu produces no event.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import game.Context2;
import ref.Ref;
import java.util.List;
import platform.Checkable;
import platform.Device;
import textures.TextureInfo;

public class BoardTextureMenu extends SoundSetPreference<BoardCatalog.BoardEntry> {
   public final BoardCatalog theme;
   public final TextureInfo textures;

   public BoardTextureMenu(Ref<Context2> gameHost, EventDispatcher<UiEvent> eventDispatcher, PlatformSettings settings, EventDispatcher<GameEvent> receiver, Checkable screen, Device input, BoardCatalog theme, TextureInfo textures) {
      super(gameHost, eventDispatcher, settings, receiver, screen, input);
      this.theme = theme;
      this.textures = textures;
   }

   @Override
   public String getDisplayName() {
      return this.textures.label;
   }

   @Override
   public List<BoardCatalog.BoardEntry> getOptions() {
      return this.theme.entries;
   }

   /**
    * gameHost is a Ref, so get() is called on each selection and the texture goes to whatever
    * context the Ref holds at that moment.
    */
   @Override
   public void applySelection(BoardCatalog.BoardEntry entry) {
      // Only the entry name reaches the game host.
      this.gameHost.get().setBoardTexture(entry.name);
   }

   @Override
   public String getPrefKey() {
      // One fixed key is shared by every player, unlike the avatar menu's key for each player
      // kind.
      return "boardTexture";
   }

   @Override
   public GameEvent createEvent() {
      // This menu returns null instead of an event, unlike the avatar menu's user action event.
      return null;
   }
}
