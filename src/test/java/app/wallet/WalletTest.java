package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.start.AppStart;
import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wallet, opened from the Mine tab after a password login, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    private final AppStart start = new AppStart();

    /** The wallet screen opens from the Mine tab and shows the stand-in's six recharge packages in its grid. */
    @Test
    public void walletOpensFromTheMineTabWithItsAmounts() throws Exception {
        List<Activity> screens = start.run(2);
        Activity login = screens.get(screens.size() - 1);
        ((TextView) login.findViewById(R.id.accountEditText)).setText("13900000001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("secret123");
        login.findViewById(R.id.privacySelectorImageView).performClick();
        login.findViewById(R.id.login).performClick();
        Activity main = start.follow();
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) frame.getChildAt(1)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_my_wallet).performClick();
        Activity wallet = start.follow();
        assertEquals("com.star.cosmo.wallet.ui.WalletActivityV2", wallet.getClass().getName());
        RecyclerView grid = wallet.findViewById(R.id.rv_list);
        for (int i = 0; i < 20 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
        }
        assertEquals(6, grid.getAdapter().getItemCount());
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            amounts.add(((TextView) item.findViewById(R.id.tv_diamond)).getText() + " " + ((TextView) item.findViewById(R.id.price)).getText());
        }
        assertEquals(Arrays.asList("60 ¥6", "300 ¥30", "680 ¥68", "1280 ¥128", "3280 ¥328", "6480 ¥648"), amounts);
    }
}
