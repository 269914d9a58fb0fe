package coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.listener.AdminListFetch
import app.room.listener.CpListFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as scopeLaunch

/**
 * Starts a coroutine in a view model's scope, so it is cancelled when the model is cleared.
 * Java callers pass a suspend lambda object: `CoroutineLauncher.launch(viewModel, new Task(...))`.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.launch(block)

    /** Runs [fetch] in [viewModel]'s scope. */
    @JvmStatic
    fun launch(viewModel: ViewModel, fetch: AdminListFetch): Job = viewModel.launch { fetch() }

    /** Runs [fetch] in [viewModel]'s scope. */
    @JvmStatic
    fun launch(viewModel: ViewModel, fetch: CpListFetch): Job = viewModel.launch { fetch() }
}

/** Same as [CoroutineLauncher.launch], as an extension for Kotlin view models. */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.scopeLaunch(block = block)
