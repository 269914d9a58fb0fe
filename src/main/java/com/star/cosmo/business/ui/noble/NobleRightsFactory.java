/*
 * Builds the fixed list of twelve privilege entries shown, in this order, in the noble screen's
 * three-column rights grid. Each entry carries two mipmap images, a title, a subtitle and a flag.
 * NobleActivity's lazy calls it once per activity and copies the result into the grid adapter.
 */
package com.star.cosmo.business.ui.noble;

import kotlin.collections.CollectionsKt;

import com.star.cosmo.business.data.RightBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NobleRightsFactory extends Lambda<List<RightBean>> implements Function0<List<RightBean>> {
    /**
     * One shared instance is enough, because invoke keeps no state and builds a new list on each
     * call.
     */
    public static final NobleRightsFactory INSTANCE = new NobleRightsFactory();

    public NobleRightsFactory() {
        super(0);
    }

    @Override
    public final List<RightBean> invoke() {
        // The first two entries pass the same image twice. The next two pair an image with its
        // _unselect variant and pass true. The last eight use RightBean's longer constructor, with
        // 16 and null after false. Twelve entries fill exactly four rows of three in the grid.
        return CollectionsKt.listOf(new RightBean[]{
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_01_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_01_img, "贵族勋章", "专属身份勋章", true),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_02_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_02_img, "入场特效", "贵族专属特效", true),

                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_04_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_04_img_unselect, "个性名片", "彰显专属身份", true),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_05_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_05_img_unselect, "专属礼物", "排面十足", true),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_06_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_06_img_unselect, "贵族装扮", "专属身份勋章", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_07_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_07_img_unselect, "专属客服", "1V1专属服务", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_08_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_08_img_unselect, "入场座驾", "彰显专属身份", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_09_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_09_img_unselect, "防骚扰", "为您保驾护航", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_11_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_11_img_unselect, "进房隐身", "低调进房玩耍", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_12_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_12_img_unselect, "榜单隐身", "低调的神秘人", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_13_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_13_img_unselect, "防禁言", "我有话语权", false, 16, null),
                new RightBean(cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_14_img, cn.tjldxq.tuyin.R.mipmap.business_nobility_authorityauthority_display_14_img_unselect, "防被踢", "进出房间无障碍", false, 16, null)
        });
    }
}
