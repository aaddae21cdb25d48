/*
 * Collects standalone top-level helpers: closing resources without losing a primary error,
 * searching a view tree, merging coroutine contexts, wrapping and reporting errors, building
 * serialization error messages, adding JSON fields, resuming a continuation with a task's result,
 * and hashing files. The functions share no state, apart from the two JvmField constants at the
 * end. The file name annotation lets Java code call them as static methods of AppUtils.
 */
@file:JvmName("AppUtils")

package app.util

import android.view.View
import android.view.ViewGroup
import app.common.CommonUtils
import app.delivery.UndeliveredException
import app.dispatch.DispatchedContinuation
import app.handlers.IndexedHandler
import app.json.JsonNullLiteral
import app.json.JsonPrimitive
import app.rx.core.SchedulerResult
import app.rx.errors.BusinessException
import app.rx.errors.ExpectedException
import app.rx.errors.WrappedException
import app.rx.functions.SchedulerCallable
import app.rx.util.ErrorWrapper
import app.serialization.SerializationError
import app.serialization.Serializer
import app.tasks.EmptyState
import app.tasks.TaskState
import app.tasks.UndispatchedState
import com.fenreria.sdk.q3_2
import com.fenreria.sdk.s_2
import com.fenreria.sdk.v_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/**
 * With no primary throwable, an error from close propagates to the caller; with one, a close
 * failure is added to it as suppressed, so the first error stays the one thrown. A null closeable
 * does nothing.
 */
fun closeSafely(closeable: Closeable?, throwable: Throwable?) {
    if (closeable != null) {
        if (throwable == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (th: Throwable) {
                CommonUtils.addSuppressed(throwable, th)
            }
        }
    }
}

/**
 * Walks the tree depth-first and compares by identity, so only the same instance matches; the
 * group itself is not checked, only its descendants at any depth.
 */
fun containsView(viewGroup: ViewGroup, view: View): Boolean {
    val childCount = viewGroup.childCount
    for (i in 0 until childCount) {
        val childAt = viewGroup.getChildAt(i)
        if (childAt === view) {
            return true
        }
        if (childAt is ViewGroup && containsView(childAt, view)) {
            return true
        }
    }
    return false
}

// Folds every element of [context] onto [context1] with the shared merge operation.
fun plusContext(context1: CoroutineContext, context: CoroutineContext): CoroutineContext {
    // An empty addition returns the first context as it is, with no merge done.
    if (context === EmptyCoroutineContext) {
        return context1
    }
    return context1 + context
}

/**
 * Every failure, including the NullPointerException from a null callable, is caught and rethrown
 * as whatever ErrorWrapper.wrap returns.
 */
fun callAndRequireNonNull(schedulerCallable: SchedulerCallable?): SchedulerResult {
    return try {
        val call = schedulerCallable!!.call()
        v_2.c(call, "Scheduler Callable result can't be null")
        call as SchedulerResult
    } catch (th: Throwable) {
        throw ErrorWrapper.wrap(th)
    }
}

// Runs the handler; a failure either starts a new exception or is added as suppressed to the given one.
fun callHandlerCatching(
    handler: (Any?) -> Unit,
    element: Any?,
    exception: UndeliveredException?
): UndeliveredException? {
    try {
        handler(element)
    } catch (th: Throwable) {
        // A fresh exception is created when none exists yet or when this throwable is already its
        // cause, so the same error is never added as suppressed to the exception it caused.
        if (exception == null || exception.cause === th) {
            return UndeliveredException("Exception in undelivered element handler for $element", th, 7)
        }
        CommonUtils.addSuppressed(exception, th)
    }
    // On success the incoming exception comes back unchanged, so a caller can thread the return
    // value through a loop over many elements and get null if none failed.
    return exception
}

/**
 * Never returns normally: it always throws SerializationError, with one message for a missing
 * discriminator and another for an unregistered subclass name.
 */
fun throwUnregisteredSubclass(subClassName: String?, baseClass: KClass<*>) {
    val classDiscriminatorHint =
        "in the scope of '${baseClass.simpleName}'"
    val message = if (subClassName == null) {
        "Class discriminator was missing and no default polymorphic serializers were registered " + classDiscriminatorHint
    } else {
        "Class '${subClassName}' is not registered for polymorphic serialization $classDiscriminatorHint.\n" +
                "Mark the base class as 'sealed' or register the serializer explicitly."
    }
    throw SerializationError(message)
}

fun putBoolean(builder: q3_2, key: String?, value: Boolean?) {
    // A null Boolean is written as the JSON null literal, not left out.
    builder.f(key, if (value == null) JsonNullLiteral.INSTANCE else JsonPrimitive(value, false))
}

