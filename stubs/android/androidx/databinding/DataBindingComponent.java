// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding;

/**
 * The component handed through inflation to the bindings. The app's bindings use no binding
 * adapters that need instances, so this has no members; it only types the parameter.
 */
public interface DataBindingComponent {
}
