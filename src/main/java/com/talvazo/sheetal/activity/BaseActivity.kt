/*
 * Gives activities shared helpers for string settings kept in a Preferences DataStore named
 * "settings", for checking network connectivity and for parsing JSON with Gson. The companion
 * holds the DataStore delegate and the string keys. saveToDataStore writes one key inside a
 * suspend edit. getFromDataStore returns a Flow that emits that key's value each time the stored
 * preferences change.
 */
package com.talvazo.sheetal.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * The delegate binds one DataStore per process to the name "settings", and every key below
         * is read and written through it.
         */
        val Context.myDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
        val IS_LOGIN = stringPreferencesKey("isLogin")
        val IS_SKIP = stringPreferencesKey("isSkip")
        val userId = stringPreferencesKey("User_Id")
        val USER_FIRST_NAME = stringPreferencesKey("User_FirstName")
        val user_LastName = stringPreferencesKey("User_LastName")
        val USER_EMAIL_ADDRESS = stringPreferencesKey("userEmail")
        val user_Company = stringPreferencesKey("User_Company")
        val user_City = stringPreferencesKey("User_City")
        val user_State= stringPreferencesKey("User_State")
        val user_Address = stringPreferencesKey("User_Address")
        val user_Type= stringPreferencesKey("User_Type")
        val user_CountryName= stringPreferencesKey("Country Name")
        val user_ContactNo= stringPreferencesKey("User_ContactNo")
        val user_ZipCode= stringPreferencesKey("User_ZipCode")
        val user_PanCardNo= stringPreferencesKey("User_PanCardNo")
        val user_GSTNO= stringPreferencesKey("User_GSTNo")

    }
    suspend fun saveToDataStore(context: Context, name: Preferences.Key<String>, data: String) {
        context.myDataStore.edit { it[name] = data }
    }
    fun getFromDataStore(context: Context, name: Preferences.Key<String>): Flow<String> {
        val data: Flow<Preferences> = context.myDataStore.data
        // A missing key maps to an empty string, so callers cannot tell an unset key from one
        // saved as empty.
        return data.map { it[name] ?: "" }
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 29 and later read NetworkCapabilities of the active network, while earlier versions
        // fall back to the deprecated NetworkInfo.isConnected check.
        if (Build.VERSION.SDK_INT >= 29) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only cellular, Wi-Fi or Ethernet transports count, and any other transport, or a
            // null capabilities object, falls through to false.
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                return true
            }
        }
        return false
    }
    /**
     * The caller supplies the full generic Type, such as a TypeToken for a list, and T is inferred
     * from the call site without a runtime check here.
     */
    fun <T> parseArray(json: String, typeToken: Type): T {
        val gson = GsonBuilder().create()
        return gson.fromJson(json, typeToken)
    }
}
