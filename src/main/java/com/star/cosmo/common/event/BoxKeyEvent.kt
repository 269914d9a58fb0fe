package com.star.cosmo.common.event

/** Posted when box keys change; open box and wish dialogs reload their prize data. */
class BoxKeyEvent
