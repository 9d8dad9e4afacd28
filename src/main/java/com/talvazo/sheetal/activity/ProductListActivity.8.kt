package com.talvazo.sheetal.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import kotlin.jvm.functions.Function1

class ProductListActivity : BaseActivity(), AdapterItemCallback, View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {

    companion object {

        // Static forwarders for the filter dialog and click-listener lambdas.
        @JvmStatic
        fun forwardOpenFilterDimSizeDialogLambda40(
            lengthSelectedValues: Set<*>,
            lengthSrNoList: List<*>,
            currentPage: Int,
            activity: ProductListActivity,
            updateList: Function1<*, *>,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            // Arguments pass through unchanged and by position. The last two match the arguments
            // CompoundButton.OnCheckedChangeListener receives.
            openFilterDimSizeDialogLambda40(
                lengthSelectedValues,
                lengthSrNoList,
                currentPage,
                activity,
                updateList,
                compoundButton,
                isChecked
            )
        }

        @JvmStatic
        fun forwardOnClickLambda34(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout,
            brand: LinearLayout, material: LinearLayout, size: LinearLayout, color: LinearLayout,
            priceTitle: LinearLayout, activity: ProductListActivity, it: View
        ) {
            // All eight LinearLayout arguments share one type, so a swapped position still
            // compiles. Keep the order identical to the target's parameter list.
            onClickLambda34(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle,
                activity,
                it
            )
        }

        @JvmStatic
        fun forwardOnClickLambda32(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout,
            brand: LinearLayout, material: LinearLayout, size: LinearLayout, color: LinearLayout,
            priceTitle: LinearLayout, activity: ProductListActivity, it: View
        ) {
            // Same order rule as forwardOnClickLambda34: a reordered LinearLayout goes unnoticed
            // at compile time.
            onClickLambda32(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle,
                activity,
                it
            )
        }

        @JvmStatic
        fun forwardOnClickLambda33(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout, brand: LinearLayout,
            material: LinearLayout, size: LinearLayout, color: LinearLayout, priceTitle: LinearLayout,
            activity: ProductListActivity, it: View
        ) {
            // Same positional pass-through as the other click forwarders, with the same risk of
            // silent swaps.
            onClickLambda33(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle,
                activity,
                it
            )
        }

    }
}
