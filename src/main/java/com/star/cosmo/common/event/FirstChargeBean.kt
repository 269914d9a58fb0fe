package com.star.cosmo.common.event

/** Posted when the first-charge offer has been used; room screens hide its entry icon. */
class FirstChargeBean
