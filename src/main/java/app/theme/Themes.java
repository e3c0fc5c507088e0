/*
 * Eight fixed theme presets. Each is an anonymous ThemeSpec whose methods return shared constants
 * from SquareColorSchemes, PieceColors, TwoToneSchemes, AccentSchemes and BoardLayouts. No method
 * creates anything, so every call returns the same objects, and changing a shared constant changes
 * every theme that returns it. In all eight presets, lightPalette and darkPalette return the same
 * ColorPair.
 */
package app.theme;

import app.style.ColorSet;

public final class Themes {

    /**
     * Uses default squares, woodLight palettes, modernTwoTone, accentA, layoutA, and blackPieces
     * as its highlight. darkTheme matches it in everything but the accent.
     */
    public static final ThemeSpec classicTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.defaultScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.woodLight;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.woodLight;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.modernTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentA;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutA;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.blackPieces;
        }
    };

    /**
     * Same as classicTheme except that accentScheme returns accentB, which gives BASE_LIGHT
     * instead of ALT_DARK.
     */
    public static final ThemeSpec darkTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.defaultScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.woodLight;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.woodLight;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.modernTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentB;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutA;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.blackPieces;
        }
    };

    /**
     * Same as darkTheme except that both palettes return headerColor. That pair's light color is
     * the one PieceColors parses from a hex string at class load.
     */
    public static final ThemeSpec blueTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.defaultScheme;
        }

        @Override
        public ColorPair lightPalette() {
            // headerColor's main and dark colors are ACCENT and BASE_DARK, the same as
            // borderGray's.
            return PieceColors.headerColor;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.headerColor;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.modernTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentB;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutA;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.blackPieces;
        }
    };

    /**
     * Switches to altScheme squares, woodDark palettes, minimalTwoTone, accentC and layoutB. It
     * uses the highlight pair whose main color PieceColors.darken computes.
     */
    public static final ThemeSpec greenTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.altScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.woodDark;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.woodDark;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.minimalTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentC;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutB;
        }

        @Override
        public ColorPair highlightPalette() {
            // In this pair the light color is GRAY itself, and the main color is GRAY at 90% HSV
            // brightness.
            return PieceColors.highlight;
        }
    };

    /**
     * Differs from greenTheme only in its blackPiecesAlt palettes and accentA. blackPiecesAlt
     * holds the same three constants as blackPieces but is a separate object.
     */
    public static final ThemeSpec redTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.altScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.blackPiecesAlt;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.blackPiecesAlt;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.minimalTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentA;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutB;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.highlight;
        }
    };
    /**
     * This theme and grayTheme are the only ones using highlightScheme squares and classicTwoTone.
     * Here the palettes are borderGray, the accent is accentD, the layout is layoutA and the
     * highlight is textColor.
     */
    public static final ThemeSpec purpleTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.highlightScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.borderGray;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.borderGray;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.classicTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentD;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutA;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.textColor;
        }
    };

    /**
     * Same as purpleTheme except for backgroundGray palettes and layoutC, which no other theme
     * returns.
     */
    public static final ThemeSpec grayTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.highlightScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.backgroundGray;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.backgroundGray;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.classicTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentD;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutC;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.textColor;
        }
    };

    /**
     * Matches classicTheme except that both palettes are woodDark and the highlight is woodLight.
     * Here woodLight fills highlightPalette instead of the palettes.
     */
    public static final ThemeSpec sandTheme = new ThemeSpec() {
        @Override
        public SquareColors squareScheme() {
            return SquareColorSchemes.defaultScheme;
        }

        @Override
        public ColorPair lightPalette() {
            return PieceColors.woodDark;
        }

        @Override
        public ColorPair darkPalette() {
            return PieceColors.woodDark;
        }

        @Override
        public TwoToneScheme twoToneScheme() {
            return TwoToneSchemes.modernTwoTone;
        }

        @Override
        public AccentColor accentScheme() {
            return AccentSchemes.accentA;
        }

        @Override
        public ColorSet layout() {
            return BoardLayouts.layoutA;
        }

        @Override
        public ColorPair highlightPalette() {
            return PieceColors.woodLight;
        }
    };
}
