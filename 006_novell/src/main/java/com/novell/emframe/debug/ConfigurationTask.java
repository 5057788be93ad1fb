/*
 * Gadget that shows and saves two configuration settings. getData writes an XML block under
 * GADGET_TAG with the instance ID and whichever of Config1 and Config2 are non-empty, which
 * ConfigurationTask.xsl in the "debug" set renders. processRequest stores both posted values and
 * writes the configuration only when a non-empty "WriteConfig" parameter arrives. CONFIG1 and
 * CONFIG2 serve as both setting keys and XML element names.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.XmlUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * UI Task example.
 * Shows and writes two configuration settings.
 */
public class ConfigurationTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;

    // For use in getData and processRequest
    public static final String       CONFIG1   = "Config1";
    public static final String       CONFIG2   = "Config2";

    /**
     * Root element name of the block getData writes, matching the class name.
     */
    private final static String GADGET_TAG = "com.novell.emframe.debug.ConfigurationTask";

    public void getData(
            HttpServletRequest req,
            BufferedWriter out,
            Document domTree)
            throws GadgetInstanceException
    {
        try
        {
            //
            // Start of data
            XmlUtils.writeStartTag(GADGET_TAG, out);

            // Write out our ID
            XmlUtils.writeCDataTag("GI_ID",
                    getGadgetInstanceID(), out);

            // Get data for config 1 and config 2
            String sConfig1 = getConfigSetting(CONFIG1);
            // A missing or empty setting is left out rather than written as an empty element, so a
            // reader must treat an absent element as unset.
            if( sConfig1 != null && sConfig1.length() != 0 )
            {
                XmlUtils.writeCDataTag(CONFIG1, sConfig1, out);
            }

            String sConfig2 = getConfigSetting(CONFIG2);
            if( sConfig2 != null && sConfig2.length() != 0 )
            {
                XmlUtils.writeCDataTag(CONFIG2, sConfig2, out);
            }

            // End of data
            XmlUtils.writeEndTag(GADGET_TAG, out);
        }
        catch( IOException e )
        {
            // TODO: log error
        }
    }

    public void processRequest( HttpServletRequest req )
            throws GadgetInstanceException
    {
        //  Write config settings
        String sWrite = req.getParameter("WriteConfig");
        // With WriteConfig absent or empty a post changes nothing. With it, both settings are
        // overwritten, even one whose parameter is missing, in which case getParameter gives null.
        if( sWrite != null && sWrite.length() != 0 )
        {
            String sConfig1 = req.getParameter(CONFIG1);
            setConfigSetting(CONFIG1, sConfig1);

            String sConfig2 = req.getParameter(CONFIG2);
            setConfigSetting(CONFIG2, sConfig2);

            // Runs only after both setConfigSetting calls, so the two values are saved in one
            // write.
            writeConfig();
        }
    }

    public void getStylesheetAndResourceSets(
            HttpServletRequest req,
            StylesheetSetMap ssMap,
            ResourceSetMap rsMap
    )
    {
        // Only one stylesheet is used
        StylesheetSet ssSet = new StylesheetSet("debug");
        // The set only names the file; ssMap.put adds it to the map the caller passed in.
        ssSet.add("ConfigurationTask.xsl");
        ssMap.put(ssSet);
    }
}
