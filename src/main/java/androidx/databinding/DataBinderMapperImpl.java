/*
 * Has one package-private constructor that registers the app package's own DataBinderMapperImpl
 * with MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (the data binding compiler writes it in a normal build):
 * it joins the app's layout-to-binding mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrovik.directnaukri.DataBinderMapperImpl());
    }
}
