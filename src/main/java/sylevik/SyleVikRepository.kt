package sylevik

import android.content.Context
import app.room.RoomApi
import app.room.dialog.RoomCommonRepository
import okhttp3.RequestBody
import org.json.JSONObject

/** The room API as the seat-application requests reach it. */
class SyleVikRepository(context: Context) {

    val api: RoomApi? = RoomCommonRepository(context).api

    companion object {
        /** The JSON as a UTF-8 application/json body. */
        @JvmStatic
        fun requestBody(params: JSONObject): RequestBody = RoomCommonRepository.buildRequestBody(params)
    }
}
