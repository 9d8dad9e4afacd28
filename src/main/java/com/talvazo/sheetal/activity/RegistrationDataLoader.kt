/*
 * Reads the user's stored profile values from the data store and copies each one into a
 * RegistrationActivity field, or, for user type and id, into the shared CommonMethodConstant
 * state. Each key gives a Flow that is turned into LiveData and observed with the activity as
 * lifecycle owner. Values therefore arrive asynchronously, only while the activity is at least
 * started, and again whenever a stored value changes.
 */
package com.talvazo.sheetal.activity

import androidx.lifecycle.asLiveData

import com.talvazo.sheetal.common.CommonMethodConstant

/**
 * As an extension, this can only reach the activity's non-private members, so every field it
 * assigns must be mutable and visible from this file.
 */
fun RegistrationActivity.loadRegistrationData() {



    val user_Type = getFromDataStore(this, BaseActivity.user_Type)
    val userId = getFromDataStore(this, BaseActivity.userId)
    val USER_FIRST_NAME = getFromDataStore(this, BaseActivity.USER_FIRST_NAME)
    val USER_LAST_NAME = getFromDataStore(this, BaseActivity.user_LastName)
    val USER_EMAIL_ADDRESS = getFromDataStore(this, BaseActivity.USER_EMAIL_ADDRESS)
    val USER_CONTACT_NO = getFromDataStore(this, BaseActivity.user_ContactNo)
    val USER_COMPANY = getFromDataStore(this, BaseActivity.user_Company)
    val USER_ADDRESS = getFromDataStore(this, BaseActivity.user_Address)
    val USER_CITY = getFromDataStore(this, BaseActivity.user_City)
    val USER_STATE = getFromDataStore(this, BaseActivity.user_State)
    val ZipCode = getFromDataStore(this, BaseActivity.user_ZipCode)
    val user_CountryName = getFromDataStore(this, BaseActivity.user_CountryName)
    val user_PanCardNo = getFromDataStore(this, BaseActivity.user_PanCardNo)
    val user_GSTNO = getFromDataStore(this, BaseActivity.user_GSTNO)


    // User type and id go to shared CommonMethodConstant state rather than the activity, so other
    // screens can read them. No field here is guaranteed to be set when this function returns,
    // because observers fire later.
    user_Type.asLiveData().observe(this) { CommonMethodConstant.userType = it }
    userId.asLiveData().observe(this) { CommonMethodConstant.userId = it }
    USER_FIRST_NAME.asLiveData().observe(this) { firstName = it }
    USER_LAST_NAME.asLiveData().observe(this) { lastName = it }
    USER_EMAIL_ADDRESS.asLiveData().observe(this) { emailId = it }
    USER_CONTACT_NO.asLiveData().observe(this) { mobileNo  = it }
    USER_COMPANY.asLiveData().observe(this) { companyName = it }
    USER_ADDRESS.asLiveData().observe(this) { address = it }
    USER_CITY.asLiveData().observe(this) { city = it }
    USER_CITY.asLiveData().observe(this) { city = it }
    USER_STATE.asLiveData().observe(this) { state = it }
    user_PanCardNo.asLiveData().observe(this) { panCard = it }
    ZipCode.asLiveData().observe(this) { pinCode = it }
    user_CountryName.asLiveData().observe(this) { countryName = it }
    user_GSTNO.asLiveData().observe(this) { gstNo = it }

}
