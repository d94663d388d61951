/*
 * Stand-in for the Cast framework's CastSession (also D5.c_2, its obfuscated name in the app's
 * code). No session is ever started here, so no instance is ever handed out.
 */
package com.google.android.gms.cast.framework;

public abstract class CastSession extends D5.c_2 {
}
