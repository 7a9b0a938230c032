/*
 * Runs a plain username and password login against the repository and writes the outcome into the
 * view model's shared state flow. Setting the loading flag and clearing the old error comes first.
 * Because the call runs inside `runCatching`, any thrown error is turned into the failure branch.
 * Either branch then makes exactly one update that clears the loading flag.
 */
package app.vpn.session

import kotlinx.coroutines.flow.update

/**
 * Logs in with username and password. On success the user is marked logged in
 * and the returned manifest is stored; any failure ends up in
 * [VpnUiState.error]. [VpnUiState.isLoading] brackets the call.
 */
internal class LoginTask(
    private val viewModel: VpnViewModel,
    private val subscriptionUrl: String,
    private val username: String,
    private val password: String,
) {
    suspend fun run() {
        viewModel._state.update { it.copy(isLoading = true, error = null) }
        runCatching { viewModel.repository.login(subscriptionUrl, username, password) }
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
