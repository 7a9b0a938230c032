/*
 * Runs the VPN as a foreground service that turns connect and disconnect intents into tunnel
 * sessions and publishes every state change through one shared StateFlow. A connect request loads
 * the server manifest and picks candidates for the protocol. It then either lets the orchestrator
 * probe and choose a server or starts the named server's engine and verifies the data path with
 * the prober. Once connected, a watchdog samples traffic counters every three seconds and, in
 * smart mode, restarts smart selection when sending continues without any bytes received.
 * connectJob and watchdogJob are cancelled before any new flow starts, so only one of each runs at
 * a time.
 */
package net.zallato.vpn.vpn

import app.account.AccountRepository
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.TrafficStats
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import app.vpn.model.Protocol
import app.vpn.model.TunnelState
import app.vpn.model.TunnelStats
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.zallato.vpn.MainActivity
import net.zallato.vpn.R
import net.zallato.vpn.core.ServerNode
import net.zallato.vpn.core.SmartConnectPolicy
import app.storage.PreferenceStore

/**
 * Long-lived VPN foreground service. Owns the orchestrator and exposes
 * live TunnelStats through an in-process StateFlow.
 *
 * Smart mode goes SMART_PROBING → CONNECTED; a chosen server goes
 * CONNECTING → VERIFYING_DATA → CONNECTED. ERROR marks a failed attempt.
 */
