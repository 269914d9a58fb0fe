package com.star.cosmo.common.event

/** Posted when the user's account status (such as the payment password) changed. */
class UpdateUserStatusEvent
