package app.pelvelin

import app.network.store.AllNetworksRepository
import app.sales.networks.AllNetworksUseCaseContainer
import ir.lanrodor.core.model.AllNetworks
import kotlinx.coroutines.flow.Flow

/**
 * Reads the stored networks through the repository that the get use case wraps.
 */
fun AllNetworksUseCaseContainer.getNetworks(): Flow<AllNetworks> =
    (getAllNetworksUseCase.repository as AllNetworksRepository).localDataSource.getAllNetworks()

/**
 * Stores the networks through the repository that the set use case wraps.
 */
suspend fun AllNetworksUseCaseContainer.saveNetworks(allNetworks: AllNetworks) =
    (setAllNetworksUseCase.repository as AllNetworksRepository).localDataSource.setAllNetworks(allNetworks)
