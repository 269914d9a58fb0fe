/*
 * Builds the create-room form: it inflates and checks the layout, wires the category, background
 * and wished-gift lists, and sends the filled-in form to the view model to create a room. Data
 * flows one way: loadData asks the view model for categories and backgrounds for the current
 * roomType, and the observers set up in observeViewModel push the results into the adapters, the
 * cover image and the text fields. A picked cover image comes back through onActivityResult and is
 * uploaded with the loading dialog shown. Wished gifts are added through a dialog footer and kept
 * only in adapter3, whose data createRoom passes on. When a create result arrives, the room id is
 * handed to ActionDispatcher and the activity is closed.
 */
package app.room.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.room.ui.CategoryAdapter
import app.room.ui.RoomBgAdapter
import app.room.ui.WishGiftAdapter
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.imageview.ShapeableImageView
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import databinding.CreateRoomBinding
import dimen.dpToPx
import action.ActionDispatcher
import app.ui.handlers.RelationClickListener
import app.state.ViewState
import toast.ToastUtil
import app.upload.CosManager
import args.GiftSelectDialog
import coroutine.launch

class CreateRoomFragment : CreateRoomFragmentBase<CreateRoomBinding, CreateRoomViewModel>() {
    /***适配器*/
    lateinit var adapter: CategoryAdapter
    /**
     * Holds the room backgrounds that the roomBackground observer sets.
     */
    lateinit var adapter2: RoomBgAdapter
    /**
     * Holds the wished gifts. Its data list is what createRoom sends, and WishGiftPicker checks it
     * for duplicates.
     */
    lateinit var adapter3: WishGiftAdapter

    /**
     * Scoped to this fragment, so all observers and createRoom share one instance for the
     * fragment's lifetime.
     */
    val viewModel: CreateRoomViewModel by viewModels()

    /** The base fragment's loading dialog, shown while a cover uploads or the room is created. */
    @get:JvmName("loadingDialogRef")
    private val loadingDialog get() = getLoadingDialog()

    /** The room service type this form creates (1 party room, 2 personal room), from the "extraRoomType" argument. */
    val roomType: Int get() = arguments?.getInt("extraRoomType", 1) ?: 1


    /**
     * The adapters must be created here before observeViewModel pushes lists into them, because
     * they are lateinit and reading them earlier would throw. Every listener gets this fragment,
     * or the binding, to call back into.
     */
    override fun initView(binding: CreateRoomBinding) {
        adapter = CategoryAdapter(ArrayList(), CategorySelectListener(this))
        adapter2 = RoomBgAdapter(ArrayList(), BackgroundSelectListener(this))
        adapter3 = WishGiftAdapter(ArrayList<GiftListBean.GiftListBeanItem>(), LayoutListener(this, binding))
        // Only the category list gets the flow layout here; the other two lists keep whatever
        // layout manager they already have.
        mBinding.rvList.layoutManager = FlowLayoutManager()
        binding.rvList.adapter = adapter
        binding.rvListBg.adapter = adapter2
        binding.rvWish.adapter = adapter3
        // The wish and notice counters start at "0" and are updated by the text watchers and the
        // wish list listener.
        binding.tvWish.text = getString(R.string.room_wish_bg, "0")
        // The footer stays after the last gift, so the add-gift button always follows the wished
        // gifts.
        adapter3.addFooterView(createWishFooterView())

        binding.ivPick.setOnClickListener(RelationClickListener(this, 2))
        binding.tvNotice2.text = getString(R.string.room_notice, "0")

        binding.etNotice.addTextChangedListener(NoticeTextWatcher(this, binding))
        binding.etTitle.addTextChangedListener(TitleTextWatcher(this))

        /*** 开始创建按钮点击事件*/
        binding.tvStart.setOnClickListener { createRoom() }

        // The notice field gets its own touch listener, separate from the text watcher above.
        binding.etNotice.setOnTouchListener(EditTextTouchListener())
    }

