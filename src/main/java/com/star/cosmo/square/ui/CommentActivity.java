/*
 * Reads the moment from the intent JSON on first use and caches it, draws its header (avatar with
 * frame, name, text, picture grid), and shows its comments in a list reloaded through the view
 * model. Comment loading and posting run as coroutines on CommentViewModel; the four observers
 * hide the loading dialog, then either fill the list and count, show the error text, or, after a
 * posted comment, reload the list and reset the input. replyComment is shared state: replyTo sets
 * it and changes the input hint, and updateCommentState clears it after a successful post. The
 * more button picks its options by whether the signed-in user posted the moment.
 */
package com.star.cosmo.square.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.square.data.MomentsDetails;

import java.util.ArrayList;
import java.util.List;

import app.data.LoginUserManager;
import app.square.CommentAdapter;
import app.square.adapter.CommentImageAdapter;
import app.square.CommentBaseActivity;
import app.square.CommentReloadListener;
import app.square.CommentReportListener;
import app.square.CommentSendClickHandler;
import app.square.CommentTextWatcher;
import app.square.ImageViewerItemClick;
import app.square.ReloadCommentContinuation;
import binding.RoomListBinding;
import cn.tjldxq.tuyin.R;
import coroutine.CoroutineLauncher;
import e5.JsonUtil;
import sheet.OptionSheet;
import toast.ToastUtil;
import viewer.SimpleTransformer;

/**
 * The comment page of one moment (passed as JSON under "extraMomentsDetail"): the moment at the top
 * (the poster, the text and the pictures), the comments below, and an input bar to comment or, after tapping a comment, to reply to it. The
 * "more" button offers report and block for others' moments and a refresh for own ones.
 */
@Route(path = "/module_square/CommentActivity")
public final class CommentActivity extends CommentBaseActivity<RoomListBinding, CommentViewModel> {
    /** Request code of screens opened from here for a result. */
    public static final int requestCode = 0;
    /** Index of the first comment page. */
    public static final int DEFAULT_INDEX = 0;

    /** The comment being replied to, or null for a comment on the moment itself. */
    public Comment replyComment;
    /**
     * Created in initView; updateCommentState and the list observer read it, so both rely on
     * initView having run.
     */
    public CommentAdapter commentAdapter;
    /** The on-screen pictures the moment's picture viewer opens from. */
    public final SimpleTransformer simpleTransformer = new SimpleTransformer();

    /**
     * Cached by getMomentsDetails; stays null while the extra is absent or fails to parse.
     */
    private MomentsDetails momentsDetails;
    private CommentViewModel viewModel;

    /** The moment, read from the intent on first use; null when the extra is missing or unreadable. */
    public final MomentsDetails getMomentsDetails() {
        if (momentsDetails == null) {
            // While the cache is null each call reads and parses the extra again, so a failed
            // parse is retried rather than remembered.
            String json = getIntent().getStringExtra("extraMomentsDetail");
            if (json != null) {
                try {
                    momentsDetails = JsonUtil.fromJson(json, MomentsDetails.class);
                } catch (Exception e) {
                    // A parse failure is only logged; callers get null and skip the header, the
                    // reload and the options sheet.
                    e.printStackTrace();
                }
            }
        }
        return momentsDetails;
    }

