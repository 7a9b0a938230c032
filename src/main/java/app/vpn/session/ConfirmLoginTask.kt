/*
 * Confirms a login by passing the subscription URL and device code to the repository code login
 * call, and reports the outcome through the view model's shared state flow. It first sets the
 * loading flag and clears any old error, then makes the call inside `runCatching`, so any thrown
 * error becomes a failure. Exactly one more state update follows, for either success or failure.
 */
package app.vpn.session

import kotlinx.coroutines.flow.update

/**
 * Logs in with [deviceCode] attached. On success the user is marked logged in
 * and the returned manifest is stored; any failure ends up in
 * [VpnUiState.error]. [VpnUiState.isLoading] brackets the call.
 */
internal class ConfirmLoginTask(
    private val viewModel: VpnViewModel,
    private val subscriptionUrl: String,
    private val deviceCode: String,
) {
    suspend fun run() {
        viewModel._state.update { it.copy(isLoading = true, error = null) }
        runCatching { viewModel.repository.loginWithCode(subscriptionUrl, deviceCode) }
            .onSuccess { manifest ->
                viewModel._state.update {
                    it.copy(
                        isLoggedIn = true,
                        isLoading = false,
                        error = null,
                        username = viewModel.repository.storage.currentUsername(),
                        manifest = manifest,
                    )
                }
            }
            .onFailure { error ->
                viewModel._state.update {
                    it.copy(
                        isLoading = false,
                        error = error.message ?: "خطا در ورود",
                    )
                }
            }
    }
}
