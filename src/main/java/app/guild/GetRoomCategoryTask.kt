package app.guild

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts [GetRoomCategoryCoroutine] from Java with
 * `CoroutineLauncher.launch(viewModel, new GetRoomCategoryTask(viewModel, activity, callback, null))`;
 * the room categories (or an error text) reach [callback] as a Message.
 */
class GetRoomCategoryTask(
    private val viewModel: GuildViewModel,
    private val activity: AppCompatActivity,
    private val callback: Handler.Callback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GetRoomCategoryCoroutine(viewModel, activity, callback)()
}
