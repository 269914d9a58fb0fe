package vibration

import android.os.Vibrator

/** The vibrator the main tabs buzz with; set from the system service before each use. */
object VibratorHolder {
    var vibrator: Vibrator? = null
}
