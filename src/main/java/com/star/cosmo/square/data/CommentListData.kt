package com.star.cosmo.square.data

/** One page of comments of a moment. */
data class CommentListData(
    val list: List<Comment>? = null
)
