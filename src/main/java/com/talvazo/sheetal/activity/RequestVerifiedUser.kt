package com.talvazo.sheetal.activity

// Stores the logged-in state ("1") that SplashActivity and AfterSplashActivity branch on.
suspend fun requestVerifiedUser(activity: BaseActivity) =
    activity.saveToDataStore(activity, BaseActivity.IS_LOGIN, "1")
