package com.star.cosmo.mine.bean

/**
 * Parameters for a face verification from the backend: the order [order_no] and [face_id] the face
 * SDK runs, and [nonce], sent back with the result.
 */
data class FaceAuthData(
    val nonce: String = "",
    val order_no: String = "",
    val face_id: String = ""
)
