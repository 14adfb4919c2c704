// Stands in for the androidx.databinding runtime (not served by any registry here); written from
// this app's callers (BaseObservable). Builds on the served CallbackRegistry.
package androidx.databinding;

/** The callbacks of an Observable; notifying calls each one's onPropertyChanged. */
public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
  private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback,
      Observable, Void> NOTIFIER_CALLBACK =
      new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable,
          Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
            Observable sender, int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER_CALLBACK);
  }
}
