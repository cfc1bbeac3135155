/*
 * Forwards each collected Header into the producer channel as a new Header built by
 * headerUseCase.buildHeader with the stored networks. When the incoming header text is null, a
 * fixed fallback label is used instead, and `text` is compared with the Persian language code to
 * pick between the Persian and English labels.
 */
package app.menu4

import header.HeaderUseCase
import ir.lanrodor.core.model.Header
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import util.result.Language

class MenuHeaderCollector(
    private val sender: ProducerScope<Any>,
    private val headerUseCase: HeaderUseCase,
    private val networks: SocialNetworks,
    private val text: String,
) : FlowCollector<Header> {
    override suspend fun emit(value: Header) {
        // A non-null incoming header is used whatever the language; the language check runs only
        // when it is null.
        if (value.header != null) {
            sender.send(
                Header(
                    headerUseCase.buildHeader(
                        value.header,
                        networks,
                    )
                )
            )
        } else if (text == Language.PERSIAN.languageCode) {
            // Reached only when the header is null and `text` equals
            // Language.PERSIAN.languageCode.
            sender.send(
                Header(
                    headerUseCase.buildHeader(
                        "پاسخ خودکار",
                        networks,
                    )
                )
            )
        } else {
            // Any other `text`, including an empty string, gets the English label.
            sender.send(
                Header(
                    headerUseCase.buildHeader(
                        "Auto reply",
                        networks,
                    )
                )
            )
        }
    }
}
