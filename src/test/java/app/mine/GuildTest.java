package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.start.AppStart.idle;
import static app.start.AppStart.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity;

import app.data.LoginUserManager;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Guilds: joining a guild from the guild square of the Mine tab, agreed by its owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuildTest {

    /** Logs the user in, opens the Mine tab and taps its guild entry; returns the guild square's list, once loaded. */
    private static RecyclerView guildSquare(AppStart start, String phone, String password) throws Exception {
        Activity main = start.login(phone, password);
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        idle(main.getWindow().getDecorView());
        View mine = ((MainActivity) main).mineFragment.requireView();
        idle(mine);
        ((SettingLayout) mine.findViewById(R.id.my_setting_panel)).getPanel1().performClick();
        RecyclerView list = start.follow().findViewById(R.id.recyclerView);
        idle(list);
        return list;
    }

    /**
     * Vega (real-name verified) finds Orion's guild in the square and applies to join; a second application is
     * refused while the first waits. Orion, its owner, sees the application in the guild's messages and agrees;
     * Vega is then listed among the guild's members, and the guild's data page opens.
     */
    @Test
    public void aJoinRequestAgreedByTheOwnerMakesAMember() throws Exception {
        AppStart vega = new AppStart();
        RecyclerView square = guildSquare(vega, "13900000003", "secret789");
        assertTrue(texts(square, new ArrayList<>()).contains("Starlight Guild"));
        square.getChildAt(0).findViewById(R.id.enter).performClick();
        Activity join = vega.follow();
        join.findViewById(R.id.submit).performClick();
        idle(join);
        assertTrue(join.isFinishing());
        square.getChildAt(0).findViewById(R.id.enter).performClick();
        join = vega.follow();
        join.findViewById(R.id.submit).performClick();
        idle(join);
        assertFalse(join.isFinishing());
        assertEquals("\u7533\u8bf7\u5df2\u63d0\u4ea4\uff0c\u8bf7\u7b49\u5f85\u516c\u4f1a\u957f\u5904\u7406", ShadowToast.getTextOfLatestToast());

        LoginUserManager.companion.getInstance().logout();
        AppStart orion = new AppStart();
        square = guildSquare(orion, "13900000002", "secret456");
        square.getChildAt(0).findViewById(R.id.enter).performClick();
        Activity myGuild = orion.follow();
        myGuild.findViewById(R.id.guildMessage).performClick();
        GuildMessageActivity messages = (GuildMessageActivity) orion.follow();
        idle(messages);
        View applications = messages.fragments[0].requireView();
        RecyclerView applicants = applications.findViewById(R.id.recyclerView);
        assertTrue(texts(applicants, new ArrayList<>()).contains("Vega"));
        applicants.getChildAt(0).findViewById(R.id.agree).performClick();
        idle(messages);
        messages.finish();
        myGuild.finish();
        orion.back();

        square.getChildAt(0).findViewById(R.id.enter).performClick();
        myGuild = orion.follow();
        RecyclerView members = myGuild.findViewById(R.id.recyclerView);
        idle(members);
        assertTrue(texts(members, new ArrayList<>()).contains("Vega"));

        myGuild.findViewById(R.id.guildData).performClick();
        Activity data = orion.follow();
        idle(data);
        assertFalse(data.isFinishing());
    }
}
