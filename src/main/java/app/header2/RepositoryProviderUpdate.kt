package app.header2

import app.activedays.RepositoryProvider
import app.header.HeaderRepository
import ir.lanrodor.core.model.Header

/**
 * Stores the reply header through the header repository (provider id 10) on the device, where the
 * auto-reply path reads it back.
 */
suspend fun RepositoryProvider.update(header: Header) =
    (repository as HeaderRepository).localDataSource.updateHeader(header)
