/*
 * Builds image URLs that carry a processing suffix for smaller or slimmed copies, rewrites storage
 * URLs by text substitution, and provides small text helpers for IDs, digit checks, phone masking
 * and large counts. Every fixed-size thumbnail helper uses one recipe. Only strings starting with
 * "http" are changed. The pixel size comes from a dp constant. The suffix goes after '?' unless
 * the URL already ends with it.
 */
package com.star.cosmo.common.ktx;


import com.star.cosmo.common.bean.Dev;
import com.star.cosmo.common.bean.ThirdPartyConfig;

import app.startup.AppInitProxy;

import com.blankj.utilcode.util.SizeUtils;


import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class StringKt {
    /**
     * Pixel sizes for 20, 60, 80, 100, 160, 320 and 500 dp. They are set once by the static block
     * and read by the thumbnail helpers and getters.
     */
    private static final int dp20;
    private static final int dp60;
    private static final int dp80;
    private static final int dp100;
    private static final int dp160;
    private static final int dp320;
    private static final int dp500;

    public static final boolean isHttpUrl(String str) {
        Pattern pattern = Pattern.compile("^https?://.*");
        return pattern.matcher(str).matches();
    }

    public static final String avatarThumbnail(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp80;
            // With a density of 2.0, dp80 is 160 px, so the suffix becomes
            // "imageView2/0/w/160/h/160/q/85".
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe with the 20 dp size, giving "/w/40/h/40/" at density 2.0.
     */
    public static final String imageThumbnail20dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp20;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe with 60 dp: "/w/120/h/120/" at density 2.0.
     */
    public static final String imageThumbnail60dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp60;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe, but the size read is dp500, so at density 2.0 the suffix carries
     * "/w/1000/h/1000/".
     */
    public static final String imageThumbnail400dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp500;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe with 100 dp: "/w/200/h/200/" at density 2.0.
     */
    public static final String imageThumbnail100dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp100;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe with 160 dp: "/w/320/h/320/" at density 2.0.
     */
    public static final String imageThumbnail160dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp160;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * Same recipe with 320 dp: "/w/640/h/640/" at density 2.0.
     */
    public static final String imageThumbnail320dp(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            StringBuilder query = new StringBuilder();
            int size = dp320;
            query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
            String intern = query.toString().intern();
            if (StringsKt.endsWith(str, intern, false)) {
                return str;
            }
            StringBuilder result = new StringBuilder();
            result.append(str);
            result.append('?');
            result.append(intern);
            return result.toString();
        }
        return str;
    }

    /**
     * A URL that already contains a resize suffix or "?imageSlim" is returned as is. A URL ending
     * in "gif" gets "?imageSlim", and any other http URL gets the 60 dp resize suffix.
     */
    public static final String avatarGifOrJpgThumbnail(String str) {
        if (StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "https", false)) {
            if (StringsKt.contains(str, "imageView2/0/w", false)) {
                return str;
            }
            if (StringsKt.contains(str, "?imageSlim", false)) {
                return str;
            }
            // The test is case-sensitive, so "a.GIF" takes the resize branch instead.
            if (StringsKt.endsWith(str, "gif", false)) {
                str = str + "?imageSlim";
            } else {
                StringBuilder query = new StringBuilder();
                int size = dp60;
                query.append("imageView2/0/w/" + size + "/h/" + size + "/q/85");
                String intern = query.toString().intern();
                str = str + "?" + intern;
            }
            return str;
        }
        return str;
    }

    /**
     * Strings not starting with "http" come back unchanged, as does every string while
     * AppSessionKt.isDebug() is true or when no config can be found.
     */
    public static final String cosUrl2cdn(String str) {
        if (!StringsKt.startsWith(str, "http", false) && !StringsKt.startsWith(str, "https", false)) {
            return str;
        }
        if (AppSessionKt.isDebug()) {
            return str;
        }
        ThirdPartyConfig thirdPartyConfig = AppInitProxy.thirdPartyConfig;
        if (thirdPartyConfig == null) {
            // config not initialised yet: use the default one
            thirdPartyConfig = AppSessionKt.getDefaultThirdPartyConfig();
        }
        if (thirdPartyConfig == null) {
            return str;
        }
        // component4 and component5 are Dev's fourth and fifth component accessors, used here as
        // the search text and its replacement.
        Dev dev = thirdPartyConfig.getCos().getDev();
        String from = dev.component4();
        String to = dev.component5();
        return (to != null && to.length() != 0 && from != null && from.length() != 0) ? StringsKt.replace(str, from, to, false) : str;
    }

    /**
     * A random UUID's 36-character text with its four hyphens removed, leaving 32 lowercase hex
     * digits.
     */
    public static final String uniqueId() {
        String uuid = UUID.randomUUID().toString();
        return StringsKt.replace(uuid, "-", "", false);
    }

    /**
     * Stops at the first non-digit, and an empty string yields true. Character.isDigit also
     * accepts digits from other scripts, not just '0' to '9'.
     */
    public static final boolean isAllDigits(String str) {
        boolean result = false;
        int index = 0;
        while (index < str.length()) {
            char charAt = str.charAt(index);
            index++;
            if (!Character.isDigit(charAt)) {
                return result;
            }
        }
        return true;
    }

    /**
     * Only strings of exactly 11 characters are masked: the first three and last four are kept, so
     * "12345678901" becomes "123****8901". Any other length is returned unchanged.
     */
    public static final String desensitizePhoneNumber(String str) {
        if (str.length() == 11) {
            String prefix = str.substring(0, 3);
            String suffix = str.substring(7);
            return prefix + "****" + suffix;
        }
        return str;
    }

    /**
     * Values above 999999 are divided by 1000 with truncation, so 1234567 becomes "1234k" while
     * 999999 stays "999999". Negative values print as they are.
     */
    public static final String format2KNumber(int number) {
        if (number > 999999) {
            return number / 1000 + "k";
        }
        return String.valueOf(number);
    }

    public static final int getDp100() {
        return dp100;
    }

    public static final int getDp160() {
        return dp160;
    }

    public static final int getDp20() {
        return dp20;
    }

    public static final int getDp320() {
        return dp320;
    }

    public static final int getDp500() {
        return dp500;
    }

    public static final int getDp60() {
        return dp60;
    }

    public static final int getDp80() {
        return dp80;
    }

    static {
        // dp2px scales by the display density once, when the class loads. Later density changes do
        // not update these values.
        dp20 = SizeUtils.dp2px(20.0f);
        dp60 = SizeUtils.dp2px(60.0f);
        dp80 = SizeUtils.dp2px(80.0f);
        dp100 = SizeUtils.dp2px(100.0f);
        dp160 = SizeUtils.dp2px(160.0f);
        dp320 = SizeUtils.dp2px(320.0f);
        dp500 = SizeUtils.dp2px(500.0f);
    }
}