fun definedOwnProperty(builder: q3_2, key: String, value: String?) {
    builder.f(key, CommonUtils.toJsonPrimitive(value))
}

// Hands the error to the current thread's uncaught exception handler, wrapping unexpected types first.
fun reportUncaughtException(th: Throwable?) {
    // Null, IllegalStateException, NullPointerException, IllegalArgumentException,
    // BusinessException and ExpectedException pass through as they are; anything else, for example
    // an IOException, is wrapped in WrappedException first.
    var runtimeException: Throwable = th ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    if (!(runtimeException is BusinessException || runtimeException is IllegalStateException || runtimeException is NullPointerException || runtimeException is IllegalArgumentException || runtimeException is ExpectedException)) {
        runtimeException = WrappedException(runtimeException)
    }
    runtimeException.printStackTrace()
    val currentThread = Thread.currentThread()
    // The thread's handler is used, falling back to its thread group when none was set, so what
    // follows depends on that handler.
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, runtimeException)
}

fun checkRunnable(runnable: Runnable?) {
    if (runnable == null) {
        throw NullPointerException("run is null")
    }
}

// Resumes the continuation with the task's outcome; in the stackful mode the thread context is set up around it.
fun resumeWithMode(taskState: TaskState, continuation: Continuation<Any?>, isStackful: Boolean) {
    // The state is taken once and then used for both the exception and the value lookup, so both
    // read the same snapshot.
    val takeState: Any? = taskState.takeState()
    val exceptionOrNull: Throwable? = taskState.exceptionFor(takeState)
    val result = if (exceptionOrNull != null) {
        Result.failure(exceptionOrNull)
    } else {
        Result.success(taskState.valueFor(takeState))
    }

    if (isStackful) {
        // The stackful mode requires a DispatchedContinuation; any other continuation throws a
        // ClassCastException here.
        val dispatchedContinuation = continuation as DispatchedContinuation
        val continuation = dispatchedContinuation.continuation
        val context = continuation.context
        val oldState = com.bumptech.glide.e.G(context, dispatchedContinuation.countOrElement)

        // When oldState is the e.b sentinel no UndispatchedState is created, and the finally block
        // then always restores.
        val undispatchedState: UndispatchedState? = if (oldState !== com.bumptech.glide.e.b) {
            com.bumptech.glide.d_2.P(continuation, context, oldState)
        } else {
            null
        }
        try {
            dispatchedContinuation.continuation.resumeWith(result)
        } finally {
            if (undispatchedState == null || undispatchedState.shouldRestore()) {
                com.bumptech.glide.e.v(context, oldState)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}

fun createEmptyState(): EmptyState {
    return EmptyState(null)
}

// Returns the MD5 and SHA-256 hex digests of the file, or null when they cannot be computed.
fun computeFileHashes(file: File): s_2? {
    try {
        // The use block closes the stream on every exit, including the early returns and the
        // exceptions caught below.
        FileInputStream(file).use { fis ->
            val md5Digest = MessageDigest.getInstance("MD5")
            val sha256Digest = MessageDigest.getInstance("SHA-256")

            // Both digests are fed from the same 1024-byte chunks, so the file is read only once;
            // an empty file still yields the digests of empty input.
            val buffer = ByteArray(1024)
            var bytesRead: Int

            while (fis.read(buffer).also { bytesRead = it } != -1) {
                md5Digest.update(buffer, 0, bytesRead)
                sha256Digest.update(buffer, 0, bytesRead)
            }

            val md5Hash = md5Digest.digest().toHexString()
            val sha256Hash = sha256Digest.digest().toHexString()

            // MD5 gives 16 bytes and SHA-256 gives 32 bytes, which toHexString turns into 32 and
            // 64 characters.
            if (md5Hash.length == 32 && sha256Hash.length == 64) {
                return s_2(md5Hash, sha256Hash)
            }

            return null
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return null
    }
}

fun ByteArray.toHexString(): String {
    val sb = StringBuilder()
    for (byte in this) {
        // Adding 0x100 makes the hex string three digits long, and the leading 1 is dropped to
        // keep a zero-padded pair: byte 0x0A gives 266, then "10a", then "0a"; byte -1 gives 511,
        // then "1ff", then "ff".
        sb.append(((byte.toInt() and 0xFF) + 0x100).toString(16).substring(1))
    }
    return sb.toString()
}

/**
 * Exposed as a static field shared by every caller, not as a getter.
 */
@JvmField
val INDEXED_HANDLER = IndexedHandler(0)

/**
 * One shared empty array that callers can reuse instead of making new empty arrays.
 */
@JvmField
val EMPTY_SERIALIZERS: Array<Serializer<*>> = emptyArray<Serializer<*>>()
