/*
 * Gson type token that carries the full Map<Int, Long> type for deserialization.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken

internal class PersonalInfoDialogMapTypeToken : TypeToken<Map<Int, Long>>()
