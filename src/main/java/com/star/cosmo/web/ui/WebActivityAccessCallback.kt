package com.star.cosmo.web.ui

import app.upload.UploadCallback
import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil

/**
 * Result of uploading one picked image for the web page: the image's [item] gets the address it
 * was stored at, and once every image of [list] has one the page receives them all.
 */
class WebActivityAccessCallback(
    private val item: WebActivity.ImageEntry<String, String>,
    private val list: ArrayList<WebActivity.ImageEntry<String, String>>,
    private val activity: WebActivity
) : UploadCallback {

    override fun onSuccess(path: String?, accessUrl: String?) {
        activity.runOnUiThread {
            item.data = accessUrl ?: ""
            WebActivity.sendPickImagesResult(list, activity)
        }
    }

    override fun onFailure(path: String?, throwable: Throwable?) {
        activity.runOnUiThread {
            toggleVisibility(activity.getLoadingDialog(), false)
            ToastUtil.show("图片上传失败")
        }
    }
}
