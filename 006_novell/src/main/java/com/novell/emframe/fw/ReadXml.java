/*
 * Parses a module's information page from an XML string and returns the trimmed text of named
 * children of its root element. read must run first: until it succeeds, every getter returns ""
 * because the root stays null.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.MContext;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Reads the information page of a plug-in module on the download site (XML): its
 * &lt;misc&gt;, &lt;supported-platforms&gt;, &lt;recommended-versions&gt;, &lt;change-log&gt;,
 * &lt;special-instructions&gt; and &lt;dependencies&gt;, each as text ("" when absent).
 */
public class ReadXml
{
    private MContext m_context;
    private Element m_root = null;

    public void setcontext(MContext context)
    {
        m_context = context;
    }

    public void read(String xml) throws Exception
    {
        // The builder comes from iManager.getSaxBuilder, the same source Registry uses for files.
        // A malformed string throws out of read and leaves any earlier root in place.
        Document doc = iManager.getSaxBuilder().build(new StringReader(xml));
        m_root = doc.getRootElement();
    }

    private String text(String name)
    {
        // getChildTextTrim gives null when no child of that name exists, and only the first child
        // of that name is read.
        String s = (m_root == null) ? null : m_root.getChildTextTrim(name);
        return (s == null) ? "" : s;
    }

    public String getMisc() { return text("misc"); }
    public String getSupportedPlatforms() { return text("supported-platforms"); }
    public String getRecommendedVersions() { return text("recommended-versions"); }
    public String getChangeLog() { return text("change-log"); }
    public String getSpecialInstructions() { return text("special-instructions"); }
    public String getDependencies() { return text("dependencies"); }
}
