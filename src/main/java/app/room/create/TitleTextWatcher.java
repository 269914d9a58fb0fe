/*
 * Copies the text of an edit field on the create-room screen into the view model's roomLabel field
 * after every edit; the other two watcher callbacks do nothing.
 */
package app.room.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.room.ui.create.CreateRoomViewModel;

public final class TitleTextWatcher implements TextWatcher {
    public final CreateRoomFragment fragment;

    public TitleTextWatcher(CreateRoomFragment createRoomFragment) {
        this.fragment = createRoomFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        CreateRoomViewModel roomViewModel1 = this.fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String string = String.valueOf(editable);
        roomViewModel1.getClass();
        roomViewModel1.roomLabel = string;
    }
}
