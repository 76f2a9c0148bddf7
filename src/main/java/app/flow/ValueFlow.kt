/*
 * Combines c0_2 and ValueSource<E> into one interface without adding members.
 */
package app.flow

import kotlinx.coroutines.c0_2

interface ValueFlow<E> : c0_2, ValueSource<E>
