// Plain stand-in for the host tool's class ImplConfigClassAttribute.
package lorlara.tresos.datamodel2.asc.attribute;

/**
 * The implementation configuration class of a value.
 */
public class ImplConfigClassAttribute {

    public enum ConfigClass {
        PreCompile, Link, PostBuild
    }
}
