@file:JvmName("AdManagerKt")

package com.velnovex.tokiff.data.manager

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// Extension property para crear el DataStore
internal val Context.adDataStore by preferencesDataStore(name = "ad_preferences")
