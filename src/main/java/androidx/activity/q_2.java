package androidx.activity;

/**
 * COS upload settings of this launch, filled by SplashActivity from the remote config. The
 * component also uses an instance as the (stateless) splash and wallet module.
 */
public final class q_2 {
    /** COS bucket. */
    public static String a = "";
    /** COS region. */
    public static String b = "";
    /** Key prefix of uploaded images, e.g. "android/image/20240305/". */
    public static String c = "";
    /** Key prefix of uploaded videos, e.g. "android/video/20240305/". */
    public static String d = "";
}
