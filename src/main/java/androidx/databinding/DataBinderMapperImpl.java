package androidx.databinding;

/**
 * The app's mapper: merges the app module's mapper, which brings its library mappers with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenravik.dhy.DataBinderMapperImpl());
    }
}
