/*
 * Holds one mutable pair of source and target strings, with a shared label constant; both fields
 * may be reassigned through the setters after construction.
 */
package lorlara.tresos.autosarimexporter.imandexport.pathmapping;

import lorlara.tresos.autosarimexporter.generated.nls.AutosarImExporterNLS;

public class PathMapping
{
    /**
     * Read once from the localized message class when this class is initialised.
     */
    public static final String DUMMY_SOURCE = AutosarImExporterNLS.LABEL_DUMMY_MAPPING();
    
    private String m_source;
    private String m_target;
    
    public PathMapping(String source, String target)
    {
        m_source = source;
        m_target = target;
    }
    
    public String getSource()
    {
        return m_source;
    }
    
    public void setSource(final String source)
    {
        m_source = source;
    }
    
    public String getTarget()
    {
        return m_target;
    }
    
    public void setTarget(final String target)
    {
        m_target = target;
    }
    
    @Override
    public String toString()
    {
        // Uses the runtime class's simple name, so a subclass prints its own name; for example,
        // source "a" and target "b" give "PathMapping(a --> b)", and a null field prints as
        // "null".
        return getClass().getSimpleName() + "(" + m_source + " --> " + m_target + ")";
    }
}
