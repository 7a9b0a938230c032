package net.zallato.vpn.vpn

import android.os.ParcelFileDescriptor
import app.vpn.model.Protocol
import net.zallato.vpn.core.ServerNode

/** وضعیت تونل پس از start موفق. */
data class TunnelHandle(
    val tunFd: ParcelFileDescriptor?,
    val protocol: Protocol,
    val server: ServerNode,
)
