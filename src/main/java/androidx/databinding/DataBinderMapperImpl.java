package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app module's mapper, whose collectDependencies()
 * brings in the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorronex.DataBinderMapperImpl());
  }
}
