/*
 * Builds the main-thread dispatcher once when this file's class loads. It wraps a main-looper
 * Handler created by createHandler. Any exception leaves dispatcher null instead of failing the
 * load. From Java, these members are reached through the class name MainDispatcherLoader.
 * createHandler tries to build an asynchronous Handler through reflection, and only the
 * hidden-constructor lookup has a plain Handler fallback.
 */
@file:JvmName("MainDispatcherLoader")

package coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

@JvmField
val dispatcher: AndroidMainDispatcher? = runCatching {
    // true asks for an async Handler, whose messages are not held back by synchronization
    // barriers.
    HandlerContext(Looper.getMainLooper().createHandler(true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun Looper.createHandler(async: Boolean): Handler {

    if (async) {
        // From API 28, the static createAsync factory exists, so it is invoked with a null
        // receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        }

        val constructor = try {
            // Hidden Handler(Looper, Callback, boolean async) constructor
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // If the hidden constructor is not present, this falls back to an ordinary synchronous
            // Handler on this looper.
            return Handler(this)
        }

        return constructor.newInstance(this, null, true)
    }

    // Callers that pass async = false always get a plain Handler.
    return Handler(this)
}
