// Stands in for the androidx.databinding runtime (not served by any registry here): the BR of
// its base adapters library, which declares no variables of its own; written from this app's callers.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
