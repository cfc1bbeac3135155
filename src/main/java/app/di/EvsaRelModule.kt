/*
 * Registers four Koin singletons of default message and sender values; the explicit type makes the
 * empty list resolvable as List<Message>.
 */
package app.di

import ir.lanrodor.core.model.ElroVex
import ir.lanrodor.core.model.Message
import app.contacts.MessageBundle
import org.koin.dsl.module

 val evsaRelModule = module {

    single { Message.DEFAULT }
    single { ElroVex.onAllSenders() }
    single<List<Message>> { emptyList() }
    single { MessageBundle.messageBundle }

}
