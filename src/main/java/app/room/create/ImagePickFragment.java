package app.room.create;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

/**
 * A room screen that picks one picture from the device (RoomClickListener action 0 asks for the read
 * permission and opens the picker through MediaPickResultCallbackAlt, camera capture off); the picked
 * item comes back to the screen's onActivityResult.
 */
public abstract class ImagePickFragment<VB extends ViewBinding, VM extends BaseViewModel> extends RoomFragmentBase<VB, VM> {
    /** The constant the click handlers read with this class. */
    public static final int group1Dispatcher = 0;
}
