/*
 * Click callback for the poster publish button. It checks the text, takes the image list from the
 * local images adapter without the trailing placeholder, and waits for uploads unless there are no
 * images. It collects the uploaded urls, picks a moment type, shows the loading dialog and
 * launches the publish coroutine in the view model.
 */
package app.square;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.chad.library.adapter.base.BaseQuickAdapter;
import binding.SearchBinding;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import kotlin.Unit;
import coroutine.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.square.adapter.LocalImageItem;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PublishPosterClickHandler extends Lambda implements Function1 {
    public final PublishPosterActivity activity;

    public final SearchBinding binding;

    public PublishPosterClickHandler(SearchBinding binding, PublishPosterActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        CharSequence text = this.binding.searchInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Empty text ends here with a toast, and nothing is sent.
        if ((text.length() == 0 ? 1 : 0) != 0) {
            ToastUtil.show("发布的内容不能为空");
        } else {
            PublishPosterActivity activity = this.activity;

            BaseQuickAdapter adapter = activity.localImagesAdapter;

            // The adapter is a late-initialized property. Reading it before setup throws
            // UninitializedPropertyAccessException.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // A copy is taken so that removing the placeholder leaves the adapter's own list
            // untouched. last() below also needs at least one item, or it throws.
            List list = new ArrayList<>(adapter.getData());
            // The trailing placeholder item is not part of the upload
            if (((LocalImageItem) CollectionsKt.last(list)).isPlaceholder) {
                CollectionsKt.removeLast(list);
            }
            // Publishing goes ahead when canPublish is set or no images remain. Otherwise a toast
            // asks the user to wait for the uploads.
            if (activity.canPublish || ((Collection) list).isEmpty()) {
                List images;
                if (((Collection) list).isEmpty()) {
                    images = EmptyList.INSTANCE;
                } else {
                    ArrayList imageUrls = new ArrayList<>(list.size());
                    for (Iterator it = list.iterator(); it.hasNext();) {
                        LocalImageItem item = (LocalImageItem) it.next();
                        // Items whose upload url is still empty are skipped. The url list can
                        // therefore be empty even though local images exist.
                        if (item.uploadUrl.length() > 0) {
                            imageUrls.add(item.uploadUrl);
                        }
                    }
                    images = imageUrls;
                }
                activity.getLoadingDialog().show();
                PublishPosterViewModel viewModel = (PublishPosterViewModel) activity.viewModel.getValue();
                String content = text.toString();
                boolean isVideoMode = activity.isVideoMode;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(content, "content");
                // Images present and not in video mode gives type 1, images in video mode gives 2,
                // and no images gives 3. For example, three uploaded photos give 1, and an empty
                // list gives 3.
                int type = !((Collection) images).isEmpty() ? !isVideoMode ? 1 : 2 : 3;
                // The url list is passed through concatByComma and combined with the text and the
                // fixed arguments "1" and "" to build the request object.
                PublishMoment publishMoment = new PublishMoment(content, MainKt.concatByComma(images), "1", type, "");
                CoroutineLauncher.launch(viewModel, new PublishPosterContinuation(viewModel, publishMoment, null));
            } else {
                ToastUtil.show("还没上传完毕,请稍后");
            }
        }
        return Unit.INSTANCE;
    }
}
