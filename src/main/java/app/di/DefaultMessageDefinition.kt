/*
 * Resolves a Message by returning Message.DEFAULT.get(), ignoring the scope and parameters.
 */
package app.di

import ir.lanrodor.core.model.Message
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DefaultMessageDefinition: Scope.(ParametersHolder) -> Message = {
    Message.DEFAULT.get()
}
