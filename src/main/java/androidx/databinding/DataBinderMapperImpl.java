package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the mapper of this app module
 * (com.renrador.luoyiwangluo.DataBinderMapperImpl) and, through its dependencies, the adapters'
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrador.luoyiwangluo.DataBinderMapperImpl());
  }
}
