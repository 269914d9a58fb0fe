package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app modules' mappers, which add their libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.star.cosmo.room.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.mine.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.message.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.business.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.wallet.DataBinderMapperImpl());
        addMapper(new com.star.cosmo.main.DataBinderMapperImpl());
    }
}
