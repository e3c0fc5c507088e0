/*
 * Stores five providers after checking each one for null, so a missing dependency fails when the
 * factory is built rather than later. The public final fields hold the providers unchanged.
 */
package app.screens;

import javax.inject.Provider;
import app.rating.WidgetFactory;
import device.Platform;
import text.FontSet;
import platform.ShareHandler;
import platform.ShareLinkMap;

public final class BoardSetupFactory {

	public final Provider<WidgetFactory> uiFactory;
	public final Provider<FontSet> boardSettings;
	public final Provider<Platform> gameEngine;
	public final Provider<ShareLinkMap> timeControl;
	public final Provider<ShareHandler> sideSettings;

	public BoardSetupFactory(
			Provider<WidgetFactory> uiFactory,
			Provider<FontSet> boardSettings,
			Provider<Platform> gameEngine,
			Provider<ShareLinkMap> timeControl,
			Provider<ShareHandler> sideSettings) {
		// Indices 1 to 5 follow the parameter order, so a null gameEngine reports index 3.
		this.uiFactory = checkNotNull(uiFactory, 1);
		this.boardSettings = checkNotNull(boardSettings, 2);
		this.gameEngine = checkNotNull(gameEngine, 3);
		this.timeControl = checkNotNull(timeControl, 4);
		this.sideSettings = checkNotNull(sideSettings, 5);
	}

	/**
	 * Returns the reference unchanged so it can be assigned inline; argumentIndex is used only in
	 * the exception message.
	 */
	public static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
		}
		return reference;
	}
}
