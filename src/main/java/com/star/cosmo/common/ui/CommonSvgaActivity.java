/*
 * Plays an SVGA animation full screen. The URL arrives as the "extraSvgaUrl" intent extra and is
 * converted by urlToCdn. It is then passed with a SvgaLoadCallback to the shared parser instance,
 * after the screen width and height are written onto that parser. A malformed URL is only printed,
 * which leaves the view blank. Taps on the view go to an IndexedClickListener.
 */
package com.star.cosmo.common.ui;

import android.os.Bundle;
import android.view.View;

import app.common.ui.InjectableActivity;
import app.common.ui.SvgaLoadCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.jvm.functions.Function0;

import java.net.MalformedURLException;
import java.net.URL;

import listeners.IndexedClickListener;

import kotlin.LazyKt;

import kotlin.Lazy;

import com.opensource.svgaplayer.SVGAParser;
import com.blankj.utilcode.util.ScreenUtils;

@Route(path = "/module_common/SvgaAnimationActivity")
public final class CommonSvgaActivity extends InjectableActivity {
    public static final int DEFAULT_CODE = 0;
    public SVGAImageView svgaView;
    /** The same view, under the name the load callback reads. */
    public SVGAImageView svgaImageView;
    public final Lazy svgaUrl;

    public CommonSvgaActivity() {
        // Lazy because no intent is attached while the constructor runs; the extra is first read
        // in onCreate.
        this.svgaUrl = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return CommonSvgaActivity.this.getIntent().getStringExtra("extraSvgaUrl");
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.svgaView = new SVGAImageView(this, null, 6);
        this.svgaImageView = this.svgaView;
        SVGAImageView sVGAImageView = this.svgaView;
        setContentView(sVGAImageView);
        try {
            SVGAParser parser = SVGAParser.f;
            // SVGAParser.f is one static instance, so these screen sizes stay on it for any later
            // use of the same parser.
            parser.b = ScreenUtils.getScreenWidth();
            parser.c = ScreenUtils.getScreenHeight();
            String url = (String) this.svgaUrl.getValue();
            // A missing extra becomes an empty string before conversion.
            parser.d(new URL(ExtraFunctionKt.urlToCdn(url == null ? "" : url)), new SvgaLoadCallback(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        View view = this.svgaView;
        if (view != null) {
            view.setOnClickListener(new IndexedClickListener(this, 1));
        }
    }
}
