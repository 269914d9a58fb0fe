package com.star.cosmo.mine.ui.guild;

import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import coil.Coil;
import coil.request.ImageRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.Gson;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.bean.RoomType;

import java.util.ArrayList;
import java.util.List;

import app.guild.BackClickListener;
import app.guild.HiltMyGuildBaseActivity;
import app.guild.MyGuildItemClickListener;
import app.guild.MyGuildRefreshListener2;
import app.guild.OpenGuildDataLambda;
import app.guild.OpenGuildMemberSearchLambda;
import app.guild.OpenGuildMessageLambda;
import app.mine.adapters.GuildMemberAdapter;
import click.ViewClickBinder;
import coroutine.CoroutineLauncher;
import databinding.BanMicDialogBinding;
import toast.ToastUtil;

/**
 * My guild, as its owner (role {@link #getRoleCode()} 1): the guild card, the guild's messages
 * and data, and the member list, paged, where members can be searched, removed, given another
 * room type and allowed or denied private chat. The guild comes as JSON in the "extraCommon"
 * extra. {@link MemberRoleMyGuildActivity} is the same screen for a member.
 */
@Route(path = "/module_mine/MyGuildActivity")
public class MyGuildActivity extends HiltMyGuildBaseActivity<BanMicDialogBinding, GuildViewModel> {
    /** Loaded members, in list order. */
    public final ArrayList<GuildMemberInfo> memberList = new ArrayList<>();
    /** The member list's adapter, set up in {@link #initView}. */
    public GuildMemberAdapter adapter;
    /** The last page of members asked for, from 1. */
    public int page = 1;
    /** The member a menu action is running for. */
    public GuildMemberInfo selectedMember;

    private GuildViewModel viewModel;
    private GuildItem guildItem;

    /** The screen's role code: 1, the guild owner; the member screen gives 9. */
    public int getRoleCode() {
        return 1;
    }

    /** What the member search opens in: the role code, so the owner gets the member menu there too. */
    public int getExtraContent() {
        return getRoleCode();
    }

    public GuildViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(GuildViewModel.class);
        }
        return viewModel;
    }

    /** The same view model as {@link #getViewModel()}. */
    public GuildViewModel getGuildViewModel() {
        return getViewModel();
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    /** The guild shown, read from the "extraCommon" extra. */
    public GuildItem getGuildItem() {
        if (guildItem == null) {
            String json = getIntent().getStringExtra("extraCommon");
            guildItem = json != null ? new Gson().fromJson(json, GuildItem.class) : null;
            if (guildItem == null) {
                guildItem = new GuildItem();
            }
        }
        return guildItem;
    }

    @Override
    public BanMicDialogBinding createBinding() {
        return BanMicDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(BanMicDialogBinding binding) {
        setupViews();
    }

    /** Fills the toolbar, the guild card and the member list; the member screen adds its own actions. */
    public void setupViews() {
        BanMicDialogBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        GuildItem guild = getGuildItem();
        binding.title.setText(guild.getGuildName());
        binding.myguildInfo.guildName.setText(guild.getGuildName());
        binding.myguildInfo.nickname.setText("公会长：" + guild.getNickname());
        loadImage(binding.myguildInfo.avatar, guild.getIcon());
        ViewClickBinder.bind(binding.myguildInfo.copy, view -> {
            ClipboardUtils.copyText(String.valueOf(guild.getGuildId()));
            ToastUtil.show("已复制");
            return null;
        });
        ViewClickBinder.bind(binding.guildMessage, new OpenGuildMessageLambda(this));
        ViewClickBinder.bind(binding.myguildInfo.guildData, new OpenGuildDataLambda(this));
        ViewClickBinder.bind(binding.memberSearch, new OpenGuildMemberSearchLambda(this));

        adapter = new GuildMemberAdapter();
        adapter.activity = this;
        adapter.selectable = getRoleCode() == 1;
        adapter.setNewInstance((List) memberList);
        adapter.setOnItemChildClickListener(new MyGuildItemClickListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyGuildRefreshListener2(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void observeViewModel() {
        getViewModel().guildMembers.observe(this, this::showMembers);
        getViewModel().guildMembersError.observe(this, message -> {
            if (message != null) {
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtil.show(message);
            }
        });
        getViewModel().quitGuildResult.observe(this, empty -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            removeSelectedMember();
        });
        getViewModel().dissolveResult.observe(this, empty -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            selectedMember = null;
            ToastUtil.show("修改成功");
        });
        getViewModel().dissolveError.observe(this, message -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            selectedMember = null;
            if (message != null) {
                ToastUtil.show(message);
            }
        });
        getViewModel().quitGuildError.observe(this, message -> {
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            selectedMember = null;
            if (message != null) {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        loadMembers();
    }

    /** Asks for member page {@link #page}. */
    public void loadMembers() {
        GuildViewModel model = getViewModel();
        CoroutineLauncher.launch(model, new LoadGuildMembersTask(model, getGuildItem().getGuildId(), page, null));
    }

    /** The owner picked [roomType] for the selected member's room: asks for the move. */
    public void selectRoomType(RoomType roomType) {
        GuildMemberInfo member = selectedMember;
        if (member == null || roomType == null) {
            return;
        }
        LoadingViewKt.toggleVisibility(getLoadingView(), true);
        GuildViewModel model = getViewModel();
        CoroutineLauncher.launch(model, new ChangeMemberRoomTypeTask(model, member.getRoomId(), roomType.getId(), null));
    }

    private void showMembers(GuildMemberData data) {
        if (data == null) {
            return;
        }
        List<GuildMemberInfo> list = data.getList() != null ? data.getList() : new ArrayList<>();
        if (page == 1) {
            memberList.clear();
        }
        memberList.addAll(list);
        adapter.notifyDataSetChanged();
        if (list.size() < LoadGuildMembersTask.PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void removeSelectedMember() {
        GuildMemberInfo removed = selectedMember;
        selectedMember = null;
        if (removed == null) {
            return;
        }
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i).getUserId() == removed.getUserId()) {
                memberList.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    private static void loadImage(ImageView view, String url) {
        ImageRequest request = new ImageRequest.Builder(view.getContext()).data(url).target(view).build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }
}
