/*
 * Copies the first user of a registration response into the activity's data store, one key per
 * profile field. An instance is itself a suspending function of a coroutine scope: calling it
 * starts the writes in that scope and returns the Job, so the caller can wait for them or cancel
 * them. Nothing is written when the list is empty.
 */
package com.talvazo.sheetal.activity

import com.talvazo.sheetal.model.userregisterdata.ResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches a coroutine that stores the first registered user's details in the data store.
internal class RegisterUserSaver(
    private val userList: List<ResponseData>,
    private val activity: RegistrationActivity
) :  suspend (CoroutineScope) -> Job {

    /**
     * Returns as soon as the coroutine is launched, before any value is saved; join the returned
     * Job to be sure the writes have run.
     */
    override suspend fun invoke(scope: CoroutineScope): Job {
        return scope.launch {
            // An empty response leaves previously stored values as they were; only element 0 is
            // read and any further users are ignored.
            if (userList.isNotEmpty()) {
                // Inside this block this is the activity, passed as the first argument of every
                // save.
                with(activity) {
                    // If a field is null, toString() yields the text "null", and that text is what
                    // gets stored.
                    saveToDataStore(this, BaseActivity.USER_FIRST_NAME, userList[0].user_FirstName.toString())
                    saveToDataStore(this, BaseActivity.USER_EMAIL_ADDRESS, userList[0].user_Email.toString())
                    saveToDataStore(this, BaseActivity.userId, userList[0].user_Id.toString())
                    saveToDataStore(
                        this,
                        BaseActivity.user_ContactNo,
                        userList[0].user_ContactNo.toString()
                    )
                    saveToDataStore(
                        this,
                        BaseActivity.USER_EMAIL_ADDRESS,
                        userList[0].user_Email.toString()
                    )
                    saveToDataStore(
                        this,
                        BaseActivity.user_LastName,
                        userList[0].user_LastName.toString()
                    )
                    saveToDataStore(this, BaseActivity.user_Address, userList[0].user_Address.toString())
                    saveToDataStore(this, BaseActivity.user_Company, userList[0].user_Company.toString())
                    saveToDataStore(this, BaseActivity.user_City, userList[0].user_City.toString())
                    saveToDataStore(this, BaseActivity.user_State, userList[0].user_State.toString())
                    saveToDataStore(
                        this,
                        BaseActivity.user_ContactNo,
                        userList[0].user_ContactNo.toString()
                    )
                    saveToDataStore(this, BaseActivity.user_Type, userList[0].user_Type.toString())
                    saveToDataStore(
                        this,
                        BaseActivity.user_CountryName,
                        userList[0].countryName.toString()
                    )
                    saveToDataStore(
                        this,
                        BaseActivity.user_ZipCode,
                        userList[0].user_ZipCode.toString()
                    )
                }
            }
        }
    }
}
