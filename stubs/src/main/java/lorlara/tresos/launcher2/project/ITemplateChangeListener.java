// Plain stand-in for the host tool's interface ITemplateChangeListener.
package lorlara.tresos.launcher2.project;

/**
 * Told when a template changes, e.g. its selected mode.
 */
public interface ITemplateChangeListener {

    void templateChanged();
}
