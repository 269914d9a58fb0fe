/*
 * Single-method contract that HiltMyGuildBaseActivity casts its generated component to.
 */
package app.guild;

public interface MemberRefreshCallback {
    void refreshMemberRoles();
}
