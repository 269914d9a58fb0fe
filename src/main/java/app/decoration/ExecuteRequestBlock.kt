/*
 * Sends the given JSON, as a UTF-8 JSON request body, to the balances call of the repository's
 * inner repository and returns its response.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 执行请求数据
 * @param json 请求参数
 */
class ExecuteRequestBlock(
  private val repository: MineDialogRepository,
  private val json: JSONObject
) {

    suspend operator fun invoke(): BaseResponse? {
        // When the inner repository is null, this yields null and sends no request.
        return this.repository.repository?.balances(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
    }
}