    public final CommentViewModel getViewModel() {
        if (viewModel == null) {
            // ViewModelProvider scoped to this activity returns the same instance on later calls
            // and across configuration changes.
            viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        }
        return viewModel;
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public final int loginUserId() {
        LoginUserInfoBean login = LoginUserManager.companion.getInstance().getLoginUserInfo();
        // Each step may be null; any missing link yields 0 instead of throwing.
        UserInfoBean user = login != null ? login.getUserInfo() : null;
        Integer id = user != null ? user.getUser_id() : null;
        return id != null ? id : 0;
    }

    /** Makes the next comment a reply to {@code comment}. */
    public final void replyTo(Comment comment) {
        replyComment = comment;
        EditText input = getBinding().etMessage;
        // The hint names the comment's author so the user sees who is being answered; it stays
        // until updateCommentState resets it.
        input.setHint("回复 " + comment.getUserNikename());
        input.requestFocus();
        // Focusing the input before showing the keyboard puts typed text into the reply field.
        KeyboardUtils.showSoftInput(input);
    }

    /** Reloads the first page of comments. */
    public final void refreshComments() {
        MomentsDetails details = getMomentsDetails();
        // Without a moment there is no id to load, so nothing is requested and the list stays as
        // it was.
        if (details != null) {
            CommentViewModel model = getViewModel();
            // The work runs on the view model's scope; the adapter changes only in the
            // commentListResult observer.
            CoroutineLauncher.launch(model, new ReloadCommentContinuation(model, details.getMomentsId(), null));
        }
    }

    /**
     * Clears the reply target and shows the comment count; {@code added} says whether the last
     * change added a comment (the list reload brings the new count either way).
     */
    public final void updateCommentState(boolean added) {
        // Clearing here makes the next send a comment on the moment again.
        replyComment = null;
        getBinding().etMessage.setHint("说点什么...");
        // The count is the adapter's current size, read before the reload started by the caller
        // finishes: with 5 comments shown and one posted it reads 5 until the list observer sets
        // 6.
        getBinding().countView.setText(commentAdapter.getData().size() + "条评论");
    }

    @Override
    public final RoomListBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.square_activity_comment, null, false);
        // Views are handed over by position, so this order must match the binding constructor's
        // parameters.
        return new RoomListBinding((LinearLayoutCompat) root, root.findViewById(R.id.footerText),
                (ConstraintLayout) root.findViewById(R.id.panel), (FrameLayout) root.findViewById(R.id.header),
                (RecyclerView) root.findViewById(R.id.headerDecoration), (LinearLayoutCompat) root.findViewById(R.id.bottomBar),
                (EditText) root.findViewById(R.id.etMessage), (ImageView) root.findViewById(R.id.ivEntry),
                (ImageView) root.findViewById(R.id.emojiBtn), (ImageView) root.findViewById(R.id.giftBtn),
                (ShapeableImageView) root.findViewById(R.id.avatarView), (ShapeableImageView) root.findViewById(R.id.backgroundView),
                (ShapeableImageView) root.findViewById(R.id.badgeView), (ImageView) root.findViewById(R.id.ivHeart),
                (ImageView) root.findViewById(R.id.ivCrown), root.findViewById(R.id.rankingLine),
                (LinearLayoutCompat) root.findViewById(R.id.rankingRow), (ImageView) root.findViewById(R.id.ivSend),
                (ImageView) root.findViewById(R.id.ivEmpty), (ImageView) root.findViewById(R.id.ivHeaderBg),
                (RecyclerView) root.findViewById(R.id.listMessages), (TextView) root.findViewById(R.id.tvHeaderTitle),
                (StateLayout) root.findViewById(R.id.stateLayout), (TextView) root.findViewById(R.id.rankView),
                (TextView) root.findViewById(R.id.titleView), (TextView) root.findViewById(R.id.rightText),
                (TextView) root.findViewById(R.id.timeView), (LinearLayoutCompat) root.findViewById(R.id.rankingLink),
                (AvatarPanel) root.findViewById(R.id.avatarPanel), (TextView) root.findViewById(R.id.countView));
    }

    @Override
    public final void initView(RoomListBinding binding) {
        // The entry icon closes the page the same way as the system back key.
        binding.ivEntry.setOnClickListener(v -> onBackPressed());
        MomentsDetails details = getMomentsDetails();
        if (details != null) {
            binding.avatarPanel.showAvatar(details.getSimpleUserInfo().getAvatar());
            // The frame is looked up by the poster's user id.
            binding.avatarPanel.bindFrame(details.getUserId(), false, null);
            showMoment(binding, details);
        }
        commentAdapter = new CommentAdapter(this);
        binding.listMessages.setLayoutManager(new LinearLayoutManager(this));
        binding.listMessages.setAdapter(commentAdapter);
        binding.etMessage.addTextChangedListener(new CommentTextWatcher(this));
        binding.ivSend.setOnClickListener(v -> new CommentSendClickHandler(this).invoke(v));
        binding.rightText.setOnClickListener(v -> showMoreOptions());
    }

    /** The moment above its comments, as the feed shows it: the poster's name, the text and the pictures. */
    private void showMoment(RoomListBinding binding, MomentsDetails details) {
        binding.tvHeaderTitle.setText(details.getSimpleUserInfo().getNickname());
        // tvContent has no binding field, so it is found inside the header view.
        TextView content = binding.header.findViewById(R.id.tvContent);
        content.setText(details.getContent());
        // An empty moment text hides the line rather than leaving a blank gap.
        content.setVisibility(details.getContent().isEmpty() ? View.GONE : View.VISIBLE);
        // imageUrls stays empty until this split runs, so it must come before getImageUrls.
        details.buildImageUrls();
        List<String> urls = details.getImageUrls();
        binding.headerDecoration.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        if (!urls.isEmpty()) {
            CommentImageAdapter images = new CommentImageAdapter();
            images.setOnItemClickListener(new ImageViewerItemClick(this));
            // Up to three columns: two pictures sit side by side, five fill a row of three and a
            // row of two.
            binding.headerDecoration.setLayoutManager(new GridLayoutManager(this, Math.min(3, urls.size())));
            binding.headerDecoration.setAdapter(images);
            images.setList(urls);
        }
    }

    private void showMoreOptions() {
        MomentsDetails details = getMomentsDetails();
        // With no moment there is nothing to report or refresh, so no sheet opens.
        if (details == null) {
            return;
        }
        List<String> options = new ArrayList<>();
        // Own moments get only a refresh; others' get report and block, each sheet with its own
        // listener.
        if (details.isMine()) {
            options.add("刷新");
            new OptionSheet(this, options, new CommentReloadListener(this)).show();
        } else {
            options.add("举报");
            options.add("拉黑");
            new OptionSheet(this, options, new CommentReportListener(this)).show();
        }
    }

    @Override
    public final void observeViewModel() {
        CommentViewModel model = getViewModel();
        model.commentListResult.observe(this, data -> {
            // Every observer hides the loading dialog first, so it closes on success and on error
            // alike.
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            List<Comment> list = data.getList();
            // A null list is shown as empty, clearing comments from an earlier load.
            commentAdapter.setList(list != null ? list : new ArrayList<>());
            getBinding().countView.setText(commentAdapter.getData().size() + "条评论");
        });
        model.commentListError.observe(this, msg -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            ToastUtil.show(msg);
        });
        model.addCommentResult.observe(this, empty -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            // A post reloads the list first and then resets the reply target and hint.
            refreshComments();
            updateCommentState(true);
        });
        model.addCommentError.observe(this, msg -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            ToastUtil.show(msg);
        });
    }

    @Override
    public final void loadData() {
        // The first load of comments happens here; with no moment in the intent nothing is
        // fetched.
        refreshComments();
    }
}
