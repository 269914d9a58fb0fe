package app.listeners

import com.star.cosmo.mine.bean.Nickname

/** The name the nickname update uses for the [Nickname] reply. */
typealias NicknameResult = Nickname
