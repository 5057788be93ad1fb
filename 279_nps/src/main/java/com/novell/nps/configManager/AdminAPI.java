/*
 * Emits administration results as XML through XmlUtils.
 */
package com.novell.nps.configManager;

import com.novell.emframe.dev.XmlUtils;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Writes the portal's administration data as XML.
 */
public class AdminAPI
{
    /**
     * Writes an error: its message, an optional detail and an error code.
     */
    public static void writeErrorData(BufferedWriter out, String sMessage, String sDetail, int iErrorCode) throws IOException
    {
        // Writes Message, then Detail only when one is given, then Code; a null message becomes an
        // empty Message element, and a code of 42 is written as the text 42.
        XmlUtils.writeStartTag("Error", out);
        XmlUtils.writeCDataTag("Message", (sMessage == null) ? "" : sMessage, out);
        if (sDetail != null)
            XmlUtils.writeCDataTag("Detail", sDetail, out);
        XmlUtils.writeTag("Code", String.valueOf(iErrorCode), out);
        XmlUtils.writeEndTag("Error", out);
    }
}
