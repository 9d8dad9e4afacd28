/*
 * Stands in for the mapper that the data-binding compiler generates for this module (this build
 * has no such step): bottom_navigation_item is the only data-binding layout.
 */
package com.talvazo.sheetal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvazo.sheetal.databinding.BottomNavigationItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.bottom_navigation_item) {
            return new BottomNavigationItemBindingImpl(bindingComponent, new View[]{view});
        }
        return null;
    }
}
