/*
 * Refreshes the manifest for the view model without blocking it, setting the refresh flag on
 * before the call and off after it. A failure leaves the earlier manifest and any earlier error
 * unchanged.
 */
package app.vpn.session

import kotlinx.coroutines.flow.update

/**
 * Fetches a fresh manifest, bracketed by [VpnUiState.isRefreshing]. On success
 * the manifest is stored and [VpnUiState.error] cleared; failures only clear
 * the refresh flag.
 */
internal class RefreshManifestTask(
    private val viewModel: VpnViewModel,
) {
    suspend fun run() {
        viewModel._state.update { it.copy(isRefreshing = true) }
        runCatching { viewModel.repository.fetchManifest() }
            .onSuccess { manifest ->
                viewModel._state.update { it.copy(isRefreshing = false, error = null, manifest = manifest) }
            }
            .onFailure { viewModel._state.update { it.copy(isRefreshing = false) } }
    }
}
