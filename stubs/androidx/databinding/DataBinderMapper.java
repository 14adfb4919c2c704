// Stands in for the androidx.databinding runtime (not served by any registry here); written from
// this app's callers: the committed com.ixsaria.sapsalesapp.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id to the binding class generated for it. */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** The mappers of the libraries this module's layouts were built with. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
