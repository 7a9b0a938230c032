/*
 * Checks whether real data gets through a server node, either over the active tunnel or through a
 * local SOCKS port, and also times a bare TCP connect. Both public data probes lead into
 * executeDataProbe. It sizes the download from the policy, builds one client, and tries each
 * candidate URL in turn through runSingleStreamProbe until one passes or the loop ends. Every
 * attempt becomes a ProbeSample with checked set instead of a thrown error. The class keeps no
 * state between calls.
 */
package net.zallato.vpn.vpn

import okhttp3.Request

import okhttp3.OkHttpClient



import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.zallato.vpn.core.ServerNode
import net.zallato.vpn.core.SmartConnectPolicy

import app.vpn.model.ProbeSample

class DpiThroughputProber {

    /**
     * Truncates elapsed nanoseconds to whole milliseconds and floors the result at 1, so a
     * sub-millisecond reply is reported as 1 rather than 0.
     */
    private fun elapsedMs(startNanos: Long): Int {
        val ms = ((System.nanoTime() - startNanos) / 1_000_000L).toInt()
        return ms.coerceAtLeast(1)
    }

    // بدنه‌ی مشترک پروب داده؛ فقط لایهٔ پراکسی با `via` عوض می‌شود.
    private suspend fun executeDataProbe(
        node: ServerNode,
        policy: SmartConnectPolicy,
        via: Proxy?,
        deepCheck: Boolean,
    ): ProbeSample = withContext(Dispatchers.IO) {
        // Picks the byte budget by mode, then clamps it to at least 64 KiB. The ceiling is
        // maxProbeBytes, raised to 512 KiB if set lower. With maxProbeBytes 200 000, a budget of
        // 10 000 gives 65 536 and a budget of 2 000 000 gives 524 288.
        val bytesTarget = if (deepCheck) policy.deepProbeBytes else policy.fastProbeBytes
        val actualBytes = bytesTarget
            .coerceIn(65_536, policy.maxProbeBytes.coerceAtLeast(524_288))

        // Clamps the policy timeout to 2–25 s, so 30 000 becomes 25 000 and 500 becomes 2 000.
        val handshakeTimeout = policy.timeoutMs.toLong().coerceIn(2_000L, 25_000L)
        val safeTimeoutMs = minOf(handshakeTimeout, 5000L) // حداکثر 5 ثانیه

        val baseClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(safeTimeoutMs, TimeUnit.MILLISECONDS)
            readTimeout(2800L, TimeUnit.MILLISECONDS)
            callTimeout(handshakeTimeout, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(false)
            // The proxy is assigned only on the SOCKS path; with a null via the builder's own
            // routing is left untouched.
            if (via != null) {
                proxy(via)
            }
        }
        
        val client = baseClientBuilder.build()

        // The policy URL goes first when it is non-blank, with the byte count appended after & if
        // it already has a query string. The fixed fallback endpoint is always added last, so the
        // list is never empty.
        val candidates = buildList {
            if (policy.probeUrl.isNotBlank()) {
                val sep = if ("?" in policy.probeUrl) "&" else "?"
                add(policy.probeUrl + sep + "bytes=" + actualBytes)
            }
            add("https://speed.cloudflare.com/__down?bytes=" + actualBytes)
        }

        var lastFailure = "دیتا از تونل عبور نکرد"
        for (urlCandidate in candidates) {
            val result = runSingleStreamProbe(
                client = client,
                node = node,
                url = urlCandidate,
                bytesTarget = actualBytes,
                minSpeedKbps = policy.minSpeedKbps,
            )
            // A pass returns at once. A conclusive failure ends the loop only on the last
            // candidate, so a failing policy URL still lets the fallback be tried.
            if (result.passed) return@withContext result
            if (result.conclusive && urlCandidate == candidates.last()) return@withContext result
            lastFailure = result.message
        }

        // Reached when nothing returned early, for example when the last URL gave a non-2xx
        // status, which is non-conclusive. It then reports a conclusive failure with zero
        // measurements and the last message seen.
        ProbeSample(
            node = node,
            checked = true,
            passed = false,
            conclusive = true,
            latencyMs = 0,
            downloadKbps = 0.0,
            bytesReceived = 0,
            message = lastFailure,
        )
    }

