// Library internals (Play services tasks, the contacts query DSL, Kotlin reflection descriptors,
// AppCompat resource helpers) that R8 merged into CommonUtils. The libraries themselves are served,
// so this file stays out of the build (README, "Left out").
package app.utils

import a4.Assertions
import bg.ValueGroup
import c.BlockingListener
import c.ContactItemBinding
import account.filter.AccountFilterFunction
import account.filter.FilterExpressionRewriter
import com.google.gson.m_2
import contacts.core.entities.DataEntity
import d7.ByteInputStream
import d7.NotFoundClasses
import fh.ClassId
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.ModuleDescriptor
import descriptors.OuterClassIdGetter
import descriptors.ZeroConstantFunction
import ih.ModuleCapabilities
import ik.ThreadChecks
import kotlin.jvm.internal.j_2
import og.NoLookupLocation.FROM_DESERIALIZATION
import app.contacts4.AbstractDataField
import app.contacts4.Expression
import app.contacts4.FieldOperator
import app.contacts4.FieldWrapper
import app.contacts4.Group
import app.contacts4.LogicalOperator
import app.contacts4.EqualityOperator
import app.contacts4.Term
import z4.ForwardingListener
import z4.OnFailureListener
import z4.OnSuccessListener
import z4.TaskExecutors
import z4.TaskImpl

/**
 * Blocking waits on TaskImpl tasks and factories for them; recursive walks over filter Expression
 * trees, where a leaf has a FieldWrapper on the left and an inner node joins two Groups with a
 * LogicalOperator; reading a ByteInputStream into one array; and lookups of class descriptors and
 * of colour and drawable attributes. Every task helper reads a finished task at once through
 * getTaskResult. For an unfinished task, listeners are queued and flushed before the calling
 * thread blocks. The expression walks throw m_2 for a node of any other shape, and no helper keeps
 * state between calls.
 */
object CommonUtilsLibraryParts {

    fun maskValue(entity: DataEntity, phoneNumber: String): String {
        // Only the length is used, so "abcd" gives "****" and an empty string gives "".
        return "*".repeat(phoneNumber.length)
    }
    fun isFieldInCollection(expression: Expression, strings: Collection<String>): Boolean {
        val left = expression.left
        val right = expression.right
        // Both sides of an inner node must pass, whatever its LogicalOperator is, so the answer is
        // true only if every leaf's column is in strings.
        return when {
            left is FieldWrapper -> left.field.columnName in strings
            left is Group && expression.operator is LogicalOperator && right is Group ->
                isFieldInCollection(left.expression, strings) && isFieldInCollection(
                    right.expression, strings
                )
            else -> throw m_2(expression)
        }
    }
    fun <TResult> Task<TResult?>.getTaskResult(): TResult? {
        // A successful task gives its result, which may be null; a cancelled one raises
        // CancellationException; any other failure is wrapped in ExecutionException.
        return if (isSuccessful) {
            result
        } else if ((this as TaskImpl).cancelled) {
            throw CancellationException("Task is already canceled")
        } else {
            throw ExecutionException(exception)
        }
    }

    fun <TResult> Task<TResult?>.awaitTask(): Any? {
        // This blocks the calling thread, so calling it from the main thread is refused.
        ThreadChecks.checkNotMainThread("Must not be called on the main application thread")
        Objects.requireNonNull(this, "Task must not be null")
        // A task that is already complete is read without any listener.
        return if (isComplete) {
            getTaskResult()
        } else {
            val blockingListener: BlockingListener<Any?> = BlockingListener()
            val exe: Executor = TaskExecutors.SAME_THREAD

            // The same listener is registered for success and for failure, and each queue entry is
            // flushed right after it is added, so whichever outcome arrives releases the wait.
            this.a(exe, blockingListener)
            val impl = this as TaskImpl
            val listenerQueue = impl.listenerQueue
            listenerQueue.add(ForwardingListener(exe, blockingListener as OnSuccessListener<TResult?>))
            impl.flush()
            listenerQueue.add(ForwardingListener(exe, blockingListener as OnFailureListener))
            impl.flush()
            blockingListener.waitForLatch()
            // The outcome is read again here, so a failure or a cancel surfaces as the exception
            // getTaskResult raises.
            this.getTaskResult()
        }
    }

