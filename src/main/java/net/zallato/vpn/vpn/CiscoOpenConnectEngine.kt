/*
 * Connects to a Cisco AnyConnect server through the OpenConnect native library, which is reached
 * only by reflection so the app still runs when the library is not bundled. startTunnel reads its
 * settings from the node payload, tears down any earlier session through stopTunnel,
 * authenticates, opens the CSTP channel, builds an Android VPN interface and passes that
 * interface's file descriptor to the library. The live library object and tun descriptor are kept
 * in two volatile fields, which stopTunnel cancels, destroys, closes and clears. Callers can use
 * isNativeCorePresent to check for the class before calling startTunnel.
 */
package net.zallato.vpn.vpn

import android.content.Context
import android.net.VpnService
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import net.zallato.vpn.core.ServerNode
import app.vpn.model.Protocol

/**
 * موتور اختصاصی Cisco AnyConnect در سطح C از طریق هسته بومی باز OpenConnect.
 */
class CiscoOpenConnectEngine : VpnEngine {

    override val protocol: Protocol = Protocol.CISCO

    /**
     * Set only after a connection has fully succeeded, and cleared by stopTunnel.
     */
    @Volatile
    private var activeTun: ParcelFileDescriptor? = null

    @Volatile
    private var activeLibInstance: Any? = null

    /**
     * Only checks whether the class can be loaded, and any Throwable, including linkage errors,
     * counts as absent.
     */
    override fun isNativeCorePresent(): Boolean {
        return try {
            Class.forName("org.infradead.libopenconnect.LibOpenConnect")
            true
        } catch (_: Throwable) {
            false
        }
    }

