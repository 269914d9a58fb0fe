/*
 * View binding for room_fragment_rank_charm_page. inflate builds the view tree, looks up the
 * background image, the list and the select text, and wraps them with the FrameLayout root;
 * getRoot returns that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import androidx.viewbinding.ViewBinding;

public final class RankCharmPageBinding implements ViewBinding {
    public final FrameLayout mFrameRoot;
    public final ImageView bgImage;
    public final RecyclerView list;
    public final TextView selectText;

    public RankCharmPageBinding(FrameLayout mFrameRoot, ImageView imageView, RecyclerView list, TextView textView) {
        this.mFrameRoot = mFrameRoot;
        this.bgImage = imageView;
        this.list = list;
        this.selectText = textView;
    }

    public static RankCharmPageBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach the returned root to a container
        // itself.
        View view = layoutInflater.inflate(R.layout.room_fragment_rank_charm_page, null, false);
        // i always holds the id being looked up, so the exception names the first view not found.
        // For example, a missing rv_list gives rv_list's resource name.
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
        if (imageView != null) {
            i = R.id.rv_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (list != null) {
                i = R.id.tv_select;
                TextView selectText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_select);
                if (selectText != null) {
                    return new RankCharmPageBinding((FrameLayout) view, imageView, list, selectText);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return mFrameRoot;
    }
}
