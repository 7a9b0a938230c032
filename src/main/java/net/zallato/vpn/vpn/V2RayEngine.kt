/*
 * Runs the libv2ray native core either as a VPN tunnel or as a short-lived local SOCKS probe. The
 * core is reached only through reflection, so the app still loads when the library is absent.
 * startTunnel first stops any earlier session, then sets up the core environment, opens the
 * VpnService interface, builds a config from the node's "uri" payload and passes the interface
 * descriptor to the controller's startLoop. stopTunnel reads and clears the two shared fields.
 * withLocalSocksProbe starts the core in the same order but keeps its controller local and always
 * stops it after the block.
 */
package net.zallato.vpn.vpn

import android.content.Context
import android.net.VpnService
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libv2ray.CoreCallbackHandler
import net.zallato.vpn.core.ServerNode
import java.lang.reflect.Proxy
import app.vpn.model.Protocol

class V2RayEngine : VpnEngine {

    override val protocol: Protocol = Protocol.V2RAY

    /**
     * Holds the controller from the last successful startTunnel, or null when no tunnel is active.
     * It is volatile because stopTunnel may run on a different thread than the start.
     */
    @Volatile
    private var activeController: Any? = null

    /**
     * Holds the interface descriptor that pairs with activeController. It is set only after
     * startLoop returns, so a failed start leaves both fields null.
     */
    @Volatile
    private var activeTun: ParcelFileDescriptor? = null

    /**
     * Checks only whether the entry class can be loaded; no core method is called.
     */
    override fun isNativeCorePresent(): Boolean = runCatching {
        Class.forName("libv2ray.Libv2ray")
    }.isSuccess

    override suspend fun startTunnel(
        context: Context,
        service: VpnService,
        node: ServerNode,
        onStatus: (String) -> Unit
    ): TunnelHandle = withContext(Dispatchers.IO) {
        val uri = node.getPayloadValue("uri")
        require(uri.isNotBlank()) { "کانفیگ V2Ray برای این سرور خالی است" }

        val coreLib = runCatching { Class.forName("libv2ray.Libv2ray") }.getOrNull()
            ?: throw VpnCoreUnavailableException(
                "هسته بومی libv2ray.aar در build موجود نیست. اسکریپت fetch_native_cores را اجرا کنید."
            )

        // Ends any earlier session first, so the fields never hold more than one controller and
        // one descriptor.
        stopTunnel()
        onStatus("راه‌اندازی تونل Xray برای ${node.countryNameFa}…")

        coreLib.getMethod("initCoreEnv", String::class.java, String::class.java)
            .invoke(null, context.filesDir.absolutePath, "")

        val builder = service.Builder()
            .setSession("DemoNet V2Ray - ${node.name}")
            .setMtu(1500)
            .addAddress("10.89.0.1", 30)
            .addRoute("0.0.0.0", 0)
            .addDnsServer("1.1.1.1")
            .addDnsServer("8.8.8.8")
        // Leaves this app's own traffic out of the tunnel. The call is wrapped in runCatching
        // because it throws when the package name is not found, and the tunnel is then established
        // without the exclusion.
        runCatching { builder.addDisallowedApplication(context.packageName) }
        val tun = builder.establish()
            ?: throw IllegalStateException("دسترسی VpnService توسط سیستم‌عامل صادر نشد")

        try {
            val configJson = V2RayConfigBuilder.buildTunConfig(uri)
            val controller = createCoreController(coreLib, onStatus)

            // The core gets the raw descriptor number, while this engine keeps the
            // ParcelFileDescriptor so it can close it later.
            controller.javaClass.getMethod("startLoop", String::class.java, Int::class.javaPrimitiveType)
                .invoke(controller, configJson, tun.fd)

            activeController = controller
            activeTun = tun
            TunnelHandle(
                tunFd = tun,
                protocol = Protocol.V2RAY,
                server = node
            )
        } catch (e: Exception) {
            runCatching { tun.close() }
            // A reflective invoke wraps the core's exception in InvocationTargetException, so the
            // cause usually carries the useful message.
            val message = e.cause?.message ?: e.message
            throw IllegalStateException(
                "خطا در اجرای هسته Xray: $message",
                e
            )
        }
    }

    override suspend fun stopTunnel() {
        withContext(Dispatchers.IO) {
            val controller = activeController
            if (controller != null) {
                // Errors from stopLoop are swallowed, so the descriptor is still closed and both
                // fields are still cleared.
                runCatching {
                    controller.javaClass.getMethod("stopLoop").invoke(controller)
                }
            }
            activeController = null
            activeTun?.let { runCatching { it.close() } }
            activeTun = null
        }
    }

    /**
     * تزریق callbackهای Kotlin به CoreController.
     */
    internal fun createCoreController(
        coreLib: Class<*>,
        onStatus: (String) -> Unit
    ): Any {
        // Builds the callback as a dynamic proxy. Every method returns 0L, and only onEmitStatus
        // does anything.
        val callbackHandler = Proxy.newProxyInstance(
            CoreCallbackHandler::class.java.classLoader,
            arrayOf(CoreCallbackHandler::class.java)
        ) { _, method, args ->
            when (method.name) {
                "onEmitStatus" -> {
                    // Takes the status text from the second argument; blank or missing text is
                    // dropped.
                    val msg = args?.getOrNull(1)?.toString().orEmpty()
                    if (msg.isNotBlank()) onStatus(msg)
                    0L
                }
                else -> 0L
            }
        }

        // Turns a null controller into an exception, so callers never get null back.
        val controller = coreLib.getMethod("newCoreController", CoreCallbackHandler::class.java)
            .invoke(null, callbackHandler)
            ?: throw IllegalStateException("خطا در ساخت CoreController")
        return controller
    }

    /**
     * تست محلی با Xray داخلی روی پورت SOCKS مشخص؛ پس از [block] هسته متوقف می‌شود.
     */
    suspend fun <T> withLocalSocksProbe(
        context: Context,
        node: ServerNode,
        localSocksPort: Int = 10819,
        block: suspend (socksPort: Int) -> T
    ): T = withContext(Dispatchers.IO) {
        val uri = node.getPayloadValue("uri")
        require(uri.isNotBlank()) { "کانفیگ V2Ray خالی است" }

        val coreLib = runCatching { Class.forName("libv2ray.Libv2ray") }.getOrNull()
            ?: throw VpnCoreUnavailableException("هسته libv2ray.aar نصب نشده است")

        coreLib.getMethod("initCoreEnv", String::class.java, String::class.java)
            .invoke(null, context.filesDir.absolutePath, "")

        val configJson = V2RayConfigBuilder.buildLocalSocksProbeConfig(uri, localSocksPort)
        // Drops the probe's status messages.
        val controller = createCoreController(coreLib) { _ -> }

        try {
            // Passes 0 instead of an interface descriptor because no VPN interface is set up here.
            controller.javaClass.getMethod(
                "startLoop",
                String::class.java,
                Int::class.javaPrimitiveType
            ).invoke(controller, configJson, 0)
            block(localSocksPort)
        } finally {
            // Runs whether block returns or throws, so the core never outlives the probe. A
            // failing stopLoop does not hide the block's result.
            runCatching {
                controller.javaClass.getMethod("stopLoop").invoke(controller)
            }
        }
    }
}
