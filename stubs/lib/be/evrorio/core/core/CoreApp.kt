// Stands in for the maker's be.evrorio.core.core.CoreApp: sets up orhanobut Logger and Hawk at start-up.
package be.evrorio.core.core

import android.app.Application
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object CoreApp {

    fun init(application: Application) = Builder(application)

    class Builder(private val application: Application) {
        private var tag = "CoreApp"
        private var isLoggingEnabled = false

        fun initializeLogger(tag: String, isLoggingEnabled: Boolean) = apply {
            this.tag = tag
            this.isLoggingEnabled = isLoggingEnabled
        }

        fun build() {
            val enabled = isLoggingEnabled
            Logger.clearLogAdapters()
            Logger.addLogAdapter(object : AndroidLogAdapter(PrettyFormatStrategy.newBuilder().tag(tag).build()) {
                override fun isLoggable(priority: Int, tag: String?) = enabled
            })
            // Hawk 2 reads maps and lists through TypeTokens of type variables, which Gson 2.10+ refuses unless this is set.
            System.setProperty("gson.allowCapturingTypeVariables", "true")
            Hawk.init(application).build()
        }
    }
}
