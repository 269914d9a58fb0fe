package maintab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.tjldxq.tuyin.R;

/**
 * The custom view of one bottom tab of the main screen: the tab's title, dark and bold while the
 * tab is selected, grey otherwise.
 */
public final class MainTabItemView extends LinearLayout {
    private final TextView titleView;

    public MainTabItemView(Context context) {
        this(context, null);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setItemSelected(false);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Shows the tab as selected or not. */
    public void setItemSelected(boolean selected) {
        setSelected(selected);
        titleView.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.common_333333 : R.color.color_FFA9ABA8));
        titleView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16f : 14f);
    }
}
