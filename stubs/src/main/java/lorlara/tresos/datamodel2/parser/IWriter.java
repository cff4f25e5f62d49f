// Plain stand-in for the host tool's interface IWriter.
package lorlara.tresos.datamodel2.parser;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.utility.AbstractWriterOptions;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.List;

/**
 * Writes nodes into the file of a resource.
 */
public interface IWriter {

    void write(List<INode> nodes, AbstractWriterOptions options, OperationStatus status);
}
