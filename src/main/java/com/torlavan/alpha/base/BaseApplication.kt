/*
 * Keeps one process-wide Context in a companion field, set to the application in onCreate, so
 * utilities and Java callers without their own Context can reach resources, services and package
 * info.
 */
package com.torlavan.alpha.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * 应用入口：保存全局共享的 context
 */
class BaseApplication : Application() {

    companion object {
        /**
         * The application at start, then each activity as it is constructed (see BaseActivity).
         * Java reads it as the static field BaseApplication.context.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("context")
        lateinit var context: Context

        fun getContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
