/*
 * Configures and creates a rating prompt for an activity, choosing its message by the device
 * locale. The message is picked from parallel arrays of language codes and translated texts, with
 * English as the fallback. Every occurrence of the %@ placeholder is replaced by the app name
 * before the text is handed to the builder, along with the converted locale and a RatingListener
 * wired to analytics.
 */
package app.rating;

import android.app.Activity;

import com.rensalix.landazo.R;

import java.util.Arrays;
import java.util.Locale;

import app.analytics.Analytics;
import listeners.RatingListener;
import platform.LocaleConverter;

public class RatingDialogFactory {
    /**
     * Must stay index-aligned with ratingText: adding a language means inserting its text at the
     * same position.
     */
    private static final String[] languages = new String[]{
            "cs",
            "de",
            "es",
            "fr",
            "hu",
            "in",
            "it",
            "ja",
            "ko",
            "nl",
            "pt",
            "ru",
            "sk",
            "th",
            "tr",
            "vi",
            "zh"
    };
    // Same order as languages
    private static final String[] ratingText = new String[]{
            "Pokud se Vám aplikace %@ líbí, mohli byste ji prosím ohodnotit v Play "
                    + "Store? Zabere to jen chvilku. Díky za Vaši podporu!",
            "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte für eine Bewertung einen "
                    + "Moment "
                    + "Zeit! Es dauert nicht länger als eine Minute. Vielen Dank!",
            "Si te ha gustado  %@, ¿te gustaría calificarnos? No te tomará más de un "
                    + "minuto. "
                    + "¡Gracias por tu colaboración!",
            "Si vous aimez %@, voulez-vous prendre un moment pour l'évaluer ? Cela ne "
                    + "vous "
                    + "prendra pas plus d'une minute. Merci de votre soutien !",
            "Ha tetszik a %@, ne felejtsd el értékelni az Play Store-ban! Csak egy perc "
                    + "az egész. Köszönet a támogatásért!",
            "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini? "
                    + "Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk "
                    + "dukungan anda!",
            "Se ti piace %@, perché non dedichi qualche istante a darne una valutazione"
                    + " sull'App Store? Non richiederà più di un minuto. Grazie per il "
                    + "supporto!",
            "%@をお使いいただきありがとうございます。もしよろしければ、ほんの少しだけお時間を"
                    + "いただき評価をお願いできませんか？ご協力感謝いたします！",
            "%@ 사용이 맘에 드셨나요? 잠시만 시간을 내서 평가를 부탁드리겠습니다. 감사합니다!",
            "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen "
                    + "nemen om het te beoordelen? Het duurt nog geen minuut. Bedankt voor "
                    + "je steun!",
            "Se você gosta de usar o %@, que tal avaliá-lo? Não levará mais de um minuto"
                    + ". Agradecemos o seu apoio!",
            "Если Вам нравится %@, пожалуйста, поставьте свою оценку. Это займет у Вас "
                    + "не больше одной минуты. Спасибо за поддержку!",
            "Pokiaľ sa Vám páči aplikácia %@, mohli by ste ju prosím ohodnotiť v Play "
                    + "Store? Zaberie to len chvíľu. Vďaka za Vašu podporu!",
            "ถ้าคุณกำลังใช้ %@ โปรดสละเวลาสักครู่ในการให้อันดับแก่เรา คุณจะเสียเวลาไ"
                    + "ม่เกินหนึ่งนาที ขอบคุณสำหรับการสนับสนุน!",
            "Eğer %@ uygulamasını kullanmaktan keyif alıyorsanız, onu değerlendirmek "
                    + "için zaman ayırabilir misiniz? Desteğiniz için teşekkür ederiz!",
            "Cảm ơn bạn đã sử dụng app %@ trong thời gian qua! Bạn có thể dành chút thời "
                    + "gian để đánh giá ứng dụng trên Play Store không?",
            "如果你喜欢使用%@，你介意花一点时间给它评分吗？不会超过一分钟。感谢您的支持！"
    };

    public static w3.c_2 create(
            Activity activity,
            Analytics analytics,
            Locale locale
    ) {
        w3.c_2.a_2 builder = new w3.c_2.a_2(activity);

        // b receives the localized message with every %@ replaced by the app name from resources.
        builder.n = 5f;
        builder.m = 3;
        builder.c = LocaleConverter.convert(locale);
        // %@ is the placeholder for the app name
        builder.b = getText(locale)
                .replace("%@", activity.getString(R.string.app_name));
        builder.l = new RatingListener(analytics, 8);

        return new w3.c_2(activity, builder);
    }

    private static String getText(Locale l) {
        // Only the language part of the locale is compared, so pt_BR matches "pt" at index 10,
        // while a language not in the list, such as "pl", gives -1 and the English text.
        int index = Arrays.asList(languages).indexOf(l.getLanguage());
        return index != -1 ? ratingText[index] :
                "If you enjoy using %@, would you mind taking a moment to rate it? It "
                        + "won't take more than a minute. Thanks for your support!";
    }
}
