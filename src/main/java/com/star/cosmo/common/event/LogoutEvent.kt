package com.star.cosmo.common.event

/** Posted after the stored user has been removed. */
class LogoutEvent
