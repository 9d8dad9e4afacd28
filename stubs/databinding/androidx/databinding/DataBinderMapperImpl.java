// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates
// in the app module (there is no such step in this build): it hands every lookup to the app's
// mapper, com.talvazo.sheetal.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.talvazo.sheetal.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }
}
