/*
 * Selection callback handed to the emoji dialog by VoiceRoomFragment2. Whatever non-null value it
 * receives, it asks the fragment's view model to reload the seat application list.
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VoiceRoomFragment2 fragment;

    public PanelSelectAction(VoiceRoomFragment2 voiceRoomFragment2) {
        super(1);
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public Unit invoke(Object str) {
        // A null value throws here, before any reload.
        Intrinsics.checkNotNullParameter(str, "");
        this.fragment.getViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }
}
