package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, written by hand in place of the data binding compiler's
 * output: it adds the app's mapper (and, through it, the library ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the base adapters mapper comes in through its
    // collectDependencies.
    addMapper(new no.alvatix.grus.DataBinderMapperImpl());
  }
}
