package com.star.cosmo.common.event

/** Posted when the app comes back to the foreground. */
class ResumeEvent
