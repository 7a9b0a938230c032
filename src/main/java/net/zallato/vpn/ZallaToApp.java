/*
 * Application subclass that adds no behaviour beyond the platform Application.
 */
package net.zallato.vpn;

import android.app.Application;

public final class ZallaToApp extends Application {}
