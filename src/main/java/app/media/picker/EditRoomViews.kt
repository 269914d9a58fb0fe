package app.media.picker

import android.widget.EditText
import android.widget.ImageView
import app.binding2.AbstractEditBinding
import cn.tjldxq.tuyin.R

/** Views of room_dialog_room_info_edit looked up by their layout ids. */

/** Input for the room name. */
val AbstractEditBinding.etTitle: EditText
    get() = root.findViewById(R.id.et_title)

/** Input for the room notice. */
val AbstractEditBinding.etNotice: EditText
    get() = root.findViewById(R.id.et_notice)

/** Room cover picture; tapping it opens the image picker. */
val AbstractEditBinding.ivCover: ImageView
    get() = root.findViewById(R.id.iv_cover)
