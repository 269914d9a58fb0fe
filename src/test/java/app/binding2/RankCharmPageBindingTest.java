/*
 * Checks that RankCharmPageBinding inflates its layout inside a Robolectric activity, and that its
 * fields are the same view objects the R ids find.
 */
package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import cn.tjldxq.tuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's chain: a first-commit view binding inflated over its layout in a themed activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankCharmPageBindingTest {

    @Test
    public void inflatesItsLayoutAndFindsItsViewsThroughR() {
        // setup() takes the activity through create, start and resume, so its layout inflater and
        // window are ready for the binding.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RankCharmPageBinding binding = RankCharmPageBinding.inflate(activity.getLayoutInflater());
        // The root must be the content view, or activity.findViewById below would not reach
        // tv_select.
        activity.setContentView(binding.getRoot());

        // assertSame needs the very same instance, not an equal view.
        assertSame(binding.list, binding.getRoot().findViewById(R.id.rv_list));
        assertSame(binding.selectText, activity.findViewById(R.id.tv_select));
        // The theme recorded in the application info must be the app's R.style.AppTheme.
        assertEquals(R.style.AppTheme, activity.getApplicationInfo().theme);
    }
}
