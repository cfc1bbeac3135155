package ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies

import android.os.Parcel
import android.util.Log
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import util.result.ErrorResult
import util.result.Result

/**
 * The steps of Koin's factory { } and single { } that the app's module bodies call directly:
 * wrap the bean definition in its instance factory and index it in the module under its key.
 */
@OptIn(KoinInternalApi::class)
object EvsaRelHelpers {

    fun addFactory(beanDefinition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> {
        val factory = FactoryInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun addSingleton(beanDefinition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> {
        val factory = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun addSingle(beanDefinition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> =
        addSingleton(beanDefinition, module)

    fun applyWrappedCopy(beanDefinition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> =
        addFactory(beanDefinition, module)

    fun createConfiguredCopy(beanDefinition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> =
        addSingleton(beanDefinition, module)

    /** The generated toString tail: the builder with the value and the closing text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** One step of a data class's hashCode: the list's hash added to the hash so far, times the factor. */
    @JvmStatic
    fun combineListHash(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor

    /** Same step as combineListHash, as ProductsListState.hashCode calls it. */
    @JvmStatic
    fun addHashCode(list: List<*>, hash: Int, factor: Int): Int = combineListHash(list, hash, factor)

    /** A nullable Int in a Parcel: the presence flag, then the value. */
    fun writeFlagAndInt(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }

    /** A list in a Parcel: its size first; the caller writes the elements from the returned iterator. */
    fun writeSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    /** Logs the failed call under tag and returns its ErrorResult (ErrorResult's mask applies to exception). */
    @JvmStatic
    fun logAndCreateError(message: String, error: Exception, tag: String, mask: Int, exception: Exception): Result {
        Log.e(tag, message + error)
        return ErrorResult(mask, exception)
    }

    /** The tail of a generated toString: the int value, then the closing text. */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
}
