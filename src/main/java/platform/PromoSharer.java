/*
 * Builds a localized share message for a finished game and hands it to a ShareSender. share first
 * fires an event through the dispatcher. It then picks a message template by case (promotion,
 * bonus points or plain invitation) and by the locale's language, and appends a localized play-now
 * line. Placeholders are filled with the bonus, the store URL from ShareUrls and the app name. The
 * encoded image bytes are only logged, and failures from URL building, substitution or sending are
 * swallowed and reported through the optional failure callback.
 */
package platform;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import app.event.EventDispatcher;
import app.event.GameEvent;
import device.Platform;
import score.Score;
import style.Events;
import sharing.LinkParamSource;
import com.badlogic.gdx.utils.Base64Coder;

import java.util.Locale;

public class PromoSharer implements ShareAction {

    /**
     * Target platform passed to ShareUrls to choose which store URL fills %appLink.
     */
    public final Platform platform;
    /**
     * Receives the finished text; delivering it and reporting success are left to the sender.
     */
    public final ShareSender sender;
    /**
     * Source of the image bytes that are Base64-encoded and written to the debug log on each
     * share.
     */
    public final LinkParamSource imageSource;
    public final Locale locale;
    /**
     * Dispatcher that receives the event fired at the start of every share call.
     */
    public final EventDispatcher<GameEvent> storage;
    public final ClassBinding log;
    /**
     * Supplies the store URL that replaces %appLink, chosen by platform.
     */
    public final ShareUrls urls;
    /**
     * Captured from GameInfo.name at construction and substituted for %appName.
     */
    public final String appName;

    public PromoSharer(
        Injector injector,
        EventDispatcher<GameEvent> storage,
        ShareSender sender,
        GameInfo str,
        Locale locale,
        LinkParamSource imageSource,
        Platform platform2,
        ShareUrls urls
    ) {
        this.log = injector.bind(PromoSharer.class);
        this.storage = storage;
        this.sender = sender;
        this.locale = locale;
        this.imageSource = imageSource;
        this.platform = platform2;
        this.urls = urls;
        this.appName = str.name;
    }

