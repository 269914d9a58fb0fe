package gift

import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.MusicBean
import app.room.RoomApi
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ui.dialog.ApiComponent

/** Where [MusicPlayerManager] gets the room music list from: the room API of the app's Retrofit. */
class MusicListSource {
    private val api: RoomApi by lazy {
        EntryPointAccessors.fromApplication(Utils.getApp(), ApiComponent::class.java).retrofit.create(RoomApi::class.java)
    }

    /** A page of the room music list; [params] is the JSON text of page, page_size and type. */
    suspend fun fetchMusicList(params: String): BaseResponse<MusicBean>? =
        api.getMusicList(params.toRequestBody("application/json; charset=utf-8".toMediaType()))
}
