/*
 * Builds the loudspeaker message box in code rather than from a layout and reports every edit
 * through onTextChanged, which the host dialog sets before or after the view is created.
 */
package app.room.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment

/** One page of the loudspeaker dialog: a text box for the message, at most 50 characters. */
class LoudSpeakerInputFragment : Fragment() {

    /** Receives the message each time it changes. */
    var onTextChanged: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(inflater.context)
        input.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        input.gravity = Gravity.TOP or Gravity.START
        input.hint = "说点什么吧"
        // Input past 50 characters is cut off by the filter, typed or pasted, so the callback
        // receives at most 50.
        input.filters = arrayOf(android.text.InputFilter.LengthFilter(50))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reports once each edit is complete; a null Editable is sent as an empty string, and
            // nothing is sent while no callback is set.
            override fun afterTextChanged(s: Editable?) {
                onTextChanged?.invoke(s?.toString() ?: "")
            }
        })
        return input
    }
}
