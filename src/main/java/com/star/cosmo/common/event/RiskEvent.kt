package com.star.cosmo.common.event

/** Asks for a new risk-control check. */
class RiskEvent
