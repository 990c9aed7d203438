/*
 * An Application subclass whose only member is a static int, zero until assigned.
 */
package com.belritor.abs.application;

import android.app.Application;

public class PowerApp extends Application {
    /** Build flavour; this build is the sit-ups one (0). */
    public static int appVariant;
}