    /**
     * Looks up each required view in a fixed order and builds the binding from the views that are
     * found.
     */
    override fun createBinding(): CreateRoomBinding {
        val view = layoutInflater.inflate(R.layout.room_fragment_live_create, null, false)
        // id is updated before each lookup, so when a lookup fails it still names the view that is
        // missing. For example, if tv_start is absent, the chain stops there and the exception
        // names tv_start.
        var id = R.id.et_notice
        val etNotice = ViewBindings.findChildViewById<EditText>(view, R.id.et_notice)
        if (etNotice != null) {
            id = R.id.et_title
            val etTitle = ViewBindings.findChildViewById<EditText>(view, R.id.et_title)
            if (etTitle != null) {
                id = R.id.iv_cover
                val ivCover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_cover)
                if (ivCover != null) {
                    id = R.id.iv_pick
                    val ivPick = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pick)
                    if (ivPick != null) {
                        id = R.id.ll_root
                        // ll_root, tv_notice, tv_random, tv_title and v_back are only checked to
                        // exist and are not passed to the binding.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_root) != null) {
                            id = R.id.rv_list
                            val rvList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list)
                            if (rvList != null) {
                                id = R.id.rv_list_bg
                                val rvListBg = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list_bg)
                                if (rvListBg != null) {
                                    id = R.id.rv_wish
                                    val rvWish = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_wish)
                                    if (rvWish != null) {
                                        id = R.id.tv_notice
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_notice) != null) {
                                            id = R.id.tv_notice_2
                                            val tvNotice2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_notice_2)
                                            if (tvNotice2 != null) {
                                                id = R.id.tv_random
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_random) != null) {
                                                    id = R.id.tv_start
                                                    val tvStart = ViewBindings.findChildViewById<TextView>(view, R.id.tv_start)
                                                    if (tvStart != null) {
                                                        id = R.id.tv_title
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                                            id = R.id.tv_wish
                                                            val tvWish = ViewBindings.findChildViewById<TextView>(view, R.id.tv_wish)
                                                            if (tvWish != null) {
                                                                id = R.id.v_back
                                                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.v_back) != null) {
                                                                    // The root view is cast to NestedScrollView, so the
                                                                    // layout's top element must be one.
                                                                    return CreateRoomBinding(
                                                                        view as NestedScrollView, etNotice, etTitle,
                                                                        ivCover, ivPick, rvList, rvListBg, rvWish,
                                                                        tvNotice2, tvStart, tvWish
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and id then holds the view that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both requests use the same roomType, so a party room and a personal room each get their own
     * categories and backgrounds.
     */
    override fun loadData() {
        viewModel.loadCategories(roomType)
        viewModel.loadRoomBackgrounds(roomType)
    }

    override fun observeViewModel() {
        viewModel.categoryList
            .observe(this) {
                it?.let {
                    adapter.setList(it.toMutableList())
                }
            }
        //  选中
        viewModel.memberLimit.observe(this) { categoryId ->
            categoryId?.let {
                viewModel.roomSettingData.value?.list?.forEach {
                    if (it.category_list.find { it.id == categoryId } != null) {
                        if (it.room?.room_name.isNullOrEmpty()) return@forEach
                        // Setting roomName triggers the roomName observer below, which loads this
                        // path into ivCover.
                        viewModel.roomName.value = it.room?.cover_path
                        mBinding.etTitle.setText(it.room?.room_name)
                        mBinding.etNotice.setText(it.room?.notice)
                    }
                }
            }
        }
        // Reads only the first setting entry. If it has no room, every category is cleared and the
        // list is redrawn. If it has one, its room_category_id becomes the selected category.
        viewModel.roomSettingData.observe(this) {
            it?.let {
                val setting = it.list?.firstOrNull()
                if (setting != null) {
                    if (setting.room == null) {
                        adapter.data.forEach { it.isSelect = false }
                        adapter.notifyDataSetChanged()
                    } else viewModel.categoryId.value = setting.room?.room_category_id
                }
            }
        }

        viewModel.roomName
            .observe(this) {
                it?.let {
                    // Coil loads the value into the cover view with 16 dp corners, converted to
                    // pixels for the device.
                    mBinding.ivCover.load(it) {
                        transformations(RoundedCornersTransformation(16f.dpToPx()))
                    }
                }
            }

        viewModel.roomBackground.observe(this) {
            it?.let {
                adapter2.setList(it)
            }
        }
        // Each code shows one toast: 1 cover, 2 title, 3 category, 4 notice, 5 background. Any
        // other value shows nothing.
        viewModel.validationState.observe(this) {
            when (it) {
                1 -> ToastUtil.centerToast(R.string.room_create_toast_cover)
                2 -> ToastUtil.centerToast(R.string.room_create_toast_title)
                3 -> ToastUtil.centerToast(R.string.room_create_toast_category)
                4 -> ToastUtil.centerToast(R.string.room_create_toast_notice)
                5 -> ToastUtil.centerToast(R.string.room_create_toast_bg)
            }
        }

        // LOADING shows the shared loading dialog and HIDE hides it. Other states leave the dialog
        // as it is.
        viewModel.viewState.observe(this) {
            when (it) {
                ViewState.LOADING -> loadingDialog.toggleVisibility(true)
                ViewState.HIDE -> loadingDialog.toggleVisibility(false)
                else -> {}
            }
        }
        viewModel.createResult.observe(this) {
            it?.let {
                val roomId = it.room_id
                // The callback closes this activity after ActionDispatcher has handled the new
                // room id.
                ActionDispatcher.instance.room2Resolve(requireActivity(), roomId) { finish() }
            }
        }
    }

    /**
     * A function object that the gift dialog calls with the gift the user picked.
     */
    class WishGiftPicker(
        private val fragment: CreateRoomFragment
    ) : (GiftListBean.GiftListBeanItem) -> Unit {

        override fun invoke(gift: GiftListBean.GiftListBeanItem) {
            // The list is narrowed to gift items because the adapter's data is read as a list of
            // gifts.
            val list = fragment.adapter3.data.filterIsInstance<GiftListBean.GiftListBeanItem>()
            // A gift whose gift_id is already in the list is refused with a toast. Gifts are
            // compared by gift?.gift_id, so two items with a null gift also count as the same.
            if (list.any { it.gift?.gift_id == gift.gift?.gift_id }) {
                ToastUtil.show("\u5df2\u7ecf\u8bb8\u4e0b\u4e86\u8fd9\u4e2a\u613f\u671b")
                return
            }
            fragment.adapter3.addData(gift)
        }
    }

     /**
      * The footer is inflated without being attached; the adapter adds it to the list.
      */
     fun createWishFooterView(): View{
         var footview: View = layoutInflater.inflate(R.layout.room_item_wish_footview, mBinding.rvList.parent as ViewGroup,false)
         footview.setOnClickListener {
               pickLikeGift(WishGiftPicker(this@CreateRoomFragment))
         }

       return footview
    }

    /**
     * Handles the result of the image picker. A cancelled or failed result returns before anything
     * is read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        val uri = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
        Log.e(CreateRoomFragment::class.java.name, "path:$paths, uri:$uri")
        // The dialog is shown before the upload starts. UploadCallback receives the upload result.
        loadingDialog.toggleVisibility(true)

        // Only the first selected path is uploaded.
        CosManager.getInstance().upload(paths!![0], UploadCallback(this))
    }

    /** Creates the room with the wished gifts once every field of the form is filled in. */
    fun createRoom() {
        // Nothing is sent while the form is invalid. A valid form launches the create coroutine
        // with the room type and the current wish list.
        if (viewModel.isInputValid()) {
            viewModel.launch(CreateRoomCoroutine(viewModel, roomType, adapter3.data, null))
        }
    }

    /** Opens the gift list; the gift picked there goes to [picker]. */
    fun pickLikeGift(picker: WishGiftPicker) {
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        val dialog = GiftSelectDialog(picker)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** Closes the create-room screen. */
    fun finish() {
        activity?.finish()
    }

    /**
     * Only calls the base class; nothing is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Every constant in this companion equals 0.
         */
        const val ZERO = 0
        /** The same constant under the names the other click handlers read. */
        const val DEFAULT_VALUE = ZERO
        const val DEFAULT_STATE = ZERO
        /**
         * Has the same value as DEFAULT_VALUE and DEFAULT_STATE.
         */
        const val REQUEST_CODE = ZERO
    }
}
