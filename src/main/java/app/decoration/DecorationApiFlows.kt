package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** Page [page] ([pageSize] a page) of the user's backpack goods of [goodsType] (v1/goods/backpack). */
fun DecorationApiHolder.loadUserBackpack(goodsType: Int, page: Int, pageSize: Int): Flow<BaseResponse<List<GoodsItem>>> =
    request {
        val params = JSONObject().put("goods_type", goodsType).put("status", 0).put("page", page).put("page_size", pageSize)
        emit(getApi().listBackpackGoods(body(params)))
    }

/** Opens [num] of gift box [boxId] in [scene] (v1/box/raffle). */
fun DecorationApiHolder.raffle(boxId: Int, num: Int, scene: Int): Flow<BaseResponse<RaffleBean>> =
    request { emit(getApi().raffle(body(JSONObject().put("box_id", boxId).put("num", num).put("scene", scene)))) }

/** Puts backpack good [goodsId] in use (v1/goods/use). */
fun DecorationApiHolder.useGoods(goodsId: Int): Flow<BaseResponse<Empty>> =
    request { emit(getApi().useGoods(body(JSONObject().put("goods_id", goodsId)))) }

/** Stops using backpack good [goodsId] (v1/goods/stop). */
fun DecorationApiHolder.stopGoods(goodsId: Int): Flow<BaseResponse<Empty>> =
    request { emit(getApi().stopGoods(body(JSONObject().put("goods_id", goodsId)))) }
