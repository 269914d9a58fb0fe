package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding2.RankPanelBaseBinding;
import toast.ToastUtil;

/* compiled from: CapsuleToysDialog.kt */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getScore$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class ScoreLoadCoroutine extends zl.i_2 implements gm.p_2 {
    // Shows the fetched score on the main thread, toasting the server message when the request
    // fails.
    public final CapsuleToysDialog dialog;
    public final BaseResponse<GamePoint> response;

    public ScoreLoadCoroutine(BaseResponse<GamePoint> baseResponse, CapsuleToysDialog capsuleToysDialog, xl.d_2<? super ScoreLoadCoroutine> continuation) {
        super(2, (xl.d_2) continuation);
        this.response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final xl.d_2<ul.n_2> create(Object obj, xl.d_2<?> continuation) {
        return (xl.d_2) new ScoreLoadCoroutine(this.response, this.dialog, (xl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoreLoadCoroutine) (Object) create((qm.a0_2) obj, (xl.d_2) obj2)).invokeSuspend(ul.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yl.a_2 coroutineSuspended = yl.a_2.COROUTINE_SUSPENDED;
        em.a_2.g(obj);
        boolean z = true;
        BaseResponse<GamePoint> baseResponse = this.response;
        boolean z2 = false;
        CapsuleToysDialog capsuleToysDialog = this.dialog;
        // Only code 200 counts as success; a null response goes to the failure branch.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            z2 = true;
        }
        if (z2) {
            RankPanelBaseBinding rankPanelBaseBinding = capsuleToysDialog.binding;
            if (rankPanelBaseBinding == null) {
                hm.l_2.m("binding");
                throw null;
            }
            GamePoint data = baseResponse.getData();
            if (data == null) {
                // Null data is shown as the literal text "null".
                obj = null;
            } else {
                obj = new Integer(data.getPoint());
            }
            rankPanelBaseBinding.tvLabel4.setText(String.valueOf(obj));
        } else {
            // 46001 shows a zero score instead of an error message
            if (baseResponse == null || baseResponse.getCode() != 46001) {
                z = false;
            }
            if (!z) {
                String msg;
                if (baseResponse == null) {
                    msg = null;
                } else {
                    msg = baseResponse.getMsg();
                }
                // For a null response the toast message is null.
                ToastUtil.show(msg);
            } else {
                RankPanelBaseBinding rankPanelBaseBinding2 = capsuleToysDialog.binding;
                if (rankPanelBaseBinding2 != null) {
                    rankPanelBaseBinding2.tvLabel4.setText("0");
                } else {
                    hm.l_2.m("binding");
                    throw null;
                }
            }
        }
        return ul.n_2.a;
    }
}
