/*
 * Builds a LoginRequest by argument name for Kotlin callers.
 */
package net.zallato.vpn.core

/**
 * Builds a [LoginRequest] by argument name, as Kotlin callers write it: a code login passes
 * [subscriptionUrl], a credentials login [username] and [password]; the others stay null.
 */
fun LoginRequest(
    subscriptionUrl: String? = null,
    username: String? = null,
    password: String? = null,
    deviceId: String,
    deviceModel: String,
): LoginRequest = LoginRequest(0, subscriptionUrl, username, password, deviceId, deviceModel)