    fun <TResult> TaskImpl.awaitTaskTimeout(timeout: Long, unit: TimeUnit?): Any? {
        ThreadChecks.checkNotMainThread("Must not be called on the main application thread")
        Objects.requireNonNull(this, "Task must not be null")
        Objects.requireNonNull(unit, "TimeUnit must not be null")
        return if (isComplete) {
            getTaskResult()
        } else {
            val blockingListener: BlockingListener<Any?> = BlockingListener()
            val exe: Executor = TaskExecutors.SAME_THREAD

            this.a(exe, blockingListener)
            val listenerQueue = this.listenerQueue
            listenerQueue.add(ForwardingListener(exe, blockingListener as OnSuccessListener<TResult?>))
            this.flush()
            listenerQueue.add(ForwardingListener(exe, blockingListener as OnFailureListener))
            this.flush()
            // A false return means the time ran out before any listener fired; the task itself is
            // left running.
            if (blockingListener.latch.await(timeout, unit)) {
                this.getTaskResult()
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }
    }

    /**
     * This returns at once with a pending task; the executor's thread later fills it with the
     * callable's value or with the exception it threw.
     */
    fun Executor.runAsTask(callable: Callable<Any?>): TaskImpl {
        Objects.requireNonNull(this, "Executor must not be null")
        val taskCompletionSource = TaskImpl()
        this.execute {
            try {
                taskCompletionSource.setResult(callable.call())
            } catch (e: Exception) {
                taskCompletionSource.setException(e)
            }
        }
        return taskCompletionSource
    }

    fun ByteInputStream.readAllBytes(): ByteArray {
        val defaultBufferSize = 8192
        val maxBufferSize = Integer.MAX_VALUE - 8 // (heap space)
        val buffers = ArrayDeque<ByteArray>(20)

        // start with a small buffer and grow each following one
        var capacity = minOf(defaultBufferSize, maxOf(128, Integer.highestOneBit(0) * 2))
        var nread = 0
        // Each pass adds one buffer and fills it until it is full or the stream ends. For a
        // 1000-byte stream, buffers of 128 and 512 are filled (nread 640), then the 2048-byte one
        // gets 360 bytes before read returns -1.
        while (nread < maxBufferSize) {
            val bufferLength = minOf(capacity, maxBufferSize - nread)
            val buffer = ByteArray(bufferLength)
            buffers.add(buffer)
            var offset = 0
            while (offset < bufferLength) {
                val n = this.read(buffer, offset, bufferLength - offset)
                // End of stream returns everything read so far, and an empty stream yields a
                // zero-length array.
                if (n == -1) {
                    return buffers.join(nread)
                }
                offset += n
                nread += n
            }

            // grow fourfold while small, then double, saturating at the Int range
            val grown = capacity.toLong() * (if (capacity < 4096) 4 else 2)
            // Growth goes 128, 512, 2048, 8192, then doubles; the Long product is clamped so that
            // a doubling past the Int range does not wrap.
            capacity = grown.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
        }

        // the largest possible array is full; any further byte cannot fit
        if (read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return buffers.join(maxBufferSize)
    }

    fun ArrayDeque<ByteArray>.join(size: Int): ByteArray {
        if (isEmpty()) return ByteArray(0)
        val buffer = remove()
        // If everything fits in the first buffer, it is returned without a copy.
        if (buffer.size == size) return buffer
        var remaining = size - buffer.size
        // copyOf keeps the first buffer's bytes and pads the array to size. In the 1000-byte case,
        // 128 bytes are kept, then 512 and 360 are copied after them.
        val buf = buffer.copyOf(size)
        while (remaining > 0) {
            val b = remove()
            val len = remaining.coerceAtMost(b.size)
            // size - remaining is the next free offset; len stops the last, partly filled buffer
            // from adding its unused tail.
            b.copyInto(buf, size - remaining, 0, len)
            remaining -= len
        }
        return buf
    }

    fun hasFieldNamed(expression: Expression, name: String): Boolean {
        val left = expression.left
        val right = expression.right
        return when {
            // Unlike isFieldInCollection, either side of an inner node may match, so one matching
            // leaf anywhere is enough.
            left is FieldWrapper -> left.field.columnName == name
            left is Group && expression.operator is LogicalOperator && right is Group ->
                hasFieldNamed(left.expression, name) || hasFieldNamed(right.expression, name)
            else -> throw m_2(expression)
        }
    }


    fun substituteFields(
        expression: Expression,
        substituteField: (FieldWrapper) -> FieldWrapper = AccountFilterFunction.FIELD_HOLDER_CHECK,
        substituteValue: (Term) -> Term = AccountFilterFunction.PASS_THROUGH,
    ): Expression {
        val left = expression.left
        val operator = expression.operator
        val right = expression.right

        return when {
            // A leaf is rebuilt with its field and its value passed through the two functions; its
            // operator, extra1 and extra2 are kept.
            left is FieldWrapper && operator is FieldOperator && right is Term -> {
                Expression(substituteField(left), operator, substituteValue(right), expression.extra1, expression.extra2)
            }

            // An inner node keeps its operator and is rebuilt around both rewritten subtrees, each
            // in a new Group.
            left is Group && operator is LogicalOperator && (right is Group) -> Expression(
                Group(substituteFields(left.expression, substituteField, substituteValue)),
                operator,
                Group(substituteFields(right.expression, substituteField, substituteValue)),
                expression.extra1,
                expression.extra2
            )

            else -> throw m_2(expression)
        }
    }

    fun referencesField(field: AbstractDataField, expression: Expression): Boolean {
        val left = expression.left
        val operator = expression.operator
        val right = expression.right
        return when {
            left is FieldWrapper && operator is FieldOperator && right is Term -> {
                // A leaf counts only when it is the given field compared with EqualityOperator;
                // another operator on the same field gives false.
                left.field == field && operator == EqualityOperator
            }

            left is Group && operator is LogicalOperator && right is Group -> {
                referencesField(field, left.expression) || referencesField(
                    field, right.expression
                )
            }

            else -> throw m_2(expression)
        }
    }


    val ValueGroup.valueCount: Int
        get() = values().count()

    fun mapFieldValues(expression: Expression, rewriter: FilterExpressionRewriter): Expression {
        val left = expression.left
        val operator = expression.operator
        val right = expression.right
        return when {
            // Leaves come back unchanged; only the inner nodes go through the rewriter.
            left is FieldWrapper && operator is FieldOperator && right is Term -> expression
            left is Group && operator is LogicalOperator && (right is Group) -> {
                // The children are mapped first, so the rewriter always receives subtrees that
                // have already been rewritten.
                rewriter.rewriteExpression(
                        mapFieldValues(left.expression, rewriter),
                        expression.operator,
                        mapFieldValues(right.expression, rewriter),
                        expression.extra1,
                        expression.extra2
                )
            }

            else -> throw m_2(expression)
        }
    }

    fun findClassDescriptor(
        module: ModuleDescriptor, classId: ClassId,
    ): ClassDescriptor? = resolveClassifier(module, classId) as? ClassDescriptor

    fun resolveClassifier(module: ModuleDescriptor, classId: ClassId): ClassifierDescriptor? {
        // The module must have the DEFAULT capability before any lookup.
        Assertions.assertTrue(module.getCapability(ModuleCapabilities.DEFAULT))
        val packageView = module.getPackage(classId.packageFqName)

        // For a nested class the relative name splits into segments, e.g. Outer.Inner gives
        // [Outer, Inner].
        val segments = classId.relativeClassName.pathSegments()
        val memberScope = packageView.memberScope
        // The first segment is looked up in the package scope, and each following one in the
        // inner-classes scope of the one before.
        var classifier = memberScope.getContributedClassifier(segments.first(), FROM_DESERIALIZATION) ?: return null

        for (name in segments.subList(1, segments.size)) {
            // A missing name or a classifier that is not a class, at any level, ends the search
            // with null.
            val scope = (classifier as? ClassDescriptor)?.unsubstitutedInnerClassesScope ?: return null
            classifier = scope.getContributedClassifier(name, FROM_DESERIALIZATION) as? ClassDescriptor ?: return null
        }

        return classifier
    }

    fun findClassOrNotFound(
        module: ModuleDescriptor,
        classId: ClassId,
        notFoundClasses: NotFoundClasses,
    ): ClassDescriptor = findClassDescriptor(module, classId) ?: notFoundClasses.createClass(
        classId, generateSequence(classId, OuterClassIdGetter.instance).map(ZeroConstantFunction.instance).toList()
    )

    /**
     * Both factories hand back tasks that are already complete, so the await helpers read them
     * without blocking.
     */
    fun failedTask(e: Exception): TaskImpl {
        val taskCompletionSource = TaskImpl()
        taskCompletionSource.setException(e)
        return taskCompletionSource
    }

    fun completedTask(result: Any?): TaskImpl {
        val taskCompletionSource = TaskImpl()
        taskCompletionSource.setResult(result)
        return taskCompletionSource
    }

    fun Context.resolveColorStateListCompat(
        typedArray: ContactItemBinding,
        index: Int,
    ): ColorStateList? {
        // The resource id is tried first through ContextCompat.
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val value: ColorStateList? = ContextCompat.getColorStateList(this, resourceId)
                if (value != null) {
                    return value
                }
            }
        }

        // This fallback is reached when the attribute is absent, its id is 0, or the lookup gave
        // null.
        return typedArray.getColorStateList(index)
    }

    fun Context.resolveDrawable(
        typedArray: TypedArray, index: Int,
    ): Drawable? {
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                // This is the same order as for colours: resource id first, then the typed array's
                // own value.
                val value = j_2.e(this, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return typedArray.getDrawable(index)
    }

}
