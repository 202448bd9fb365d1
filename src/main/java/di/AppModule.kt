package di

import android.content.Context
import context.ContextHolder

/** The app component's module for the application itself: it hands on the application context. */
class AppModule(application: Context) : ContextHolder(application.applicationContext ?: application)
