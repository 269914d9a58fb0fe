package app.room.dialog

import app.config.H5Urls

/** The wish box game's rank list (its H5 billboard page) in a bottom sheet. */
class RankDialog : WebViewBottomSheet(H5Urls.rabbitBillboardUrl)
