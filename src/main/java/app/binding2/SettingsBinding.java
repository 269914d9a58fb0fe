/*
 * View binding over a LinearLayout root that gathers thirteen views: an input field, two frames,
 * two seek bars, a list with its swipe-refresh layout, a title bar and four text views. The
 * fourteen-view constructor delegates to the thirteen-view one and then stores the play button.
 * getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout LinearRoot;
    public final EditText inputNum;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final SeekBar priceSeekBar;
    public final RecyclerView recyclerList;
    public final SeekBar volumeSeekBar;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBarView titleBar;
    public final TextView priceText;
    public final TextView balanceText;
    public final TextView countText;
    public final TextView purchaseText;
    /** The music screen's play / pause button; set by the fourteen-view constructor only. */
    public ImageView playButton;

    /**
     * Only stores the references; no view is looked up or checked for null here.
     */
    public SettingsBinding(LinearLayout LinearRoot, EditText inputNum, FrameLayout frameOne, FrameLayout frameTwo, SeekBar priceSeekBar, RecyclerView recyclerList, SeekBar volumeSeekBar, SwipeRefreshLayout swipeRefreshLayout,
                          TitleBarView titleBarView, TextView priceText, TextView balanceText, TextView countText, TextView purchaseText) {
        this.LinearRoot = LinearRoot;
        this.inputNum = inputNum;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.priceSeekBar = priceSeekBar;
        this.recyclerList = recyclerList;
        this.volumeSeekBar = volumeSeekBar;
        // The swipeRefreshLayout and titleBarView parameters are stored under the shorter names
        // refreshLayout and titleBar.
        this.refreshLayout = swipeRefreshLayout;
        this.titleBar = titleBarView;
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.countText = countText;
        this.purchaseText = purchaseText;
    }

    /** The thirteen views as above, and the music screen's play / pause button. */
    public SettingsBinding(LinearLayout LinearRoot, EditText inputNum, FrameLayout frameOne, FrameLayout frameTwo, SeekBar priceSeekBar, RecyclerView recyclerList, SeekBar volumeSeekBar, SwipeRefreshLayout swipeRefreshLayout,
                          TitleBarView titleBarView, TextView priceText, TextView balanceText, TextView countText, TextView purchaseText, ImageView playButton) {
        // Java requires this delegation to come first, so the play button is set only after the
        // other thirteen fields are.
        this(LinearRoot, inputNum, frameOne, frameTwo, priceSeekBar, recyclerList, volumeSeekBar, swipeRefreshLayout, titleBarView, priceText, balanceText, countText, purchaseText);
        this.playButton = playButton;
    }

    /**
     * Returns the LinearLayout passed first to either constructor.
     */
    @Override
    public final View getRoot() {
        return this.LinearRoot;
    }

}
