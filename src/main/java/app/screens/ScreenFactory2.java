/*
 * Builds a new screen each time get() is called and picks the screen type from the index fixed at
 * construction. All eight stored providers are queried on every call, and their results are cast
 * to the chosen constructor's parameter types. The first six give the same arguments to either
 * screen. The last two must give different types in each branch.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import platform.Checkable;
import platform.Device;
import textures.TextureInfo;
import ui.board.TextConsumer;
import ref.Ref;

/**
 * Provider for {@link BoardPieceSetList} (index 0) or {@link BoardTextureMenu}.
 */
public final class ScreenFactory2 implements javax.inject.Provider {
  /**
   * Providers are stored in constructor parameter order and are not read until get() runs.
   */
  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final javax.inject.Provider fourthProvider;

  public final javax.inject.Provider fifthProvider;

  public final javax.inject.Provider sixthProvider;

  public final javax.inject.Provider seventhProvider;

  public final javax.inject.Provider eighthProvider;

  /**
   * Set once per factory, so one instance always returns the same screen type.
   */
  public final int index;

  public ScreenFactory2(
      javax.inject.Provider gameRef,
      javax.inject.Provider uiEvents,
      javax.inject.Provider settings,
      javax.inject.Provider gameEvents,
      javax.inject.Provider checkable,
      javax.inject.Provider device,
      javax.inject.Provider selectedTextures,
      javax.inject.Provider textureCatalog,
      int index) {
    this.index = index;
    this.firstProvider = gameRef;
    this.secondProvider = uiEvents;
    this.thirdProvider = settings;
    this.fourthProvider = gameEvents;
    this.fifthProvider = checkable;
    this.sixthProvider = device;
    this.seventhProvider = selectedTextures;
    this.eighthProvider = textureCatalog;
  }

  @Override
  public Object get() {
    switch(index)
    {
      case 0:
      {
        // Every call gets fresh values from all eight providers and returns a new screen; whether
        // those values are shared objects depends on the providers.
        Ref gameRef = (Ref) firstProvider.get();
        EventDispatcher<app.event.UiEvent> uiEvents = (EventDispatcher<app.event.UiEvent>) secondProvider.get();
        PlatformSettings settings = (PlatformSettings) thirdProvider.get();
        EventDispatcher<app.event.GameEvent> gameEvents = (EventDispatcher<app.event.GameEvent>) fourthProvider.get();
        Checkable checkable = (Checkable) fifthProvider.get();
        Device device = (Device) sixthProvider.get();
        // In this branch the seventh and eighth providers must give a PieceSet and a TextConsumer;
        // any other type fails the cast with ClassCastException.
        PieceSet selectedTextures = (PieceSet) seventhProvider.get();
        TextConsumer textureCatalog = (TextConsumer) eighthProvider.get();
        // sourcing method: app.screens.BoardPieceSetList.BoardPieceSetList(ref.Ref<game.Context2>,app.event.EventDispatcher<app.event.UiEvent>,app.adconfig.PlatformSettings,app.event.EventDispatcher<app.event.GameEvent>,platform.Checkable,platform.Device,app.screens.PieceSet,ui.board.TextConsumer)
        return new BoardPieceSetList(gameRef, uiEvents, settings, gameEvents, checkable, device, selectedTextures, textureCatalog);
      }
      default:
      {
        Ref gameRef = (Ref) firstProvider.get();
        EventDispatcher<app.event.UiEvent> uiEvents = (EventDispatcher<app.event.UiEvent>) secondProvider.get();
        PlatformSettings settings = (PlatformSettings) thirdProvider.get();
        EventDispatcher<app.event.GameEvent> gameEvents = (EventDispatcher<app.event.GameEvent>) fourthProvider.get();
        Checkable checkable = (Checkable) fifthProvider.get();
        Device device = (Device) sixthProvider.get();
        // In this branch the same two providers must give a BoardCatalog and a TextureInfo
        // instead, so the bindings behind them have to match the index.
        BoardCatalog selectedTextures = (BoardCatalog) seventhProvider.get();
        TextureInfo textureCatalog = (TextureInfo) eighthProvider.get();
        // sourcing method: app.screens.BoardTextureMenu.BoardTextureMenu(ref.Ref<game.Context2>,app.event.EventDispatcher<app.event.UiEvent>,app.adconfig.PlatformSettings,app.event.EventDispatcher<app.event.GameEvent>,platform.Checkable,platform.Device,app.screens.BoardCatalog,textures.TextureInfo)
        return new BoardTextureMenu(gameRef, uiEvents, settings, gameEvents, checkable, device, selectedTextures, textureCatalog);
      }
    }
  }
}
