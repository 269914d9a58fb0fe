package app.room.dialog

import androidx.fragment.app.DialogFragment
import com.star.cosmo.room.bean.Redemption

/**
 * The result dialog of a singing-box redemption, built from what it gave ([Redemption]); the
 * click listener's action 3 (`home.adapter.MultiClickListener2`) dismisses it. Its openers,
 * `OpenBoxCoroutine` and `BoxOpenCoroutine`, are out of the build.
 */
class RedemptionDialog(@JvmField val redemption: Redemption) : DialogFragment()
