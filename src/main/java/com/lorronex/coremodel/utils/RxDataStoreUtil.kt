package com.lorronex.coremodel.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * App-wide key-value store, kept in SharedPreferences so that values survive a restart.
 * Strings, booleans and numbers are stored as they are; any other object is stored as its JSON
 * and read back with getObject.
 */
class RxDataStoreUtil private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Stores value under key; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.commit()
    }

    @JvmOverloads
    fun getString(key: String, defaultValue: String? = ""): String? {
        val value = prefs.all[key] ?: return defaultValue
        return value as? String ?: value.toString()
    }

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return when (val value = prefs.all[key]) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    @JvmOverloads
    fun getInteger(key: String, defaultValue: Int = 0): Int {
        return when (val value = prefs.all[key]) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    @JvmOverloads
    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return when (val value = prefs.all[key]) {
            is Number -> value.toFloat()
            is String -> value.trim().toFloatOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    /** The object stored as JSON under key, or null when there is none or it doesn't parse. */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = prefs.all[key] as? String ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun delete(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        private const val STORE_NAME = "rx_data_store"

        private val instance: RxDataStoreUtil by lazy { RxDataStoreUtil(Utils.getApp()) }

        fun getRxDataStoreUtil(): RxDataStoreUtil = instance
    }
}
