package app.room.create

import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil

/**
 * Result of uploading the picked cover: the uploaded address becomes the room cover (the view
 * model's roomName, whose observer shows it), and the loading dialog goes away either way.
 */
class UploadCallback(private val fragment: CreateRoomFragment) : app.upload.UploadCallback {

    override fun onSuccess(path: String?, accessUrl: String?) {
        fragment.getLoadingDialog().toggleVisibility(false)
        fragment.viewModel.roomName.postValue(accessUrl)
    }

    override fun onFailure(path: String?, throwable: Throwable?) {
        fragment.getLoadingDialog().toggleVisibility(false)
        ToastUtil.show("\u4e0a\u4f20\u5931\u8d25")
    }
}
