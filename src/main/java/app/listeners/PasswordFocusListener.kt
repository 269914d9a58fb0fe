/*
 * Brings up the soft keyboard when a watched view gains focus, reaching the input method service
 * through the activity.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import databinding.PasswordInputBinding
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity

class PasswordFocusListener(private val activity: SetWalletPasswordActivity, private val binding: PasswordInputBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus takes no action.
        if (hasFocus) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Targets binding.input rather than v, so the keyboard is aimed at that input
            // whichever view the listener is attached to.
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