    private fun runSingleStreamProbe(
        client: OkHttpClient,
        node: ServerNode,
        url: String,
        bytesTarget: Int,
        minSpeedKbps: Int,
    ): ProbeSample {
        // The clock starts before the call, so latencyMs covers sending the request and waiting
        // for headers, not a bare round trip.
        val t0 = System.nanoTime()

        val request = Request.Builder().apply {
            url(url)
            method("GET", null)
            header("Cache-Control", "no-store")
            header("Accept-Encoding", "identity")
        }.build()

        // An IOException from connecting or reading becomes a conclusive failure, so a stalled or
        // reset stream is returned as a sample rather than thrown.
        return try {
            client.newCall(request).execute().use { response ->
                if (response.code !in 200..299) {
                    // A bad status is marked non-conclusive, which lets the caller move on to the
                    // next URL.
                    return ProbeSample(
                        node = node,
                        checked = true,
                        passed = false,
                        conclusive = false,
                        latencyMs = elapsedMs(t0),
                        downloadKbps = 0.0,
                        bytesReceived = 0,
                        message = "کد وضعیت نامعتبر در تست دیتا: ${response.code}",
                    )
                }

                val ttfbMs = elapsedMs(t0)
                val body = response.body ?: return ProbeSample(
                    node = node,
                    checked = true,
                    passed = false,
                    conclusive = true,
                    latencyMs = ttfbMs,
                    downloadKbps = 0.0,
                    bytesReceived = 0,
                    message = "پاسخ خالی از تونل (احتمال فیلترینگ DPI)",
                )

                val stream = body.byteStream()
                val buffer = ByteArray(16 * 1024)
                var consumed = 0
                val tStream = System.nanoTime()

                // Reads until the target is reached or the stream ends. The last read can
                // overshoot bytesTarget by up to one 16 KiB buffer.
                while (consumed < bytesTarget) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    consumed += read
                }

                // Timing starts after headers, so the rate covers body transfer only. The 0.02 s
                // floor keeps a tiny or instant body from dividing by near zero.
                val seconds = (System.nanoTime() - tStream) / 1_000_000_000.0
                val safeSeconds = seconds.coerceAtLeast(0.02)
                // For example, 524 288 bytes in 0.5 s gives 512 KB / 0.5 = 1024 KB/s.
                val kbps = (consumed / 1024.0) / safeSeconds
                // At least 85% of the target must arrive; for 65 536 bytes that means 55 705.
                val highFidelityPass = consumed >= (bytesTarget * 0.85).toInt()
                val qualityPass = highFidelityPass && kbps >= minSpeedKbps

                if (qualityPass) {
                    ProbeSample(
                        node = node,
                        checked = true,
                        passed = true,
                        conclusive = false,
                        latencyMs = ttfbMs,
                        downloadKbps = kbps,
                        bytesReceived = consumed,
                        message = "عبور دیتای واقعی تأیید شد (${kbps.toInt()} KB/s)",
                    )
                } else {
                    // When both checks fail, the short transfer is reported ahead of the slow
                    // speed.
                    val reason = if (!highFidelityPass) {
                        "قطع جریان دیتا در میانه انتقال (بلک\u200cهول DPI — فقط ${consumed / 1024} KB عبور کرد)"
                    } else {
                        "سرعت عبور دیتا پایین\u200cتر از حد مجاز (${kbps.toInt()} KB/s < $minSpeedKbps KB/s)"
                    }
                    ProbeSample(
                        node = node,
                        checked = true,
                        passed = false,
                        conclusive = true,
                        latencyMs = ttfbMs,
                        downloadKbps = kbps,
                        bytesReceived = consumed,
                        message = reason,
                    )
                }
            }
        } catch (e: IOException) {
            ProbeSample(
                node = node,
                checked = true,
                passed = false,
                conclusive = true,
                latencyMs = elapsedMs(t0),
                downloadKbps = 0.0,
                bytesReceived = 0,
                message = "توقف عبور دیتا در تونل (DPI / Timeout): ${e.javaClass.simpleName}",
            )
        }
    }

    suspend fun probeThroughActiveTunnel(
        node: ServerNode,
        policy: SmartConnectPolicy,
        deepCheck: Boolean = false,
    ): ProbeSample = executeDataProbe(node, policy, via = null, deepCheck = deepCheck)

    /**
     * Sends the probe through a SOCKS proxy on loopback at socksPort, so the data travels through
     * whatever listens on that port.
     */
    suspend fun probeViaLocalSocks(
        node: ServerNode,
        socksPort: Int,
        policy: SmartConnectPolicy,
        deepCheck: Boolean = false,
    ): ProbeSample = executeDataProbe(
        node = node,
        policy = policy,
        via = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", socksPort)),
        deepCheck = deepCheck,
    )

    /**
     * Times only a plain TCP connect and closes the socket at once. Any failure, such as a timeout
     * or a refused connection, yields null, and a success is floored at 1 ms.
     */
    suspend fun quickTcpLatencyMs(host: String, port: Int, timeoutMs: Int = 2200): Int? =
        withContext(Dispatchers.IO) {
            val startNanos = System.nanoTime()
            runCatching {
                Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
                val latency = ((System.nanoTime() - startNanos) / 1_000_000L).toInt()
                max(1, latency)
            }.getOrNull()
        }
}
