/*
 * Loads a user's detail from the local repository and then launches loadByRemoteRequest for the
 * same user, passing whether the local result filled userCenterData.
 */
package app.common.ui

import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import app.common.ui.GameBoxObtainDialogBinding

/**
 * 查询用户详情
 */
fun CommonViewModel.fetchUserInfoDetail(userId:Int){
    CoroutineLauncher.launch(this) {
        localRepository.request(
            GameBoxObtainDialogBinding(userId, localRepository)
        )
            .catch {
                // A failed local lookup still triggers the remote load, with success false.
                CoroutineLauncher.launch(this@fetchUserInfoDetail){
                    loadByRemoteRequest( userId, false )
                }
            }
            .collect {
                var success = false
                // Only a code of 200 fills userCenterData, and data is asserted non-null there.
                if(it.code == 200){
                    userCenterData.value = it.data!!
                    success = true
                }
                CoroutineLauncher.launch(this@fetchUserInfoDetail){
                    loadByRemoteRequest( userId, success )
                }
            }
    }
}
