/*
 * Runs an OpenVPN tunnel for a ServerNode. It writes the node's profile, and optional credentials,
 * into fixed files under the no-backup directory. It then either calls OpenVpnApi.startVpn through
 * reflection or launches the bundled libpie_openvpn.so binary with --config. The volatile fields
 * share the running process and temp files between startTunnel and stopTunnel. startTunnel always
 * calls stopTunnel first, so the fixed file names are cleared before reuse. Both paths return a
 * handle with no tun descriptor.
 */
package net.zallato.vpn.vpn

import android.content.Context
import android.net.VpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vpn.model.Protocol
import net.zallato.vpn.core.ServerNode
import java.io.File
import java.io.FileOutputStream

/**
 * موتور OpenVPN.
 */
class OpenVpnEngine : VpnEngine {
    override val protocol: Protocol = Protocol.OPENVPN

    /**
     * Set only on the binary path, so stopTunnel can destroy that process.
     */
    @Volatile private var activeProcess: Process? = null
    /**
     * The temp file fields are set in startTunnel and nulled by shredTempFiles.
     */
    @Volatile private var tempAuthFile: File? = null
    @Volatile private var tempOvpnFile: File? = null

    /**
     * Reports only whether OpenVPNService can be loaded, without checking for the bundled binary.
     */
    override fun isNativeCorePresent(): Boolean =
        runCatching { Class.forName("de.blinkt.openvpn.core.OpenVPNService") }.isSuccess

    override suspend fun startTunnel(
        context: Context,
        service: VpnService,
        node: ServerNode,
        onStatus: (String) -> Unit,
    ): TunnelHandle = withContext(Dispatchers.IO) {
        val ovpnProfile = node.getPayloadValue("ovpn")
        // A blank profile throws IllegalArgumentException before any previous tunnel is stopped.
        require(ovpnProfile.isNotBlank()) { "پروفایل .ovpn از پنل پاسارگاد دریافت نشده است" }

        // اتصال قبلی باید کاملاً بسته و فایل‌های موقت آن پاک شوند، قبل از ساخت فایل‌های
        // جدید در همان مسیر.
        stopTunnel()

        onStatus("آماده‌سازی پروفایل OpenVPN (${node.countryNameFa})…")

        val username = node.getPayloadValue("username")
        val password = node.getPayloadValue("password")

        val runtimeDir = File(context.noBackupFilesDir, "ovpn_runtime").apply { mkdirs() }

        // The auth file is written only when both values are non-blank, as the username line then
        // the password line; otherwise auth-user-pass lines are left unchanged.
        val authFile: File? = if (username.isNotBlank() && password.isNotBlank()) {
            File(runtimeDir, "auth.tmp").apply {
                writeText("$username\n$password\n")
                // دسترسی خواندن و نوشتن فقط برای صاحب فایل.
                setReadable(false, false)
                setReadable(true, true)
                setWritable(true, true)
            }
        } else null
        tempAuthFile = authFile

        // هر خطی که پس از trim دقیقاً `auth-user-pass` باشد، به مسیر فایل احراز هویت
        // موقت اشاره داده می‌شود.
        val preparedOvpn = buildString {
            for (line in ovpnProfile.lineSequence()) {
                // For example, " auth-user-pass " trims to a match and becomes "auth-user-pass
                // <runtimeDir>/auth.tmp", while "auth-user-pass creds.txt" is kept as is.
                if (line.trim() == "auth-user-pass" && authFile != null) {
                    appendLine("auth-user-pass ${authFile.absolutePath}")
                } else {
                    appendLine(line)
                }
            }
        }

        val ovpnFile = File(runtimeDir, "active.ovpn").also {
            it.writeText(preparedOvpn)
            it.setReadable(false, false)
            it.setReadable(true, true)
        }
        tempOvpnFile = ovpnFile

        // مسیر A: در صورت وجود کتابخانه OpenVpnApi، اتصال از طریق reflection.
        val openVpnApi = runCatching { Class.forName("de.blinkt.openvpn.OpenVpnApi") }.getOrNull()
        // Path A passes the unmodified profile and the raw credentials, and returns without a
        // process; the written files stay until the next stopTunnel.
        if (openVpnApi != null) {
            onStatus("اتصال از طریق هسته بومی OpenVPN…")
            openVpnApi.getMethod(
                "startVpn",
                Context::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
            ).invoke(
                null,
                context,
                ovpnProfile,
                node.countryNameFa,
                username,
                password,
            )
            return@withContext TunnelHandle(tunFd = null, protocol = Protocol.OPENVPN, server = node)
        }

        // مسیر B: اجرای باینری libpie_openvpn.so از پوشه کتابخانه‌های native برنامه.
        val bin = File(context.applicationInfo.nativeLibraryDir, "libpie_openvpn.so")
        if (!bin.exists() || !bin.canExecute()) {
            // Temp files are shredded before throwing, so credentials are not left behind when no
            // core is available.
            shredTempFiles()
            throw VpnCoreUnavailableException(
                "هسته بومی OpenVPN (ics-openvpn) در این بیلد بسته‌بندی نشده است. " +
                    "اسکریپت fetch_native_cores را اجرا کنید."
            )
        }

        onStatus("اجرای باینری بومی OpenVPN…")
        val proc = ProcessBuilder(
            bin.absolutePath,
            "--config", ovpnFile.absolutePath,
        ).redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        // Keeping the process lets stopTunnel destroy it later.
        activeProcess = proc
        // process و فایل‌های موقت نگه داشته می‌شوند تا در stopTunnel بسته و پاک شوند.
        TunnelHandle(tunFd = null, protocol = Protocol.OPENVPN, server = node)
    }

    /**
     * process فعال و رشته OpenVPN را متوقف و فایل‌های موقت را پاک می‌کند.
     */
    override suspend fun stopTunnel() = withContext(Dispatchers.IO) {
        // Failures from destroy, and a missing OpenVPNThread class, are both ignored, so stopping
        // always reaches shredTempFiles.
        activeProcess?.let { runCatching { it.destroy() } }
        activeProcess = null

        // توقف OpenVPNThread در صورت وجود کتابخانه.
        runCatching {
            Class.forName("de.blinkt.openvpn.core.OpenVPNThread").getMethod("stop").invoke(null)
        }

        shredTempFiles()
    }

    private fun shredTempFiles() {
        for (file in listOfNotNull(tempAuthFile, tempOvpnFile)) {
            // Each file gets its own runCatching, so a failure on one file does not skip the
            // other.
            runCatching {
                if (file.exists()) {
                    // بازنویسی حداکثر ۴۰۹۶ بایت اول فایل با صفر پیش از حذف.
                    val size = minOf(file.length().toInt(), 4096)
                    // Opening without append truncates the file, then writes size zero bytes, so a
                    // 300-byte file becomes 300 zero bytes and a 10000-byte file becomes 4096.
                    FileOutputStream(file).use { out -> out.write(ByteArray(size)) }
                    file.delete()
                }
            }
        }
        // The fields are cleared even if overwriting or deleting failed.
        tempAuthFile = null
        tempOvpnFile = null
    }
}
