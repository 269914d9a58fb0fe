/*
 * Filters the music list as the search text changes. After each edit, every song whose name or
 * singer contains the text is copied into the view model's filtered list. The other two watcher
 * callbacks do nothing.
 */
package app.room.click;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.room.bean.MusicBean;
import com.star.cosmo.room.ui.music.MusicRoomActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final MusicRoomActivity activity;

    public SearchTextWatcher(MusicRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MusicRoomActivity musicRoomActivity = this.activity;
        List<MusicBean.Music> value = musicRoomActivity.getViewModel().musicList.getValue();
        ArrayList arrayList = new ArrayList();
        // While the music list is not loaded, the filtered list is left as it was.
        if (value != null) {
            for (MusicBean.Music music : value) {
                String music_name = music.getMusic_name();
                String valueOf = String.valueOf(s);
                // Case-sensitive substring match, so empty text matches every song. A null
                // Editable becomes the text "null".
                if (StringsKt.contains(music_name, valueOf, false) || StringsKt.contains(music.getMusic_singer(), String.valueOf(s), false)) {
                    arrayList.add(music);
                }
            }
            musicRoomActivity.getViewModel().filteredList.setValue(arrayList);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
