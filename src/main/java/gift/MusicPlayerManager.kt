/*
 * Keeps one shared music player. It pages a music list from a remote source into an in-memory
 * playlist and plays entries through the voice room's audio effect manager. obtainMusicBean must
 * fill the playlist before playMusic indexes into it. playMusic stops the previous track, sets the
 * volumes and starts playback. It then registers an observer that sets the playing flags, starts a
 * thread that tracks the position, forwards progress to the listener and, on completion, moves to
 * the next index, wrapping to zero.
 */
package gift

import app.base2.BaseApplication
import gift.MusicListSource
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.MusicBean
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

class MusicPlayerManager {


    @JvmField
    var listener:MusicPlayerListener?=null
    /**
     * 是否播放
     */
    @JvmField
    var playing=false
    @JvmField
    var loading=false
    /**
     * Last position reported by the tracker thread's callback. It is written from that thread.
     */
    var playPosition:Long=0

    /**
     * Next page to request. It is reset to 0 on reset and increases only after a successful
     * response.
     */
    private var page  = 1

    //音乐列表
    private val playlist = mutableListOf<MusicBean.Music>()

    /**
     * Playlist index that is also passed as the music id to the audio effect manager. A value of
     * -1 means no track has been started.
     */
    @JvmField
    var currentIndex = -1

    /**
     * Read at each playMusic call, so a change applies from the next track.
     */
    @JvmField
    var publishVolume = 40

    private val api= MusicListSource()

    companion object {
        /** This companion, under the name Java callers use. */
        @JvmField
        val companion = this

        @Volatile
        private var instance: MusicPlayerManager? =null

        fun getInstance(): MusicPlayerManager {

            // The volatile read skips the lock once an instance exists. The second check inside
            // synchronized keeps concurrent first calls to a single instance.
            return instance?:synchronized(this){
                instance?:MusicPlayerManager().also { instance=it }
            }
        }

        @JvmStatic
        fun getAudioEffectManager2(): TXAudioEffectManager? {


            return TRTCVoiceRoom.sharedInstance(BaseApplication.context).audioEffectManager

        }
    }

    /**
     * 获取音乐列表数据
     */
    fun obtainMusicBean(isReset: Boolean) {
        if (isReset) {
            page = 0
            playlist.clear()
        }
        // The request runs in a new IO coroutine, so the listener and playlist are updated off the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {

                 // Takes page as it is when the coroutine runs. For example, right after a reset
                 // the request asks for page 0.
                 val mPage = page
                val jsonObject = JSONObject()
                jsonObject.put("page", mPage)
                jsonObject.put("page_size", 50)
                jsonObject.put("type", 0)

                val res = executeRequest { api.fetchMusicList(jsonObject.toString()) }
                if (res != null && res.code == 200) {
                    // On any non-200 or null result, page stays the same, so the next call asks
                    // again for that page.
                    page++
                    res.data?.let {
                        listener?.onMusicPageLoaded(it)
                        playlist.addAll(it.list)
                    }
                } else {
                    ToastUtil.toast(res?.msg)
                }


        }
    }



    /**
     * 播放音乐（状态回调）
     *
     */
    fun playMusic(index: Int, callback:((status:String)->Unit) ?) {
        //初始值为-1
        if (currentIndex!=-1){
            //停止播放当前音乐
            getAudioEffectManager2()!!.stopPlayMusic(currentIndex)
        }
        //id
        currentIndex=index
        // Throws if index is outside the playlist.
        var music= playlist[index]
        // Local playout volume is fixed at 30, while the published volume comes from
        // publishVolume.
        getAudioEffectManager2()!!.setMusicPlayoutVolume(currentIndex,30)
        getAudioEffectManager2()!!.setMusicPublishVolume(currentIndex, publishVolume)

        //播放的url
        val audioParam=TXAudioEffectManager.AudioMusicParam(currentIndex,music.music_path)
        audioParam.publish=true
        LogUtils.e("startPlay ${audioParam.toJson()}")

        //音乐参数
        getAudioEffectManager2()!!.startPlayMusic(audioParam)

        getAudioEffectManager2()?.setMusicObserver(currentIndex,object :TXAudioEffectManager.TXMusicPlayObserver{
            override fun onStart(id: Int, errCode: Int) {
                callback?.invoke("onStart")
                playing=true
                loading=false
                val playBar = audioParam.path

                val callBackListener: (Long) -> Unit = { result: Long ->
                    playPosition = result
                    listener?.onPlayPositionChanged(result)
                }


                getAudioEffectManager2()?.let {
                    // Each onStart starts a new tracker thread with the track path and a callback
                    // that stores playPosition.
                    val thread = Thread(MusicPositionTracker(this@MusicPlayerManager, playBar, callBackListener))
                    thread.start()
                }
                listener?.onStart()
            }

            override fun onPlayProgress(
                id: Int,
                curPtsMS: Long,
                durationMS: Long
            ) {
                listener?.onPlayProgress(curPtsMS)
            }

            override fun onComplete(id: Int, errCode: Int) {
                listener?.onComplete()
                if (playlist.isEmpty()) return
                // Uses the index this observer was registered with, not the current value of
                // currentIndex.
                var currentSongId:Int = index
                val lastId = playlist.size - 1
                // For example, with 5 songs index 4 wraps to 0 and index 2 moves to 3.
                currentSongId = if (currentSongId < lastId) currentSongId + 1 else 0
                playMusic(currentSongId,callback)
            }

        })
    }
}
