/*
 * Supplies four board presentation values chosen by switchId: a border specification, the
 * catalogue of board images, the sharing links and texts, and the default board theme. Each call
 * creates its object anew, except the default branch, which returns the shared BoardTheme.DEFAULT.
 * Every branch first requires a non-null module.
 */
package app.landazo;

import java.util.Objects;

import settings.BorderSpec;
import collect.ReadOnlyList;
import javax.inject.Provider;
import platform.ShareUrls;
import platform.SharePhrase;
import app.screens.BoardCatalog;
import theme.BoardTheme;

public final class ResourceProvider implements Provider {
    public final int switchId;
    public final LandazoAppModule module;
    
    public ResourceProvider(final LandazoAppModule module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }
    
    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                Objects.requireNonNull(module);
                return new BorderSpec(false, 0, 0, 0, false);
                
            case 1: {
                Objects.requireNonNull(module);
                // There are seven entries in a fixed order. The first three carry 0, the next
                // three 5 and the last one 20, the same 0 and 5 used for the piece sets in
                // ConfigProvider.
                BoardCatalog.BoardEntry woodBoard = new BoardCatalog.BoardEntry("landazoWood.png", 0);
                BoardCatalog.BoardEntry landazoBoard = new BoardCatalog.BoardEntry("landazoBoard.png", 0);
                BoardCatalog.BoardEntry chessBoard = new BoardCatalog.BoardEntry("ChessBoard.png", 0);
                BoardCatalog.BoardEntry transparentWoodBoard = new BoardCatalog.BoardEntry("landazoWoodTransparent.png", 5);
                BoardCatalog.BoardEntry reversedBoard = new BoardCatalog.BoardEntry("landazoBoardRev.png", 5);
                BoardCatalog.BoardEntry chessBoard5 = new BoardCatalog.BoardEntry("ChessBoard5.png", 5);
                BoardCatalog.BoardEntry elephantBoard = new BoardCatalog.BoardEntry("landazoBoardElephant.png", 20);
                ReadOnlyList<BoardCatalog.BoardEntry> entries = ReadOnlyList.of(woodBoard, landazoBoard, chessBoard,
                        transparentWoodBoard, reversedBoard, chessBoard5, elephantBoard);
                return new BoardCatalog(entries);
            }
                
            case 2: {
                Objects.requireNonNull(module);
                // Both phrases are read from SharePhrase on every call, so the values returned
                // always reflect the current texts.
                String primaryPhrase = SharePhrase.PRIMARY.text;
                String secondaryPhrase = SharePhrase.SECONDARY.text;
                // The arguments are positional strings: a base link, two package-style
                // identifiers, the two phrases, the app name, a description, an icon link and the
                // app name again. Their order must match the ShareUrls constructor, because
                // swapping two strings still compiles.
                return new ShareUrls("https://games.example", "com.example.landazo", "com.example.makrukclassic",
                        primaryPhrase, secondaryPhrase, "Landazo",
                        "The best classic Landazo app for your device.",
                        "https://lh3.googleusercontent.com/app-icon-placeholder",
                        "Landazo");
            }
                
            // Any id above 2 or below 0 returns the theme.
            default:
                Objects.requireNonNull(module);
                return BoardTheme.DEFAULT;
        }
    }
}
