package tasks;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;

import binding.SearchBinding;

/**
 * A task a screen posts to run after its first layout; {@code index} says which: 1 is the publish
 * screen, which puts the cursor in its text input and opens the keyboard.
 */
public final class PublishPosterDelayedTask implements Runnable {
    public final Object target;
    public final int index;
    public final ViewBinding binding;

    public PublishPosterDelayedTask(Object target, int index, ViewBinding binding) {
        this.target = target;
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (index == 1) {
            SearchBinding publishBinding = (SearchBinding) binding;
            publishBinding.textInput.requestFocus();
            KeyboardUtils.showSoftInput(publishBinding.textInput);
        }
    }
}
