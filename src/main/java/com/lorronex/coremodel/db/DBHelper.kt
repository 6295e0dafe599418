package com.lorronex.coremodel.db

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.lorronex.coremodel.db.dao.ADBehavior
import com.lorronex.database.DaoMaster
import com.lorronex.database.DaoSession

/**
 * Holds the one greenDAO session of the app database (reading history, search history, pop
 * news, ad materials and ad behaviour records).
 */
class DBHelper private constructor(context: Context) {

    private val daoMaster = DaoMaster(DaoMaster.DevOpenHelper(context, DB_NAME).writableDb)

    val daoSession: DaoSession = daoMaster.newSession()

    /** Deletes the stored ad materials, whose files the cache clean removes, and the session cache. */
    fun clear() {
        daoSession.getADMaterialDao().deleteAll()
        daoSession.clear()
    }

    /** Deletes the ad behaviour records of the list, once they have been reported. */
    fun clearADBehavior(list: List<*>) {
        daoSession.getADBehaviorDao().deleteInTx(list.filterIsInstance<ADBehavior>())
    }

    companion object {
        private const val DB_NAME = "lorronex.db"

        private val helper: DBHelper by lazy { DBHelper(Utils.getApp()) }

        fun getInstance(): DBHelper = helper
    }
}
