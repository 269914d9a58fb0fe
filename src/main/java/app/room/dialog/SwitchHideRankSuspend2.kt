/*
 * Refetches the box configuration of the given capsule-toys dialog.
 */
package app.room.dialog

suspend fun switchHideRankSuspend2(args: CapsuleToysDialog) {
    args.fetchBoxConfig()
}
