package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** One page of moments. */
data class MomentsData(
    @SerializedName("moments_details_list")
    val momentsDetailsList: List<MomentsDetails>? = null
)
