// Stands in for the androidx.databinding runtime (not served by any registry here); written from
// this app's callers: the committed generated binding classes and the Kotlin code that uses them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. Holds the root view, schedules rebinds on the main looper and
 * watches the observables (BaseObservable, LiveData) the generated executeBindings registers.
 */
public abstract class ViewDataBinding extends BaseObservable {

  /**
   * Key under which setRootTag keeps the binding on its root view. The real library uses an id
   * resource of its own; this stand-in has no resources, so it takes a key in the application
   * package range that no aapt type index reaches.
   */
  private static final int BINDING_TAG_KEY = 0x7fffffff;

  private final View mRoot;

  private final LocalFieldListener[] mLocalFieldObservers;

  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  private boolean mPendingRebind = false;

  private boolean mIsExecutingPendingBindings;

  private boolean mInRegisterObserver;

  private ViewDataBinding mContainingBinding;

  private LifecycleOwner mLifecycleOwner;

  private OnStartListener mOnStartListener;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mLocalFieldObservers = new LocalFieldListener[localFieldCount];
    mRoot = root;
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
          + " instance of DataBindingComponent");
    }
    return (DataBindingComponent) bindingComponent;
  }

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * LiveData registered by executeBindings is observed with this owner, and rebinds wait until
   * the owner is started.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null && mOnStartListener != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LocalFieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /**
   * Schedules executePendingBindings on the main looper. A contained binding asks its container,
   * and a binding whose owner is not started yet waits for the owner's ON_START.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    final LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  /**
   * Runs executeBindings now if anything is dirty. A contained binding runs its container's
   * pending bindings, which include its own.
   */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInRegisterObserver) {
      // The first value LiveData hands a new observer is read by the running executeBindings.
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected boolean unregisterFrom(int localFieldId) {
    LocalFieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
      return true;
    }
    return false;
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, false);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    return updateRegistration(localFieldId, observable, true);
  }

  private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    LocalFieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.mTarget == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    listener = liveData
        ? new LiveDataListener(this, localFieldId)
        : new PropertyListener(this, localFieldId);
    mLocalFieldObservers[localFieldId] = listener;
    mInRegisterObserver = true;
    try {
      listener.register(observable, mLifecycleOwner);
    } finally {
      mInRegisterObserver = false;
    }
    return true;
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static double safeUnbox(Double boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  /**
   * Collects the views of a layout into bindings[]: the root's "layout/name_N" tag gives index N,
   * a "binding_N" tag gives index N, any other view is looked up by id in viewsWithIds. A direct
   * child tagged "layout/name_0" of a view whose index has includes of that name is bound with
   * DataBindingUtil.bind into the include's index instead of being walked.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    final Object tag = view.getTag();
    int index = -1;
    if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
      String rootTag = (String) tag;
      index = Integer.parseInt(rootTag.substring(rootTag.lastIndexOf('_') + 1));
    } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
      index = Integer.parseInt(((String) tag).substring("binding_".length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    final ViewGroup group = (ViewGroup) view;
    final String[] includedNames =
        (includes != null && index >= 0) ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      final View child = group.getChildAt(i);
      if (includedNames != null) {
        int k = findInclude(includedNames, includes.indexes[index], bindings, child.getTag());
        if (k >= 0) {
          bindings[includes.indexes[index][k]] =
              DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
          continue;
        }
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  /** Position in includedNames of the include whose root carries tag, or -1. */
  private static int findInclude(String[] includedNames, int[] indexes, Object[] bindings,
      Object tag) {
    if (!(tag instanceof String)) {
      return -1;
    }
    String childTag = (String) tag;
    int end = childTag.lastIndexOf('_');
    if (!childTag.startsWith("layout/") || end < "layout/".length()) {
      return -1;
    }
    String name = childTag.substring("layout/".length(), end);
    for (int k = 0; k < includedNames.length; k++) {
      if (name.equals(includedNames[k]) && bindings[indexes[k]] == null) {
        return k;
      }
    }
    return -1;
  }

  /** The includes of a layout, per index of the view that holds them. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** One observed local field; holds its binding weakly so the observable does not keep it. */
  private abstract static class LocalFieldListener {
    private final WeakReference<ViewDataBinding> mBinder;
    final int mLocalFieldId;
    Object mTarget;

    LocalFieldListener(ViewDataBinding binder, int localFieldId) {
      mBinder = new WeakReference<>(binder);
      mLocalFieldId = localFieldId;
    }

    void register(Object target, LifecycleOwner owner) {
      mTarget = target;
      addListener(owner);
    }

    void unregister() {
      if (mTarget != null) {
        removeListener();
      }
      mTarget = null;
    }

    void setLifecycleOwner(LifecycleOwner owner) {
    }

    void onChanged(Object sender, int fieldId) {
      ViewDataBinding binder = mBinder.get();
      if (binder == null) {
        unregister();
      } else if (sender == mTarget) {
        binder.handleFieldChange(mLocalFieldId, sender, fieldId);
      }
    }

    abstract void addListener(LifecycleOwner owner);

    abstract void removeListener();
  }

  private static class PropertyListener extends LocalFieldListener {
    private final Observable.OnPropertyChangedCallback mCallback =
        new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            onChanged(sender, propertyId);
          }
        };

    PropertyListener(ViewDataBinding binder, int localFieldId) {
      super(binder, localFieldId);
    }

    @Override
    void addListener(LifecycleOwner owner) {
      ((Observable) mTarget).addOnPropertyChangedCallback(mCallback);
    }

    @Override
    void removeListener() {
      ((Observable) mTarget).removeOnPropertyChangedCallback(mCallback);
    }
  }

  private static class LiveDataListener extends LocalFieldListener implements Observer<Object> {
    private LifecycleOwner mOwner;

    LiveDataListener(ViewDataBinding binder, int localFieldId) {
      super(binder, localFieldId);
    }

    @SuppressWarnings("unchecked")
    private LiveData<Object> liveData() {
      return (LiveData<Object>) mTarget;
    }

    @Override
    void addListener(LifecycleOwner owner) {
      mOwner = owner;
      if (owner != null) {
        liveData().observe(owner, this);
      }
    }

    @Override
    void removeListener() {
      liveData().removeObserver(this);
    }

    @Override
    void setLifecycleOwner(LifecycleOwner owner) {
      if (mTarget != null) {
        if (mOwner != null) {
          liveData().removeObserver(this);
        }
        if (owner != null) {
          liveData().observe(owner, this);
        }
      }
      mOwner = owner;
    }

    @Override
    public void onChanged(Object value) {
      // Field id 0 (BR._all): the whole LiveData value changed.
      onChanged(mTarget, 0);
    }
  }

  /** Runs the rebinds that waited for the lifecycle owner to start. */
  private static class OnStartListener implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> mBinding;

    OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      if (event != Lifecycle.Event.ON_START) {
        return;
      }
      ViewDataBinding binding = mBinding.get();
      if (binding != null) {
        binding.executePendingBindings();
      }
    }
  }
}
