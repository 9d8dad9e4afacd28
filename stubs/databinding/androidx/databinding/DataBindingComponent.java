// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
// here). The compiler generates it with one getter per binding adapter class; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
