package app.listeners

import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies the settings screens start from Java with
// `CoroutineLauncher.launch(viewModel, new XJob(viewModel, ..., null))`. The trailing continuation
// argument is the completion slot of a compiled suspend lambda; Java callers pass null and it is
// not used.

/** Sets a password of [passwordType] to [password], confirmed by the SMS [code] (see [setUserPasswordJob]). */
class SetUserPasswordJob(
    private val viewModel: SettingsViewModel,
    private val code: String,
    private val password: String,
    private val passwordType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setUserPasswordJob(viewModel, password, code, passwordType)
}

/** Sets the setting [profileFlag] to [settingFlag] (see [setUserProfileJob]). */
class SetUserProfileJob(
    private val viewModel: SettingsViewModel,
    private val profileFlag: Int,
    private val settingFlag: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setUserProfileJob(viewModel, profileFlag, settingFlag)
}

/** Saves the uploaded avatar at [avatarUrl] (see [updateAvatarJob]). */
class UpdateAvatarJob(
    private val viewModel: MineGeneralViewModel,
    private val avatarUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAvatarJob(viewModel, avatarUrl)
}

/** Loads the profile being edited (see [getUserInfoJob]). */
class GetUserInfoJob(
    private val viewModel: MineGeneralViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getUserInfoJob(viewModel)
}

/** Sends a verification code to the user's own phone (see [sendCodeToUserJob]). */
class SendCodeToUserJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendCodeToUserJob(viewModel)
}

/** Confirms a finished face verification by its [orderNo] and [nonce] (see [QueryFaceRecord]). */
class FaceAuthResultContinuation(
    private val viewModel: SettingsViewModel,
    private val orderNo: String,
    private val nonce: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = QueryFaceRecord(viewModel, orderNo, nonce).check()
}

/** Starts face verification for [name] and [idCard]: fetches its parameters (see [FetchFaceId]). */
class FetchFaceIdJob(
    private val viewModel: SettingsViewModel,
    private val name: String,
    private val idCard: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchFaceId(viewModel, name, idCard).check()
}
