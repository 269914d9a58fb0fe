package haptics

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The short buzz of a tab selection. */
object VibrationPattern {
    /** Length of the buzz in milliseconds. */
    const val DURATION_MS = 50L

    /** A one-shot buzz of [DURATION_MS] at the device's default strength. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect =
        VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE)
}