class PasaVpnService : VpnService() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later connect
     * or disconnect requests can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var connectJob: Job? = null
    private var watchdogJob: Job? = null

    private lateinit var orchestrator: SmartConnectOrchestrator
    /**
     * The orchestrator and the manual-server path share this one prober instance.
     */
    private val prober = DpiThroughputProber()
    private lateinit var repository: AccountRepository

    companion object {
        const val ACTION_CONNECT = "net.zallato.vpn.CONNECT"
        const val ACTION_DISCONNECT = "net.zallato.vpn.DISCONNECT"
        const val EXTRA_PROTOCOL = "extra_protocol"
        const val EXTRA_SERVER_ID = "extra_server_id"

        private const val CHANNEL_ID = "zallato_vpn_channel"
        /**
         * startForeground and updateNotification both use this id, so each update replaces the
         * ongoing notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 1042

        // Shared tunnel status, exposed read-only through tunnelStats
        @JvmField internal val _stats = MutableStateFlow(TunnelStats())
        val tunnelStats = _stats.asStateFlow()
    }

    override fun onCreate() {
        super.onCreate()
        repository = AccountRepository(PreferenceStore(applicationContext))
        orchestrator = SmartConnectOrchestrator(V2RayEngine(), OpenVpnEngine(), CiscoOpenConnectEngine(), prober)
        createNotificationChannel()
    }

    override fun onDestroy() {
        // Both jobs are cancelled before the scope itself, which also stops any coroutine launched
        // directly in it.
        connectJob?.cancel()
        watchdogJob?.cancel()
        scope.cancel()
        super.onDestroy()
    }

    override fun onRevoke() {
        // The system calls this when VPN permission is taken away; the tunnel is torn down and the
        // service stops, as for a user disconnect.
        disconnectNow()
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> {
                val protocol = Protocol.parse(intent.getStringExtra(EXTRA_PROTOCOL))
                // A missing server id selects smart mode through the "__smart__" sentinel, which
                // launchConnection checks for.
                val serverId = intent.getStringExtra(EXTRA_SERVER_ID) ?: "__smart__"
                // The ongoing notification is posted before the coroutine starts any network work.
                startForeground(NOTIFICATION_ID, buildNotification("در حال برقراری اتصال…"))
                launchConnection(protocol, serverId)
            }
            ACTION_DISCONNECT -> {
                disconnectNow()
                return START_NOT_STICKY
            }
        }
        // A connect request, or a restart with a null intent, returns START_STICKY; a null intent
        // matches no branch and starts no connection.
        return START_STICKY
    }

    // -------------------------------------------------------------------------
    // Connection flow
    // -------------------------------------------------------------------------

    private fun launchConnection(protocol: Protocol, serverId: String) {
        // Cancelling both jobs first means a repeated connect replaces the running attempt and its
        // watchdog instead of running beside them.
        connectJob?.cancel()
        watchdogJob?.cancel()
        connectJob = scope.launch {
            // 1. Resolve current servers for the requested protocol
            val manifest = repository.loadCachedManifest() ?: runCatching { repository.fetchManifest() }.getOrNull()
            if (manifest == null) {
                emitError("اطلاعات سرورها دریافت نشد. لطفاً دوباره همگام\u200cسازی کنید.")
                return@launch
            }
            // Only the first service entry for the protocol is used; a missing entry or an empty
            // server list both end in the same error.
            val candidates = manifest.services.firstOrNull { it.protocol == protocol }?.servers ?: emptyList()
            if (candidates.isEmpty()) {
                emitError("سروری برای ${protocol.label} در اشتراک شما موجود نیست.")
                return@launch
            }

            // Any exception from the engines or the prober, other than this attempt's
            // cancellation, stops every tunnel and moves the state to ERROR; the watchdog is never
            // started then.
            try {
                if (serverId == "__smart__") {
                    _stats.value = TunnelStats(
                        state = TunnelState.SMART_PROBING,
                        titleFa = "در حال بررسی عبور دیتا…",
                        subtitleFa = "انتخاب بهترین سرور ضد DPI بین ${candidates.size} سرور",
                        smartMode = true,
                    )
                    // smartConnect returns the tunnel handle and the winning probe sample.
                    // Progress callbacks keep the state at SMART_PROBING, and every probe result
                    // is sent as telemetry.
                    val (handle, sample) = orchestrator.smartConnect(
                        context = applicationContext,
                        service = this@PasaVpnService,
                        protocol = protocol,
                        list = candidates,
                        policy = manifest.smartConnect,
                        reporter = { title, subtitle ->
                            _stats.value = _stats.value.copy(
                                state = TunnelState.SMART_PROBING,
                                titleFa = title,
                                subtitleFa = subtitle,
                            )
                            updateNotification(title)
                        },
                        onProbe = { s ->
                            repository.sendProbeTelemetry(s, networkType = "unknown")
                        },
                    )
                    enterConnectedState(
                        server = handle.server,
                        probeScore = sample.score,
                        smartMode = true,
                        verified = sample.verified,
                        policy = manifest.smartConnect,
                        candidates = candidates,
                    )
                } else {
                    // An id that matches no candidate falls back to the first server rather than
                    // failing.
                    val selected = candidates.firstOrNull { it.id == serverId } ?: candidates.first()
                    _stats.value = TunnelStats(
                        state = TunnelState.CONNECTING,
                        activeServer = selected,
                        titleFa = "در حال اتصال…",
                        subtitleFa = "${selected.countryNameFa} · ${selected.name}",
                    )
                    updateNotification("در حال اتصال به ${selected.countryNameFa}…")

                    // Establish tunnel via the protocol's engine
                    val engine = orchestrator.engineFor(protocol)
                    // The engine's status callback only replaces the subtitle, leaving the state
                    // and title set just before it.
                    val handle = engine.startTunnel(
                        context = applicationContext,
                        service = this@PasaVpnService,
                        node = selected,
                    ) { detail ->
                        // Engine status text is shown as the subtitle
                        _stats.value = _stats.value.copy(subtitleFa = detail)
                    }
                    // Control plane is up; now verify real data path passes DPI.
                    _stats.value = _stats.value.copy(
                        state = TunnelState.VERIFYING_DATA,
                        titleFa = "تأیید عبور دیتا…",
                        subtitleFa = "بررسی عدم مسدودی DPI روی ${selected.countryNameFa}",
                    )
                    // This probe runs through the tunnel that is already up. The state becomes
                    // CONNECTED whether or not the sample is verified; the flag is stored as
                    // dataPathVerified.
                    val sample = prober.probeThroughActiveTunnel(
                        node = selected,
                        policy = manifest.smartConnect,
                        deepCheck = false,
                    )
                    repository.sendProbeTelemetry(sample, networkType = "unknown")
                    enterConnectedState(
                        server = handle.server,
                        probeScore = sample.score,
                        smartMode = false,
                        verified = sample.verified,
                        policy = manifest.smartConnect,
                        candidates = candidates,
                    )
                }
            } catch (t: Exception) {
                if (t is CancellationException) throw t
                orchestrator.stopAll()
                emitError(t.message ?: "خطا در برقراری اتصال")
            }
        }
    }

    private fun enterConnectedState(
        server: ServerNode,
        probeScore: Double,
        smartMode: Boolean,
        verified: Boolean,
        policy: SmartConnectPolicy,
        candidates: List<ServerNode>,
    ) {
        // The stats object is rebuilt from scratch, so speeds from a previous session reset to
        // defaults and the session start time is stamped now.
        _stats.value = TunnelStats(
            state = TunnelState.CONNECTED,
            activeServer = server,
            titleFa = "متصل شد",
            subtitleFa = "${server.countryNameFa} · ${server.name}",
            currentProbeScore = probeScore,
            sessionStartedAtMs = System.currentTimeMillis(),
            smartMode = smartMode,
            dataPathVerified = verified,
        )
        updateNotification("متصل به ${server.countryNameFa} (${server.protocol.label})")
        // The watchdog must start after the state is CONNECTED, because its loop exits at once in
        // any other state.
        startTrafficAndDpiWatchdog(server, smartMode, policy, candidates)
    }

    // -------------------------------------------------------------------------
    // Watchdog: real-time throughput + stall detection (smart failover trigger)
    // -------------------------------------------------------------------------

    private fun startTrafficAndDpiWatchdog(
        activeServer: ServerNode,
        smartMode: Boolean,
        policy: net.zallato.vpn.core.SmartConnectPolicy,
        candidates: List<ServerNode>,
    ) {
        watchdogJob?.cancel()
        watchdogJob = scope.launch {
            // TrafficStats returns a negative value when unsupported, so negatives are clamped to
            // zero for the baseline and each sample. These are device-wide totals, not per-tunnel
            // counts.
            var lastRx = TrafficStats.getTotalRxBytes().coerceAtLeast(0L)
            var lastTx = TrafficStats.getTotalTxBytes().coerceAtLeast(0L)
            var nonPassStreakSeconds = 0

            // The loop ends by itself once disconnectNow, emitError or a new attempt moves the
            // state away from CONNECTED.
            while (isActive && _stats.value.state == TunnelState.CONNECTED) {
                // Allow a moment for traffic to flow before each measurement.
                delay(3_000)

                val rx = TrafficStats.getTotalRxBytes().coerceAtLeast(0L)
                val tx = TrafficStats.getTotalTxBytes().coerceAtLeast(0L)
                val rxDelta = (rx - lastRx).coerceAtLeast(0L)
                val txDelta = (tx - lastTx).coerceAtLeast(0L)
                // Integer division over the fixed 3-second window: 30,000 received bytes give
                // downBps 10,000.
                val downBps = rxDelta / 3
                val upBps = txDelta / 3
                lastRx = rx; lastTx = tx
                _stats.value = _stats.value.copy(downloadBps = downBps, uploadBps = upBps)

                // DPI stall heuristic: we are sending data but receiving nothing
                // for longer than the policy window → likely middlebox block.
                if (smartMode && txDelta > 2_048 && rxDelta == 0L) {
                    // The streak grows only when more than 2,048 bytes were sent with zero
                    // received; a quiet interval with nothing received leaves it unchanged, and
                    // any received byte resets it.
                    nonPassStreakSeconds += 3
                    // With stallWatchdogSeconds 9, three stalled samples in a row give 3+3+3 = 9
                    // and trigger failover. With one candidate, no failover ever happens.
                    if (nonPassStreakSeconds >= policy.stallWatchdogSeconds && candidates.size > 1) {
                        // DPI likely shifted: rotate to next healthy server seamlessly.
                        orchestrator.markCooldown(activeServer.serverKey)
                        orchestrator.stopAll()
                        launchConnection(activeServer.protocol, "__smart__")
                        // launchConnection has just cancelled this same watchdog job, so the
                        // coroutine returns right away.
                        return@launch
                    }
                } else if (rxDelta > 0L) nonPassStreakSeconds = 0
            }
        }
    }

    private fun disconnectNow() {
        connectJob?.cancel(); watchdogJob?.cancel()
        // Teardown runs in a new coroutine because the jobs cancelled just above may still be
        // running. The state becomes DISCONNECTED only after stopAll completes.
        scope.launch {
            orchestrator.stopAll()
            _stats.value = TunnelStats(
                state = TunnelState.DISCONNECTED,
                titleFa = "متصل نیست",
                subtitleFa = "برای شروع اتصال روی دکمه بالا ضربه بزنید",
            )
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    private fun emitError(message: String) {
        // Setting ERROR also stops a running watchdog. The service itself is not stopped here,
        // only removed from the foreground.
        _stats.value = TunnelStats(
            state = TunnelState.ERROR,
            titleFa = "اتصال برقرار نشد",
            subtitleFa = message,
        )
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    // -------------------------------------------------------------------------
    // Notifications
    // -------------------------------------------------------------------------

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O (API 26); older versions post without a
        // channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_LOW,
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel)
    }

    private fun buildNotification(text: String): Notification {
        // Request codes 0 and 1 keep the open-app and disconnect PendingIntents distinct;
        // FLAG_UPDATE_CURRENT refreshes their extras when they are rebuilt.
        val openApp = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The disconnect action sends ACTION_DISCONNECT back into onStartCommand of this service.
        val disconnect = PendingIntent.getService(
            this, 1,
            Intent(this, PasaVpnService::class.java).setAction(ACTION_DISCONNECT),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_vpn_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(openApp)
            .setOngoing(true)
            .addAction(0, getString(R.string.disconnect), disconnect)
        return builder.build()
    }

    private fun updateNotification(text: String) {
        val manager = getSystemService(NotificationManager::class.java)
        // Each call rebuilds the whole notification, PendingIntents included, and posts it under
        // the same id.
        manager?.notify(NOTIFICATION_ID, buildNotification(text))
    }
}
