/*
 * Loads the home header data. For each response pair emitted by the repository, every successful
 * response becomes one list entry: type 0 holds the banners and type 3 holds the tabs. A failed
 * response shows its message instead. The collected entries are then published to the view model's
 * combined data.
 */
package app.home.ui

import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import toast.ToastUtil

suspend fun loadCombinedWithBanner(model: HomeViewModel) {
    val repository = model.repository
    // Flow errors are only printed, so combinedData is left unchanged when the request throws. A
    // pair where both codes are not 200 still publishes an empty list.
    repository.getCombinedWithBanner().catch {
        it.printStackTrace()
    }.collect {
        val result = ArrayList<QuickMultipleEntity>()
        val res1 = it.first
        val res2 = it.second
        if (res1.code == 200) {
            val entity = QuickMultipleEntity(0)
            entity.bannerList = res1.data!!.banner_list as MutableList<BannerBean>
            result.add(entity)
        } else {
            ToastUtil.show(res1.msg)
        }
        if (res2.code == 200) {
            val entity = QuickMultipleEntity(3)
            entity.tabList = res2.data!!.toMutableList()
            result.add(entity)
        } else {
            ToastUtil.show(res2.msg)
        }
        model.combinedData.value = result
    }
}
