// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime is not
// served by any registry), written from its callers in this project.
package androidx.databinding;

/**
 * Carries the instance binding adapters of an app. This app declares none, so the interface is
 * empty and bindings receive null or an instance of it.
 */
public interface DataBindingComponent {
}
