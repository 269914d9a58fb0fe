/*
 * Shows a user's couple relations. The left avatar and name come from the user passed as a JSON
 * "userData" intent extra. The list, right avatar, right name and relation label come from
 * MainViewModel. loadData requests the couple list and couple status for that user's id, and
 * observeData renders each result when its LiveData emits a non-null value.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.ui.MainViewModel
import adapters.RelationAdapter
import app.data.LoginUserManager
import databinding.MainActivityRelationBinding
import app.ui.handlers.BaseViewBindingActivity
import app.ui.handlers.RelationActionClickListener
import cn.tjldxq.tuyin.R
import coil.load
import util.DpConverter
import e5.JsonUtil

@Route(path = "/module_main/RelationActivity")
class RelationActivity : BaseViewBindingActivity<MainActivityRelationBinding>() {

    /**
     * Parsed from the intent extra on first use, then reused by bindContent, loadData and
     * getUserCenterData.
     */
    private val userData by lazy {
        JsonUtil.fromJson(intent?.getStringExtra("userData"), UserCenterData::class.java)
    }

    /**
     * Starts empty; observeData replaces its contents with each couple list.
     */
    private val adapter = RelationAdapter(mutableListOf())

    private val viewModel: MainViewModel by viewModels()

    /** The user whose relations are shown (the "userData" extra). */
    fun getUserCenterData(): UserCenterData = userData

    fun getMainViewModel(): MainViewModel = viewModel

    override fun MainActivityRelationBinding.bindContent() {
        ImmersionBar.with(this@RelationActivity).apply {
            fitsSystemWindows(true)
            navigationBarColor(R.color.main_relation_bg)
            statusBarDarkFont(true)
            init()
        }
        titleBar.setTitle("亲密关系")
        // INVISIBLE hides the menu but keeps its space in the title bar.
        titleBar.menu.visibility = View.INVISIBLE

        //头像
        val imageUrl1 = userData.avatar
        ivImageLeft.load(imageUrl1)
        ivImageLeft.borderColor = Color.rgb(0xFD, 0xE1, 0xF6)
        ivImageLeft.borderWidth = DpConverter.dpToPx(2f)
        tvLeft.text = userData.nickname
        rvList.adapter = adapter
        // Child-view clicks in list rows go to a listener that holds this activity, which exposes
        // the user and view model through its public getters.
        adapter.setOnItemChildClickListener(RelationActionClickListener(this@RelationActivity))

    }

    override fun createBinding(): MainActivityRelationBinding {
        return MainActivityRelationBinding.inflate(layoutInflater)
    }

    override fun observeData() {
        viewModel.coupleList.observe(this) { result ->
            result?.let {
                val list = it.list as ArrayList<CoupleList.Couple>
                LoginUserManager.getInstance().getLoginUserInfo()

                adapter.setList(list)
            }
        }
        // Only a non-null status fills the right side, so without one the right avatar, name and
        // relation label keep their layout defaults.
        viewModel.checkCouple.observe(this) { result ->
            result?.let {
                val imageUrl2 = it.avatar
                mBinding.ivImageRight.load(imageUrl2)
                mBinding.ivImageRight.borderColor = Color.rgb(0xFD, 0xE1, 0xF6)
                mBinding.ivImageRight.borderWidth = DpConverter.dpToPx(2f)
                mBinding.tvRight.text = it.nickname
                mBinding.tvRight.setTextColor(Color.BLACK)
                mBinding.tvRelation.text = it.name

            }
        }
    }


    override fun loadData() {
        viewModel.loadCoupleList(userData.userId)
        viewModel.checkCoupleStatus(userData.userId)
    }
}
