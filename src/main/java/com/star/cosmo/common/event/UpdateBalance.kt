package com.star.cosmo.common.event

/** Posted after a purchase or draw so balance views reload. */
class UpdateBalance
