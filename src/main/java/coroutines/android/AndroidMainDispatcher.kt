/*
 * Sealed parent for the main dispatcher. Its subclasses must share its package and module.
 */
package coroutines.android

import kotlinx.coroutines.f1_2

sealed class AndroidMainDispatcher : f1_2()
