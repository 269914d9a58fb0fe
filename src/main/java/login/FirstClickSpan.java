package login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;

/**
 * The leading words of the log-off agreement line: tapping them ticks or unticks the agreement,
 * as tapping the check icon does. Drawn grey without the link underline.
 */
public final class FirstClickSpan extends ClickableSpan {
    public final LogoffAccountActivity activity;

    public FirstClickSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.toggleAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#9E9E9E"));
        ds.setUnderlineText(false);
    }
}
