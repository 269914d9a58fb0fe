/*
 * Pairs a user id with one data string.
 */
package com.star.cosmo.common.db

data class UserCenter constructor(val uid: Int, val data: String)
