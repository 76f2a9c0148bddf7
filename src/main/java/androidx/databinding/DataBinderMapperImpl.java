package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: the library adapters' mapper and the app's, which
 * brings in the mappers of the app's other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new in.dravivo.leadrapp.DataBinderMapperImpl());
  }
}
