/*
 * Stores and reads string settings in a Preferences DataStore named "Settings", keyed by a
 * Preferences.Key<String> such as IS_LOGIN.
 */
package com.talvazo.sheetal.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreManager(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "Settings")

    /**
     * Suspends until the edit has been written to the store.
     */
    suspend fun saveToDataStore(name: Preferences.Key<String>, data: String) {
        context.dataStore.edit { settings ->
            settings[name] = data
        }
    }

    /**
     * The Flow emits again whenever the store changes, and gives an empty string for a key that
     * has never been saved.
     */
    fun getFromDataStore(name: Preferences.Key<String>): Flow<String> {
        return context.dataStore.data.map { pref ->
            pref[name] ?: ""
        }
    }

    companion object {
        val IS_LOGIN = stringPreferencesKey("isLogin")
    }
}
