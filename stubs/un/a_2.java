// Stand-in for the MagicIndicator library's CommonPagerTitleView under its R8 name un.a_2, which the Maven
// registry here does not serve. Some call sites name the title view, and its change listener (b_2), this way.
package un;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/** CommonPagerTitleView as the app's R8-processed code names it. */
public class a_2 extends CommonPagerTitleView implements rn.d_2 {
    private b_2 shortListener;

    public a_2(Context context) {
        super(context);
    }

    /** Sets the R8-named change listener; it is told of selection changes alongside any plain listener. */
    public void setOnPagerTitleChangeListener(b_2 listener) {
        shortListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (shortListener != null) {
            shortListener.c();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (shortListener != null) {
            shortListener.d();
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (shortListener != null) {
            shortListener.a();
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (shortListener != null) {
            shortListener.b();
        }
    }

    /**
     * The title change listener as the app's R8-processed code names it; R8 dropped the arguments, which
     * no implementation read.
     */
    public interface b_2 {
        /** a: the pager is leaving this title. */
        void a();

        /** b: the pager is entering this title. */
        void b();

        /** c: this title became the selected one. */
        void c();

        /** d: this title stopped being the selected one. */
        void d();
    }
}
