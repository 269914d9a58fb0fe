package com.star.cosmo.common.event

/** Posted when a new order notice arrives; the room message list reloads or shows a hint. */
class OrderEvent
