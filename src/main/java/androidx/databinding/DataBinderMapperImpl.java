package androidx.databinding;

/**
 * The app's merged mapper, which the data binding compiler generates in a real build:
 * DataBindingUtil asks it, and it hands layouts to the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's generated mapper so DataBindingUtil can resolve that module's
    // layouts.
    addMapper(new com.dortevan.three.DataBinderMapperImpl());
  }
}