    override suspend fun startTunnel(
        context: Context,
        service: VpnService,
        node: ServerNode,
        onStatus: (String) -> Unit
    ): TunnelHandle = withContext(Dispatchers.IO) {
        // Falls back to host:port when the payload address is blank, so host h with port 443 gives
        // h:443.
        val address = node.getPayloadValue("anyconnect_address").ifBlank {
            "${node.host}:${node.port}"
        }
        val username = node.getPayloadValue("username")
        val password = node.getPayloadValue("password")
        val serverCertPin = node.getPayloadValue("server_cert_pin")
        val enableDtls = node.payload["enable_dtls"]?.jsonPrimitive?.booleanOrNull ?: false
        // A missing or non-integer mtu becomes 1400, and every value is clamped, so 9000 becomes
        // 1500 and 576 becomes 1200.
        val mtu = (node.payload["mtu"]?.jsonPrimitive?.intOrNull ?: 1400).coerceIn(1200, 1500)
        // A dns value that is not an array throws, and that error becomes an empty list. JSON
        // nulls are dropped, and an empty result is replaced by the defaults below.
        val dnsServers = try {
            node.payload["dns"]?.jsonArray?.mapNotNull {
                val prim = it.jsonPrimitive
                if (prim is JsonNull) null else prim.content
            } ?: emptyList()
        } catch (_: Throwable) {
            emptyList<String>()
        }.ifEmpty {
            // در نبود DNS از پنل، از سرورهای عمومی استفاده می‌شود
            listOf("1.1.1.1", "8.8.8.8")
        }

        // Checked before the library is loaded, so missing credentials fail without touching
        // native code.
        if (username.isBlank() || password.isBlank()) {
            throw IllegalArgumentException("نام کاربری یا رمز عبور سیسکو در پاسخ پنل پاسارگاد موجود نیست")
        }

        // دریافت کلاس هسته بومی از کتابخانه بومی
        val libClass: Class<*> = try {
            Class.forName("org.infradead.libopenconnect.LibOpenConnect")
        } catch (_: Throwable) {
            throw VpnCoreUnavailableException(
                "هستهٔ بومی libopenconnect.so برای Cisco AnyConnect در این بیلد بسته‌بندی نشده است. اسکریپت fetch_native_cores را اجرا کنید."
            )
        }

        // پاکسازی تونل‌های قبلی در صورت اتصال همزمان
        stopTunnel()

        onStatus("برقراری نشست TLS با سرور سیسکو (${node.countryNameFa})…")

        // Needs a public no-argument constructor. It runs outside the try, so a failure here is
        // not wrapped or followed by destroy.
        val libInstance = libClass.getDeclaredConstructor().newInstance()
        var tun: ParcelFileDescriptor? = null

        try {
            // مرحله ۱: تنظیمات اتصال
            libClass.getMethod("setProtocol", String::class.java).invoke(libInstance, "anyconnect")
            libClass.getMethod("setReportedOS", String::class.java).invoke(libInstance, "android")

            val fullUrl = "https://$address"
            libClass.getMethod("parseURL", String::class.java).invoke(libInstance, fullUrl)
            libClass.getMethod("setUsername", String::class.java).invoke(libInstance, username)
            libClass.getMethod("setPassword", String::class.java).invoke(libInstance, password)

            // تنظیم غیرفعال‌سازی DTLS در صورت عدم فعالیت
            if (!enableDtls) {
                // Optional setters are wrapped in runCatching, so a library that lacks them still
                // connects.
                runCatching {
                    libClass.getMethod("setDisableDTLS", Boolean::class.javaPrimitiveType).invoke(libInstance, true)
                }
            }

            // تایید گواهی (Pinning) پیشگیرانه سرور سیسکو
            // A configured pin that the library cannot take fails the connection.
            if (serverCertPin.isNotBlank()) {
                libClass.getMethod("setServerCert", String::class.java).invoke(libInstance, serverCertPin)
            }

            // مرحله ۲: احراز هویت و دریافت کوکی موقت
            val cookieRes = (libClass.getMethod("obtainCookie").invoke(libInstance) as? Int) ?: -1
            // A null or non-Int return is treated as -1, which means failure.
            if (cookieRes != 0) {
                throw IllegalStateException("احراز هویت Cisco AnyConnect ناموفق بود (کد $cookieRes)")
            }

            // مرحله ۳: برقراری تانل CSTP
            val cstpRes = (libClass.getMethod("makeCSTPConnection").invoke(libInstance) as? Int) ?: -1
            if (cstpRes != 0) {
                throw IllegalStateException("برقراری تانل CSTP سیسکو ناموفق بود (کد $cstpRes)")
            }

            // مرحله ۴: تنظیم فضای مجازی اندرویدی (VpnService.Builder)
            val builder: VpnService.Builder = service.Builder()
                .setSession("ZallaTo Cisco - ${node.name}")
                .setMtu(mtu)
                .addAddress("10.90.0.2", 24)
                .addRoute("0.0.0.0", 0)

            dnsServers.forEach { dns -> builder.addDnsServer(dns) }

            runCatching {
                // Excluding this app keeps its own traffic out of the tunnel, and a failure here
                // is ignored.
                builder.addDisallowedApplication(context.packageName)
            }

            // establish returns null when the VPN permission has not been granted.
            tun = builder.establish() ?: throw IllegalStateException("دسترسی VpnService صادر نشد")

            // مرحله ۵: انتقال فایل‌دیسکریپتور ران تونل به هستهٔ C لینوکس بومی OpenConnect
            libClass.getMethod("setupTunFD", Int::class.javaPrimitiveType).invoke(libInstance, tun.fd)

            // مرحله ۶: فعال‌سازی دیتاگرام لایهٔ UDP اختصاصی DTLS در صورت فعالیت
            if (enableDtls) {
                // A failure in DTLS setup is ignored, so the already working CSTP tunnel is still
                // returned.
                runCatching {
                    libClass.getMethod("setupDTLS", Int::class.javaPrimitiveType).invoke(libInstance, 60)
                }
            }

            // Stored only after every step has succeeded, so stopTunnel never acts on a half-built
            // session.
            activeLibInstance = libInstance
            activeTun = tun

            TunnelHandle(
                tunFd = tun,
                protocol = Protocol.CISCO,
                server = node
            )
        } catch (e: Exception) {
            runCatching {
                libClass.getMethod("destroy").invoke(libInstance)
            }
            runCatching { tun?.close() }
            // Prefers the cause's message because reflective invoke wraps the library's own
            // exceptions in InvocationTargetException.
            throw IllegalStateException("خطا در اتصال Cisco: ${e.cause?.message ?: e.message}", e)
        }
    }

    /**
     * Each call is wrapped separately, so a failing cancel still lets destroy and close run. Both
     * fields are nulled even if those calls fail, and nothing happens when no session is active.
     */
    override suspend fun stopTunnel() = withContext(Dispatchers.IO) {
        activeLibInstance?.let { lib ->
            runCatching {
                lib.javaClass.getMethod("cancel").invoke(lib)
            }
            runCatching {
                lib.javaClass.getMethod("destroy").invoke(lib)
            }
        }
        activeLibInstance = null

        activeTun?.let { tun ->
            runCatching { tun.close() }
        }
        activeTun = null
        // Makes the withContext block yield Unit to match the overridden signature.
        Unit
    }
}
