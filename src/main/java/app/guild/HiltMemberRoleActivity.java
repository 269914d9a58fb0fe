package app.guild;

import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

/**
 * Hilt base for MemberRoleMyGuildActivity; replaces the MyGuildActivity injection with its own.
 */
public abstract class HiltMemberRoleActivity extends MyGuildActivity {

    public boolean injected = false;

    public HiltMemberRoleActivity() {
        addOnContextAvailableListener(new MemberRoleInjector(this));
    }

    @Override
    public final void injectActivity() {
        // Overrides the parent's injection so only this component is used, and only once.
        if (injected) return;
        injected = true;
        GuildRefreshCallback component = (GuildRefreshCallback) generatedComponent();
        // The cast only checks that this is a MemberRoleMyGuildActivity.
        MemberRoleMyGuildActivity activity = (MemberRoleMyGuildActivity) this;
        component.inject();
    }
}
