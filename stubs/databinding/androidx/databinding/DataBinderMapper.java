// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served here):
// turns a view inflated from a data-binding layout into its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
