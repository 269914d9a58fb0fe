/*
 * Filters guild members each time the search text changes, rebuilding the activity's members list
 * from the static cachedMembers list. Empty text clears the results. Otherwise, members whose user
 * number starts with the text are added first, then members whose nickname contains it, with
 * duplicates skipped. After each change the adapter is told the whole data set changed, and the
 * state layout is updated depending on whether anything matched.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.CapsuleToysObtainLayoutBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.List;

import com.drake.statelayout.Status;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class GuildMemberSearchWatcher implements TextWatcher {

    public final GuildMemberSearchActivity activity;

    public GuildMemberSearchWatcher(GuildMemberSearchActivity guildMemberSearchActivity) {
        this.activity = guildMemberSearchActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null", so null input is searched as
        // that word rather than treated as empty.
        String searchText = String.valueOf(s);
        List<GuildMemberInfo> cachedMembers = GuildMemberSearchActivity.cachedMembers;
        GuildMemberSearchActivity guildMemberSearchActivity = this.activity;
        if (searchText.length() == 0) {
            StateLayout stateLayout = ((CapsuleToysObtainLayoutBinding) guildMemberSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            StateLayout.g(stateLayout);
            // The list is emptied before the notify call so the adapter shows no earlier matches.
            guildMemberSearchActivity.members.clear();
            RecyclerView.Adapter adapter = guildMemberSearchActivity.adapter;
            // adapter is a late-initialised field; reaching this before the activity assigns it
            // throws UninitializedPropertyAccessException.
            if (adapter == null) {
                Intrinsics.throwUninitializedProperty("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        guildMemberSearchActivity.members.clear();
        List<GuildMemberInfo> seachListNumberList = GuildMemberSearchActivity.cachedMembers;
        // cachedMembers must be filled before the user types; a null list throws here.
        Intrinsics.checkNotNull(seachListNumberList);
        for (GuildMemberInfo guildMemberInfo : seachListNumberList) {
            // Number matches are added first. For the text "12", a member numbered 1203 is listed
            // before one whose nickname merely contains "12". Matching is case-sensitive because
            // ignoreCase is false.
            if (StringsKt.startsWith(String.valueOf(guildMemberInfo.getUserNumber()), searchText, false) && !guildMemberSearchActivity.members.contains(guildMemberInfo)) {
                guildMemberSearchActivity.members.add(guildMemberInfo);
            }
        }
        List<GuildMemberInfo> seachListNicknameList = GuildMemberSearchActivity.cachedMembers;
        Intrinsics.checkNotNull(seachListNicknameList);
        for (GuildMemberInfo guildMemberInfo : seachListNicknameList) {
            // The contains check keeps a member that already matched by number from being added a
            // second time.
            if (StringsKt.contains(guildMemberInfo.getNickname(), searchText, false) && !guildMemberSearchActivity.members.contains(guildMemberInfo)) {
                guildMemberSearchActivity.members.add(guildMemberInfo);
            }
        }
        RecyclerView.Adapter adapter = guildMemberSearchActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedProperty("adapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        // Status.EMPTY is passed when nothing matched; otherwise the layout gets the same call
        // used for empty text.
        if (guildMemberSearchActivity.members.isEmpty()) {
            StateLayout stateLayout = ((CapsuleToysObtainLayoutBinding) guildMemberSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            int stateFlag = StateLayout.l;
            stateLayout.j(Status.EMPTY, null);
        } else {
            StateLayout stateLayout = ((CapsuleToysObtainLayoutBinding) guildMemberSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            StateLayout.g(stateLayout);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
