package com.star.cosmo.common.bean

/** Result of the risk-control check. */
data class RiskBean(
    val res: List<Res>? = null
) {
    /** One risk entry; [deviceTime] is set on receipt to the device uptime in seconds. */
    data class Res(
        var deviceTime: Long = 0
    )
}
