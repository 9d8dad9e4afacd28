/*
 * Launches a coroutine on the caller's scope that turns the first registration response record
 * into a logged-in session. It sets the login flag, writes each profile field to the activity's
 * data store under a BaseActivity key, and copies id, type and first name into
 * CommonMethodConstant. It then finishes the activity. Only userList[0] is read, and an empty list
 * throws inside the coroutine.
 */
package com.talvazo.sheetal.activity

import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.model.userregisterdata.ResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stores the registered user's profile in the data store, then closes the screen.
fun CoroutineScope.saveRegisteredUser(
    activity: BaseActivity,
    userList: List<ResponseData>
) = launch {
    // The flag is set before any write, so it stays true even if a later store call throws.
    CommonMethodConstant.isLogin = true
    // Each value passes through toString, so a null field would be stored as the text "null".
    activity.saveToDataStore(
        activity,
        BaseActivity.USER_FIRST_NAME,
        userList[0].user_FirstName.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.userId,
        userList[0].user_Id.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.USER_EMAIL_ADDRESS,
        userList[0].user_Email.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_LastName,
        userList[0].user_LastName.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_Address,
        userList[0].user_Address.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_Company,
        userList[0].user_Company.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_City,
        userList[0].user_City.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_State,
        userList[0].user_State.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_ContactNo,
        userList[0].user_ContactNo.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_Type,
        userList[0].user_Type.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_CountryName,
        userList[0].countryName.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_ZipCode,
        userList[0].user_ZipCode.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_PanCardNo,
        userList[0].user_PanCard.toString()
    )
    activity.saveToDataStore(
        activity,
        BaseActivity.user_GSTNO,
        userList[0].user_GSTNo.toString()
    )
    // These log the id and type that are about to be cached below.
    CommonMethodConstant.showLog("e", "UserIDValue", userList[0].user_Id.toString())
    CommonMethodConstant.showLog("e", "UserType", userList[0].user_Type.toString())
    // The id, type and first name are also kept in memory, alongside their stored copies.
    CommonMethodConstant.userId = userList[0].user_Id.toString()
    CommonMethodConstant.userType = userList[0].user_Type.toString()
    CommonMethodConstant.userName = userList[0].user_FirstName.toString()
    // Runs last, only after every store call above has returned.
    activity.finish()
}
