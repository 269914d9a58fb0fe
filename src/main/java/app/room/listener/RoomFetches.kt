@file:JvmName("RoomFetches")

package app.room.listener

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import coroutine.launch
import kotlinx.coroutines.Job

/** Runs [AdminListFetch] for [roomId] in the view model's scope. */
fun launchAdminListFetch(viewModel: RoomBaseViewModel, roomId: Int): Job =
    viewModel.launch { AdminListFetch(viewModel, roomId)() }

/** Runs [CpListFetch] for [roomId] in the view model's scope. */
fun launchCpListFetch(viewModel: RoomBaseViewModel, roomId: Int): Job =
    viewModel.launch { CpListFetch(viewModel, roomId)() }
