/*
 * Builds the web page addresses the app opens by appending fixed paths to two base URLs, each read
 * once from MMKV through a lazy. Static fields initialize top to bottom, so both lazies must be
 * assigned before the first address field calls a getter. The first use of the class then fixes
 * every address for the life of the process, and later changes to the stored bases do not reach
 * these strings.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class H5Urls {

    /**
     * Lazy of the static-page base, produced by StaticH5UrlLoader; Kotlin's default lazy mode is
     * synchronized, so the store is read once even across threads.
     */
    public static final Lazy staticH5Url = LazyKt.lazy(StaticH5UrlLoader.INSTANCE);
    public static final Lazy h5Url = LazyKt.lazy(H5UrlLoader.INSTANCE);

    /**
     * Example: a stored base B gives B followed by "/report/report-users"; the default bases end
     * without a slash, so each suffix here starts with one.
     */
    public static final String reportUsersUrl = getH5Url() + "/report/report-users";
    public static final String reportUnionUrl = getH5Url() + "/report/report-union";
    public static final String rechargeUrl = getH5Url() + "/recharge";
    public static final String walletUrl = getH5Url() + "/wallet";

    /**
     * These pages use the static base instead, which is read from its own key and so can differ
     * from the dynamic base.
     */
    public static final String userAgreementUrl = getStaticH5Url() + "/other/user-agreement";
    public static final String privacyPolicyUrl = getStaticH5Url() + "/other/privacy-policy";
    public static final String szsmPageUrl = getStaticH5Url() + "/other/szsm";
    public static final String contactUsUrl = getStaticH5Url() + "/contact-us";
    public static final String systemInventoryUrl = getStaticH5Url() + "/other/system-inventory-Android";
    public static final String dataSharingUrl = getStaticH5Url() + "/other/data-sharing";
    public static final String xyzzsczzxPageUrl = getStaticH5Url() + "/other/xyzzsczzx";
    public static final String blindBoxRuleUrl = getStaticH5Url() + "/other/blind-box-rule";
    public static final String gzsmPageUrl = getStaticH5Url() + "/other/gzsm";
    /** The gift introduction page the gift panel links to (path guessed; no first-commit string names it). */
    public static final String giftIntroUrl = getStaticH5Url() + "/other/gift-intro";

    static {
        // return value is not used
        getStaticH5Url();
    }

    public static final String tonalityRuleUrl = getH5Url() + "/tonality2401/rule";
    public static final String tonalityJackpotUrl = getH5Url() + "/tonality2401/jackpot";
    public static final String tonalityRecordUrl = getH5Url() + "/tonality2401/record";
    public static final String tonalityBillboardUrl = getH5Url() + "/tonality2401/billboard";

    static {
        // return values are not used
        getH5Url();
        getH5Url();
        getH5Url();
        getH5Url();
    }

    public static final String tonalityBoxDebrisUrl = getH5Url() + "/tonality-box/debris";

    /** Rules page of the noble tiers, opened from the noble screen's help icon. */
    public static final String NOBLE_URL = getStaticH5Url() + "/other/noble-rule";

    static {
        // return value is not used
        getH5Url();
    }

    // 兔愿盲盒
    public static final String rabbitBillboardUrl = getH5Url() + "/rabbit-wish-box/billboard";
    public static final String rabbitJackpotUrl = getH5Url() + "/rabbit-wish-box/jackpot";
    /**
     * WISH_URL below reuses this string, so it must stay declared after this field.
     */
    public static final String rabbitRuleUrl = getH5Url() + "/rabbit-wish-box/rule";
    /** The wish game's rules page, which the wish dialog opens (a guess: the rabbit wish box's rules). */
    public static final String WISH_URL = rabbitRuleUrl;
    public static final String rabbitRecordUrl = getH5Url() + "/rabbit-wish-box/record";

    // 搅蛋机
    public static final String eggBillboardUrl = getH5Url() + "/egg-twisting-machine/billboard";
    public static final String eggJackpotUrl = getH5Url() + "/egg-twisting-machine/jackpot";
    public static final String eggRuleUrl = getH5Url() + "/egg-twisting-machine/rule";
    public static final String eggRecordUrl = getH5Url() + "/egg-twisting-machine/record";

    /**
     * Forces staticH5Url on the first call; later calls return the cached string even if the
     * stored value changes.
     */
    public static String getStaticH5Url() {
        return (String) staticH5Url.getValue();
    }

    public static String getH5Url() {
        return (String) h5Url.getValue();
    }
}
