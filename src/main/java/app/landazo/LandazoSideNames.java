/*
 * Gives fixed English side names and winner messages: SECOND is Black, and any other side,
 * including null, is White.
 */
package app.landazo;

import com.rensalix.serializable.side.GameSide;
import localization.Translator;

/**
 * Side labels and winner messages for Landazo.
 */
public class LandazoSideNames implements Translator {

  @Override
  public String getSideName(GameSide side) {
    return side == GameSide.SECOND ? "Black" : "White";
  }

  @Override
  public String getWinnerMessage(GameSide side) {
    return side == GameSide.SECOND ? "Black won!" : "White won!";
  }
}
