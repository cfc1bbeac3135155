/*
 * Creates the AutoReplyHandler lazily through Koin when invoked. It resolves the handler in the
 * view model store of the supplied owner, using the optional qualifier and parameters.
 */
package app.autoreply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> AutoReplyHandler {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AutoReplyHandler {
        val viewModelStore = owner().viewModelStore
        // Extras from the caller take priority; when no producer is given, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope is taken from the fragment, not from the owner whose store holds the view
        // model.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            AutoReplyHandler::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
