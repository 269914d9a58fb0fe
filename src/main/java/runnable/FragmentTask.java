package runnable;

import androidx.fragment.app.Fragment;

/**
 * Task posted by a room screen for later; {@code kind} says what it does:
 * 1 finishes the host activity (skipped when the fragment is no longer added).
 */
public final class FragmentTask implements Runnable {
    public static final int FINISH_ACTIVITY = 1;

    public final Fragment fragment;
    public final int kind;

    public FragmentTask(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == FINISH_ACTIVITY && fragment.isAdded()) {
            fragment.requireActivity().finish();
        }
    }
}
