/*
 * Completes one image entry of a profile album upload: on either outcome it writes a URL into the
 * entry, then hands the shared list and the activity to syncAlbumIfAllEmpty, so the list is
 * checked after every finished upload.
 */
package app.listeners;

import android.net.Uri;

import app.upload.UriUploadCallback2;

import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.ArrayList;

public final class AvatarUploadCallback implements UriUploadCallback2 {
    public final EditPersonalProfileActivity this$0;
    public final ImageUrlEntity $this_apply;
    public final ArrayList<ImageUrlEntity> $urlList;


    public AvatarUploadCallback(ImageUrlEntity $this_apply, ArrayList<ImageUrlEntity> $urlList, EditPersonalProfileActivity this$0) {
        this.$this_apply = $this_apply;
        this.$urlList = $urlList;
        this.this$0 = this$0;
    }


    @Override
    public final void onFailure(Throwable throwable, String thirdPartErrorInfo) {
        // The URL is set before the sync call on both paths so the check sees this entry's final
        // value; on failure that value is the marker "-1".
        this.$this_apply.setUrl("-1");
        EditPersonalProfileActivity.syncAlbumIfAllEmpty(this.$urlList, this.this$0);
        throwable.printStackTrace();
    }

    @Override
    public final void onSuccess(Uri originPath, String onlineFileUrl) {
        this.$this_apply.setUrl(onlineFileUrl);
        EditPersonalProfileActivity.syncAlbumIfAllEmpty(this.$urlList, this.this$0);
    }
}
