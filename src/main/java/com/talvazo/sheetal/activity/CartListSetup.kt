package com.talvazo.sheetal.activity

import androidx.lifecycle.asLiveData
import com.talvazo.sheetal.common.CommonMethodConstant
import kotlinx.coroutines.CoroutineScope

// Copies the stored user type and user id into CommonMethodConstant whenever they change.
internal class CartListSetup(private val activity: CartListActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Observers follow the activity lifecycle. They get values only while it is started, and
        // "" when a key is unset.
        activity.getFromDataStore(activity, BaseActivity.user_Type).asLiveData().observe(activity){
            CommonMethodConstant.userType = it
        }
        activity.getFromDataStore(activity, BaseActivity.userId).asLiveData().observe(activity){
            CommonMethodConstant.userId = it
        }
    }
}
