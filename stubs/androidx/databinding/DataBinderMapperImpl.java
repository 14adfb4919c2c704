// Stands in for the androidx.databinding runtime (not served by any registry here): the
// per-app mapper the Android Gradle plugin would generate; written from this app's callers.
package androidx.databinding;

/** The app's mapper, which DataBindingUtil asks; it adds this app's module mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixsaria.sapsalesapp.DataBinderMapperImpl());
  }
}
