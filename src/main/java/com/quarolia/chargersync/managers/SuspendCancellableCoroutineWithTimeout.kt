/*
 * Suspends within a child coroutineScope until block resumes its continuation; no time limit is
 * applied here.
 */
package com.quarolia.chargersync.managers

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend inline fun <T> suspendCancellableCoroutineWithTimeout(
    crossinline block: (cancellableContinuation: CancellableContinuation<T>) -> Unit
): T = coroutineScope { suspendCancellableCoroutine(block) }
