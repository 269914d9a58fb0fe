package app.level.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View of one page of the level screen: a single text view (the framework's one-line list item
 * layout), which the page fills with its text.
 */
public final class LevelPageBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView text;

    public LevelPageBinding(TextView rootView) {
        this.rootView = rootView;
        this.text = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LevelPageBinding inflate(LayoutInflater inflater) {
        return new LevelPageBinding((TextView) inflater.inflate(android.R.layout.simple_list_item_1, null, false));
    }
}
