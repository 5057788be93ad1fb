/*
 * Packs the plug-in parameters element into a single text element a descriptor can carry, and
 * reads such an element back into a detached element.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.iManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Helpers for the plug-ins made in the plug-in studio.
 */
public class StudioUtils
{
    /**
     * The plug-in parameters a descriptor keeps compressed: the text of the
     * "plugin-params-compressed" element is the deflated XML of the "plugin-params" element,
     * base64 encoded. Answers that element.
     */
    public static Element unCompressPluginParams(Element compressed) throws Exception
    {
        // The MIME decoder ignores line breaks and other characters outside the base64 alphabet in
        // the text.
        byte[] data = Base64.getMimeDecoder().decode(compressed.getTextTrim());
        byte[] xml = eMFrameUtils.getByteArray(new ByteArrayInputStream(data));
        // Parses the bytes with the framework's SAX builder and detaches the root, so the caller
        // can add it to another document.
        return iManager.getSaxBuilder().build(new ByteArrayInputStream(xml)).getRootElement().detach();
    }

    /** The "plugin-params-compressed" element of the plug-in parameters (see above). */
    public static Element compressPluginParams(Element pluginParams) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DeflaterOutputStream out = new DeflaterOutputStream(bytes);
        // The XML is encoded as UTF-8 before it is deflated.
        out.write(new XMLOutputter().outputString(pluginParams).getBytes("UTF-8"));
        // Closing finishes the deflater and writes its last block, so the bytes are complete only
        // after this line.
        out.close();
        // The basic encoder writes the base64 on one line, with no breaks.
        return new Element("plugin-params-compressed").setText(Base64.getEncoder().encodeToString(bytes.toByteArray()));
    }
}
