package listener;

import android.view.View;

import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import app.room.dialog.CpSelectedHandler;
import app.room.dialog.MicRelationDialog;
import app.room.dialog.RelationSelectDialog;
import kotlin.collections.CollectionsKt;
import toast.ToastUtil;

/**
 * Click on the relation row of a {@link MicRelationDialog}: opens the list of CP relation kinds the
 * dialog loaded, and the chosen one is written back into the dialog. {@code type} is the index R8
 * gave this listener; the relation picker (2) is the only one.
 */
public final class RelationActionListener implements View.OnClickListener {
    public final MicRelationDialog dialog;
    public final int type;

    public RelationActionListener(MicRelationDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        List<CpConfBean.CpConfBeanItem> cpList = dialog.getCpList();
        // The list is loaded when the dialog opens; until it has arrived there is nothing to pick.
        if (cpList == null || cpList.isEmpty()) {
            ToastUtil.show("正在加载关系列表");
            return;
        }
        RelationSelectDialog selectDialog = new RelationSelectDialog(CollectionsKt.toList(cpList), new CpSelectedHandler(dialog));
        selectDialog.show(dialog.getParentFragmentManager(), selectDialog.getTag());
    }
}
