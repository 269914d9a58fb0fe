package app.room.dialog;

import app.binding2.WishDialogBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import toast.ToastUtil;

/**
 * Applies a getScore response to the WishDialog's score text; it runs as a coroutine block.
 */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.WishDialog$getScore$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreAction extends zl.i_2 implements gm.p_2 {

    public final BaseResponse<GamePoint> response;

    public final WishDialog owner;

    public GetScoreAction(final BaseResponse<GamePoint> baseResponse,
            final WishDialog wishDialog,
            final xl.d_2<? super GetScoreAction> continuation) {
        super(2, (xl.d_2) continuation);
        this.response = baseResponse;
        this.owner = wishDialog;
    }

    @Override
    public final xl.d_2<ul.n_2> create(final Object o, final xl.d_2<?> continuation) {
        return (xl.d_2<ul.n_2>) (xl.d_2) new GetScoreAction(this.response,
                owner, (xl.d_2) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((GetScoreAction) (Object) create(o,
                (xl.d_2) o2)).invokeSuspend(ul.n_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final yl.a_2 coroutineState = yl.a_2.COROUTINE_SUSPENDED;
        em.a_2.g(o);
        final BaseResponse<GamePoint> response = this.response;
        String s = null;
        // Only code 200 counts as success; a null response takes the toast branch.
        final boolean b = response != null && response.getCode() == 200;
        final WishDialog owner = this.owner;
        if (b) {
            final WishDialogBinding binding = owner.binding;
            if (binding == null) {
                // Reports a binding that is not yet initialised; this throws, so the throw after
                // it is never reached.
                hm.l_2.m("binding");
                throw null;
            }
            final GamePoint data = response.getData();
            Integer point = null;
            if (data != null) {
                point = data.getPoint();
            }
            // A null point shows as the text "null".
            binding.tvScore.setText(String.valueOf(point));
        } else if (response == null || response.getCode() != 46001) {
            if (response != null) {
                s = response.getMsg();
            }
            // For a null response the toast is given a null message.
            ToastUtil.show(s);
        } else {
            final WishDialogBinding binding2 = owner.binding;
            if (binding2 == null) {
                hm.l_2.m("binding");
                throw null;
            }
            binding2.tvScore.setText("0");
        }
        return ul.n_2.a;
    }
}
