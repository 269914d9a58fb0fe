package app.ui.handlers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.star.cosmo.common.bean.UserCenterData;

/**
 * The close-relations entry of a user's home page: it holds the user's data and, when tapped,
 * opens the relation screen for that user (RelationClickListener action 0).
 */
public final class RelationPanel extends FrameLayout {
    /** Marker the click handler reads; nothing depends on its value. */
    public static final int TAG = 0;

    private UserCenterData userData;

    public RelationPanel(Context context) {
        this(context, null);
    }

    public RelationPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new RelationClickListener(this, 0));
    }

    /** The user whose relations the panel opens; null until set. */
    public UserCenterData getUserData() {
        return userData;
    }

    public void setUserData(UserCenterData userData) {
        this.userData = userData;
    }
}
