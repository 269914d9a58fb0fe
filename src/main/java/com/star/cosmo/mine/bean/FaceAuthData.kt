package com.star.cosmo.mine.bean

/** Parameters for a face verification; [nonce] is sent back with the result. */
data class FaceAuthData(
    val nonce: String = ""
)
