// Plain stand-in for the host tool's class AscWriterOptions.
package lorlara.tresos.datamodel2.utility;

import lorlara.tresos.datamodel2.data.DataModel;

import java.util.Map;

/**
 * The options of the AUTOSAR writers.
 */
public class AscWriterOptions extends AbstractWriterOptions {

    private AscWriterOptions(Map<String, String> options) {
        super(options);
    }

    public static AscWriterOptions createFromOptionsMap(Map<String, String> options, DataModel model) {
        return new AscWriterOptions(options);
    }
}
