/*
 * Filters guilds as the user types. On each text change the activity's guilds list, which
 * guildSquareAdapter renders, is rebuilt from the static cachedGuilds list: a guild is kept when
 * its user number starts with the typed text. The adapter is then told to refresh, and the
 * StateLayout is updated based on whether anything matched.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CapsuleToysPurchaseCoinBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class GuildSearchTextWatcher implements TextWatcher {
    public final GuildSearchActivity activity;

    public GuildSearchTextWatcher(GuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = String.valueOf(s);
        GuildSearchActivity a = activity;
        String it = query;
        String keyword = it;
        // An empty query clears the results and refreshes the adapter, then returns without
        // filtering, so the cache is never listed in full.
        boolean showDefault = it.length() == 0;
        ArrayList<GuildItem> guilds = a.guilds;
        if (showDefault) {
            StateLayout stateLayout = ((CapsuleToysPurchaseCoinBinding) a.getBinding()).stateLayout;
            StateLayout.g(stateLayout);
            guilds.clear();
            RecyclerView.Adapter adapter = a.guildSquareAdapter;
            adapter.notifyDataSetChanged();
            return;
        }
        // The list is cleared before refilling so that matches do not pile up across keystrokes.
        guilds.clear();
        List<GuildItem> data = GuildSearchActivity.cachedGuilds;
        for (GuildItem item : data) {
            String userNumberStr = String.valueOf(item.getUserNumber());
            String target = keyword;
            // The match is a case-sensitive prefix match on the number's decimal text: query "12"
            // keeps user number 1234 but not 3120.
            boolean matches = StringsKt.startsWith(userNumberStr, target, false);
            if (matches) {
                guilds.add(item);
            }
        }
        RecyclerView.Adapter adapter = a.guildSquareAdapter;
        // The adapter is notified only after the list has been fully rebuilt.
        adapter.notifyDataSetChanged();
        boolean isEmpty = guilds.isEmpty();
        StateLayout stateLayout = ((CapsuleToysPurchaseCoinBinding) a.getBinding()).stateLayout;
        // No matches passes Status.EMPTY to StateLayout.j; otherwise StateLayout.g is called on
        // the same layout.
        if (isEmpty) {
            stateLayout.j(com.drake.statelayout.Status.EMPTY, null);
        } else {
            StateLayout.g(stateLayout);
        }
    }

    /**
     * Only afterTextChanged reacts to input; the other two TextWatcher callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
