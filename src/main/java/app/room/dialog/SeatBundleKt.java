/*
 * Reads a bundle's seatBean entry as a SeatBean through the typed getSerializable overload.
 */
package app.room.dialog;

import android.os.Bundle;

import com.star.cosmo.room.bean.SeatBean;

import java.io.Serializable;

public final class SeatBundleKt {
    public static Serializable getSeatBean(Bundle bundle) {
        return bundle.getSerializable("seatBean", SeatBean.class);
    }
}
