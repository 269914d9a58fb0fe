package coroutine

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * Runs one request [block] in [viewModel]'s scope, so it is cancelled when the model is cleared;
 * the block reports its result through the model's LiveData.
 */
fun launchRequest(viewModel: ViewModel, block: suspend () -> Unit): Job =
    viewModel.launch { block() }
