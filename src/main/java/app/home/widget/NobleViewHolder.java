/*
 * Holds one banner page's views, found once by id in the inflated item layout so that
 * NobleBannerAdapter can bind them directly.
 */
package app.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class NobleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView expLevel;
    public final SVGAImageView svgaImage;
    public final TextView upgradeLabel;

    public NobleViewHolder(View view) {
        super(view);
        // Each cast expects the view with that id to have the matching type, or construction
        // throws ClassCastException.
        this.svgaImage = (SVGAImageView) view.findViewById(R.id.image);
        this.icon = (ImageView) view.findViewById(R.id.iv_img);
        this.upgradeLabel = (TextView) view.findViewById(R.id.upgradleLabel);
        this.expLevel = (TextView) view.findViewById(R.id.expLevel);
    }
}
