/*
 * Keeps two configuration settings for one gadget instance and shows their values back.
 * processRequest copies the Config1 and Config2 request parameters into the settings and calls
 * writeConfig, but only when a WriteConfig parameter is present. getData later reads the same
 * settings back and writes them as XML, along with the instance ID. getStylesheetAndResourceSets
 * names the stylesheet used to render that XML.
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

/**
 *
 * Sample code showing examples of using various features of NPS configuration settings.
 *
 */


public class ConfigurationTask extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;



/* Config settings for the task, stored in the NPS server's config.
 */
    public static final String CONFIG1 = "Config1";
    public static final String CONFIG2 = "Config2";



    private static final String GADGET_TAG = "com.novell.emframe.debug.ConfigurationTask";



/***********************************************************************************************************************
 * GetData() writes out the values of the configuration settings.
 **********************************************************************************************************************/

    public void getData (HttpServletRequest req, BufferedWriter out, org.w3c.dom.Document domTree) throws GadgetInstanceException
    {
        try
        {
            XmlUtils.writeStartTag (GADGET_TAG, out);
            XmlUtils.writeCDataTag ("GI_ID", getGadgetInstanceID(), out);

            // The element names below are literal strings that equal the constants' values, so
            // changing CONFIG1 or CONFIG2 changes the setting key and the request parameter name,
            // but not the tag written here.
            String sConfig1 = getConfigSetting (CONFIG1);
            // A null or empty setting writes no element at all; for example, with Config1 unset
            // and Config2 = "abc", the output holds only GI_ID and Config2.
            if (sConfig1 != null && sConfig1.length() != 0)
                XmlUtils.writeCDataTag ("Config1", sConfig1, out);

            String sConfig2 = getConfigSetting (CONFIG2);
            if (sConfig2 != null && sConfig2.length() != 0)
                XmlUtils.writeCDataTag ("Config2", sConfig2, out);

            XmlUtils.writeEndTag (GADGET_TAG, out);
        }
        catch (IOException e)
        {
        }
    }



/***********************************************************************************************************************
 * processRequest() handles the Write Config button in the xsl, by looking up the submitted config settings and storing
 * them over any earlier settings.
 **********************************************************************************************************************/

    public void processRequest (HttpServletRequest req) throws GadgetInstanceException
    {
        String sWrite = req.getParameter ("WriteConfig");
        // Requests without a non-empty WriteConfig parameter leave both settings unchanged, so
        // ordinary page loads do not overwrite stored values.
        if (sWrite != null && sWrite.length() != 0)
        {
            String sConfig1 = req.getParameter (CONFIG1);
            // getParameter returns null for a parameter missing from the request, and that null is
            // passed to setConfigSetting as it is.
            setConfigSetting (CONFIG1, sConfig1);
            
            String sConfig2 = req.getParameter (CONFIG2);
            setConfigSetting (CONFIG2, sConfig2);
            
            // writeConfig runs only after both values are set, so both changes are in place when
            // it is called.
            writeConfig();
        }
    }



    @Override
    public void getStylesheetAndResourceSets( HttpServletRequest req, StylesheetSetMap ssMap,
            ResourceSetMap rsMap)
    {       
        // Only the "debug" stylesheet set is added; rsMap is left untouched.
        StylesheetSet ssSet = new StylesheetSet ("debug");
        ssSet.add ("ConfigurationTask.xsl");        
        ssMap.put (ssSet);
    }        
}
