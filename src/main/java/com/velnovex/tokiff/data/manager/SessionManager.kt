/*
 * Keeps the signed-in user in a private SharedPreferences file as a login flag plus the user
 * serialized to JSON with Gson. saveSession writes both values. getUser reads the user back only
 * while the flag is set, updateUserBalance rereads the user, copies it and saves it again, and
 * clearSession wipes the file.
 */
package com.velnovex.tokiff.data.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velnovex.tokiff.data.model.User
import com.google.gson.Gson

class SessionManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_IS_LOGGED_IN, false)

    fun saveSession(user: User) {
        // Both keys are written in one edit block, so the flag and the JSON are applied together.
        prefs.edit {
            putBoolean(KEY_IS_LOGGED_IN, true)
            putString(KEY_USER_DATA, gson.toJson(user))
        }
    }

    fun getUser(): User? {
        if (!isLoggedIn()) return null
        val userJson = prefs.getString(KEY_USER_DATA, null)
        
        // A parse exception yields null, the same result as having no session.
        return try {
            val user = gson.fromJson(userJson, User::class.java)
            // Fall back to the default rank name and color when they are missing or empty
            if (user != null) {
                if (user.nombreRango.isNullOrEmpty()) user.nombreRango = "Bronce"
                if (user.colorRango.isNullOrEmpty()) user.colorRango = "#CD7F32"
            }
            user
        } catch (e: Exception) {
            null
        }
    }

    fun updateUserBalance(newBalance: String) {
        val currentUser = getUser()
        if (currentUser != null) {
            // Rank defaults that getUser filled in are saved back along with the new balance.
            val updatedUser = currentUser.copy(saldo = newBalance)
            saveSession(updatedUser)
        }
    }

    fun clearSession() {
        prefs.edit { clear() }
    }

    companion object {
        private const val PREFS_NAME = "TokiFF_Session"
        private const val KEY_IS_LOGGED_IN = "is_logged_in"
        private const val KEY_USER_DATA = "user_data"
    }
}
