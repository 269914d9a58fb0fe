package accountbean;

/**
 * Reply data of the account calls that only report success (set password, bind phone, check
 * code, log off). The server sends no fields the app reads; a non-null value means "done".
 */
public final class PasswordSetEvent {
}
