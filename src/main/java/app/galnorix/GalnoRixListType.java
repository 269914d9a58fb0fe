package app.galnorix;

import com.google.gson.reflect.TypeToken;
import com.star.cosmo.home.bean.GalnoRixBean;

import java.util.List;

/**
 * GalnoRixListType 对应 TypeToken 解析结果，需要单独定义以避免泛型擦除问题。
 */
public final class GalnoRixListType extends TypeToken<List<GalnoRixBean>> {
}