    /**
     * Chooses the message by priority: a non-null promotion wins over any bonus, and a positive
     * scoreBonus wins over the plain invitation, so a zero or negative bonus gives the invitation.
     * scoreBonus is still substituted and forwarded to the sender in every case, even when the
     * chosen template has no %scoreBonus.
     */
    @Override
    public void share(long scoreBonus, Score promotion, Score onSuccess, Runnable onFailure) {
        // The event fires before any text is built and outside the try block, so it is sent even
        // when the share later fails; an exception here reaches the caller without running
        // onFailure.
        Events.dispatch(3, this.storage);

        String template;
        // Language codes with no case here fall to the English default, including cs, hu and sk,
        // which the other two switches do handle.
        if (promotion != null) {
            // Cases are keyed by Locale.getLanguage alone, so regional variants such as Brazilian
            // and European Portuguese share one template.
            switch (this.locale.getLanguage()) {
                case "de":
                    template = "Ich wurde zum %appName %promotionLevel beförd" + "ert.";
                    break;
                case "es":
                    template = "He sido ascendido a %promotionLevel en %appName.";
                    break;
                case "fr":
                    template = "J'ai été promu %promotionLevel en %appName.";
                    break;
                case "in":
                    template = "Saya telah dipromosikan menjadi %promotionLevel %appName.";
                    break;
                case "it":
                    template = "Sono stato promosso a %promotionLevel di %appName.";
                    break;
                case "ja":
                    template = "私は%appNameの %promotionLevel に昇格しました。";
                    break;
                case "ko":
                    template = "%appName %promotionLevel 로 레벨업 했습니다.";
                    break;
                case "nl":
                    template = "Ik ben gepromoveerd tot %appName %promotionLevel.";
                    break;
                case "pt":
                    template = "Fui promovido a %promotionLevel em %appName";
                    break;
                case "ru":
                    template = "Я получил звание %promotionLevel по %appName.";
                    break;
                case "th":
                    template = "ฉันได้รับการเลื่อนขั้นเป็น %promotionLevel %appName";
                    break;
                case "tr":
                    template = "%appName %promotionLevel terfi ettim.";
                    break;
                case "vi":
                    template = "Tôi mới được thăng cấp %promotionLevel trong trò chơi %appName !";
                    break;
                case "zh":
                    template = "我已晋升为%appName %promotionLevel。";
                    break;
                default:
                    template = "I have been promoted to %promotionLevel of %appName !";
                    break;
            }
        } else if (scoreBonus > 0) {
            switch (this.locale.getLanguage()) {
                case "cs":
                    template = "Právě jsem vyhrál %appName hru za %scoreBonus bonusový" + "ch bodů!";
                    break;
                case "de":
                    template = "Ich habe gerade eine Partie %appName für %scoreBonus Bonu" + "spunkte gewonnen!";
                    break;
                case "es":
                    template = "¡Acabo de ganar una partida de %appName por %scoreBonus " + "puntos extra!";
                    break;
                case "fr":
                    template = "Je viens de gagner une partie d'%appName pour %scoreBonu" + "s points de bonus!";
                    break;
                case "hu":
                    template = "Most nyertem meg a %appName játékot %scoreBonus bónuszp" + "ontért!";
                    break;
                case "in":
                    template = "Saya baru saja memenangkan permainan %appName untuk %sco" + "reBonus poin bonus!";
                    break;
                case "it":
                    template = "Ho appena vinto una partita a %appName per %scoreBonus p" + "unti bonus!";
                    break;
                case "ja":
                    template = "私は%appNameのゲームで%scoreBonusボーナスポイントを獲得しました！";
                    break;
                case "ko":
                    template = "방금 %appName 에서 %scoreBonus 보너스 포인트를 획득했습니다!";
                    break;
                case "nl":
                    template = "Ik heb zojuist een %appName gewonnen voor %scoreBonus b" + "onuspunten!";
                    break;
                case "pt":
                    template = "Acabei de ganhar um jogo de %appName por %scoreBonus ponto" + "s de bônus!";
                    break;
                case "ru":
                    template = "Я только что выиграл партию в %appName на %scoreBonus бо" + "нусных очков!";
                    break;
                case "sk":
                    template = "Práve som vyhral %appName hru za %scoreBonus bonusový" + "ch bodov!";
                    break;
                case "th":
                    template = "ฉันเพิ่งชนะเกม%appNameถึง %scoreBonus คะแนนโบนัส!";
                    break;
                case "tr":
                    template = "Az önce %scoreBonus bonus puanı kazandıran %appName oy" + "unu kazandım!";
                    break;
                case "vi":
                    template = "Tôi mới chơi thắng một ván %appName được %scoreBonus đi" + "ểm!";
                    break;
                case "zh":
                    template = "我刚刚赢得了一场%appName游戏，获得%scoreBonus点奖励积分！";
                    break;
                default:
                    template = "I have just won a game of %appName for %scoreBonus bonu" + "s points!";
                    break;
            }
        } else {
            // Invitation used when there is no promotion and scoreBonus is zero or negative; these
            // templates hold only %appName.
            switch (this.locale.getLanguage()) {
                case "cs":
                    template = "Hej, hraju tuto úžasnou %appName hru!";
                    break;
                case "de":
                    template = "Ich spiele dieses fantastische %appName.";
                    break;
                case "es":
                    template = "Estoy jugando este increíble juego de %appName.";
                    break;
                case "fr":
                    template = "Je joue à ce jeu d'%appName génial.";
                    break;
                case "hu":
                    template = "Hé, ezt a fantasztikus %appName játszom!";
                    break;
                case "in":
                    template = "Saya memainkan game %appName yang luar biasa ini.";
                    break;
                case "it":
                    template = "Sto giocando a questo fantastico gioco di %appName.";
                    break;
                case "ja":
                    template = "この素晴らしい%appNameゲームをプレイしています。";
                    break;
                case "ko":
                    template = "안녕하세요! 이번에 새로 찾은 재미있는 %appName를 하고 있습니다.";
                    break;
                case "nl":
                    template = "Ik speel dit geweldige %appName.";
                    break;
                case "pt":
                    template = "Eu estou jogando este incrível jogo de %appName.";
                    break;
                case "ru":
                    template = "Я играю в эту классную %appName игру.";
                    break;
                case "sk":
                    template = "Hej, hrám túto úžasnú %appName hru!";
                    break;
                case "th":
                    template = "ฉันกำลังเล่นเกม%appNameที่ยอดเยี่ยมนี้";
                    break;
                case "tr":
                    template = "Bu harika %appName oyununu oynuyorum.";
                    break;
                case "vi":
                    template = "Tôi đang chơi trò %appName này thú vị lắm!";
                    break;
                case "zh":
                    template = "我正在玩这个很棒的%appName游戏。";
                    break;
                default:
                    template = "Hey, I'm playing this awesome %appName game!";
                    break;
            }
        }
        // The chosen template starts the message, and the play-now line from the next switch is
        // appended to the same builder.
        StringBuilder sb = androidx.activity.f_2.c(template, " ");
        String str2;
        // The play-now line is chosen by language alone, independent of the three message cases,
        // and every variant carries %appLink. Some translations end with a trailing space, which
        // stays in the final text.
        switch (this.locale.getLanguage()) {
            case "cs":
                str2 = "Zahrajte si nyní na %appLink";
                break;
            case "de":
                str2 = "Spielen Sie jetzt bei %appLink ";
                break;
            case "es":
                str2 = "Juega ahora en %appLink ";
                break;
            case "fr":
                str2 = "Jouez maintenant sur %appLink ";
                break;
            case "hu":
                str2 = "Játsszon most a %appLink webhelyen";
                break;
            case "in":
                str2 = "Main sekarang di %appLink ";
                break;
            case "it":
                str2 = "Gioca ora su %appLink ";
                break;
            case "ja":
                str2 = "今すぐ %appLink でプレイしてください。";
                break;
            case "ko":
                str2 = " %appLink 에서 지금 한번 해보세요.";
                break;
            case "nl":
                str2 = "Speel nu op %appLink ";
                break;
            case "pt":
                str2 = "Jogue agora em %appLink ";
                break;
            case "ru":
                str2 = "Играть сейчас на %appLink ";
                break;
            case "sk":
                str2 = "Zahrajte si teraz na %appLink";
                break;
            case "th":
                str2 = "เล่นตอนนี้ที่ %appLink";
                break;
            case "tr":
                str2 = "%appLink adresinde şimdi oynayın.";
                break;
            case "vi":
                str2 = "Chơi ngay tại %appLink";
                break;
            case "zh":
                str2 = "现在访问 %appLink";
                break;
            default:
                str2 = "Play now at %appLink";
                break;
        }
        final String postText = sb.append(str2).toString();
        // The image bytes are read and encoded before the try block, so a failure here propagates
        // to the caller and onFailure is not run. The encoded text is used only in the debug log
        // below.
        final String encodedImage = new String(Base64Coder.encode(this.imageSource.toBytes()));
        ((LogSink) this.log).debug("Building dynamic link with param %s", new Object[]{encodedImage});
        try {
            // The campaign name appSharing goes to ShareUrls, which embeds it in the store link
            // only for some platforms.
            final String shareUrl = this.urls.buildUrl(this.platform, "appSharing");
            // Substitution runs in the order bonus, link, name. Every occurrence is replaced and
            // absent placeholders are left alone, so one chain serves all three message cases.
            String algoUrl = postText
                .replace("%scoreBonus", String.valueOf(scoreBonus))
                .replace("%appLink", shareUrl)
                .replace("%appName", this.appName);
            // %promotionLevel is replaced only when a promotion exists.
            if (promotion != null) {
                // A null label makes String.replace throw NullPointerException, which the catch
                // below turns into a call to onFailure.
                algoUrl = algoUrl.replace("%promotionLevel", promotion.label);
            }
            // The sender gets the finished text, an empty string in its appLink slot, the original
            // bonus and promotion, and both onSuccess and onFailure.
            this.sender.send(algoUrl, "", scoreBonus, promotion, onSuccess, onFailure);
        } catch (Throwable th) {
            th.getMessage();
            if (onFailure != null) {
                // An exception thrown by onFailure itself is swallowed too, so nothing from inside
                // the try escapes share.
                try {
                    onFailure.run();
                } catch (Throwable th2) {
                    th2.getMessage();
                }
            }
        }
    }


    /**
     * The app name put in place of %appName.
     */
    public static final class GameInfo {
        public final String name;

        public GameInfo(String name) {
            this.name = name;
        }
    }
}
