/*
 * Shares one static CsiUrlBuilderFactory instance, created when the class is initialized.
 */
package app.telemetry.csi;

public final class CsiUrlBuilderHolder {
    public static final CsiUrlBuilderFactory factory = new CsiUrlBuilderFactory();
}
