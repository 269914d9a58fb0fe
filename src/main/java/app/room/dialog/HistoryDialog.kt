package app.room.dialog

import app.config.H5Urls

/** The user's wish box records (the game's H5 record page) in a bottom sheet. */
class HistoryDialog : WebViewBottomSheet(H5Urls.rabbitRecordUrl)
