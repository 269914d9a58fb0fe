package com.star.cosmo.square.data

/** The square banners. */
class BannerList : ArrayList<BannerListItem>()
