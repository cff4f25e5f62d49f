// Plain stand-in for the host tool's interface of the XDM attribute handlers.
package lorlara.tresos.datamodel2.xdm.parser;

/**
 * Reads and writes one kind of attribute in XDM files; the stand-in reads no XDM.
 */
public interface IXDMHandler {
}
