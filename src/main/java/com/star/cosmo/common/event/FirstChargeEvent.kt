package com.star.cosmo.common.event

/** Posted when a first-charge purchase completes; the purchase dialog closes on it. */
class FirstChargeEvent
