// Plain stand-in for the host tool's enum Feature.
package lorlara.tresos.launcher2.internal.licprot;

/**
 * The licensed features that the host checks before it runs an importer/exporter. The stand-in
 * checks no licence and grants none.
 */
public enum Feature {
    IMPORTER_ASR_ECU
}
