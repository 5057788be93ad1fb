package com.novell.emframe.fw.util;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.iManager;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.jdom.Element;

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
        byte[] data = Base64.getMimeDecoder().decode(compressed.getTextTrim());
        byte[] xml = eMFrameUtils.getByteArray(new ByteArrayInputStream(data));
        return (Element)iManager.getSaxBuilder().build(new ByteArrayInputStream(xml)).getRootElement().detach();
    }
}
