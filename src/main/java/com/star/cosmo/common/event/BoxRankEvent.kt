package com.star.cosmo.common.event

/** Posted when the user flips whether their box-game results show in the rank. */
class BoxRankEvent
