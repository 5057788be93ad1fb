package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class XSLTask extends BaseGadgetInstance
{
	private static final long serialVersionUID = 1L;

    String[] myData = null;

    public void processRequest( HttpServletRequest req ) throws GadgetInstanceException
    {
        String nextState = req.getParameter( "nextState" );

        if ((nextState == null) || (nextState.equals("initialState")))
        {
            // myData is only set on the initial state; after a "write" request it keeps its
            // earlier value, or stays null on a fresh instance.
            myData = new String[1]; 
            myData[0] = "Hello world";
        }
        else if (nextState.equals( "write" ))
        {
            TaskContext context = eMFrameFactory.getTaskContext( req );

            // Get the raw data, unpack it and write it to the session
            String packedData = req.getParameter("myData");
            // The packed form is decoded into the session through the context; myData is not
            // updated.
            eMFrameUtils.unpack( packedData, context );
        }
    }

    public void getData( 
        HttpServletRequest req, 
        BufferedWriter out, 
        Document domDocument
    ) throws GadgetInstanceException
    {
        // Make sure you use the same tag name in the XSL file as here.
        try {
            // This tag name must match the one the XSL file matches on.
            XmlUtils.writeStartTag( "debug.XSLTask", out );
            
                // myData is null until processRequest has taken the initial state.
                for (int i = 0; myData != null && i < myData.length; i++) {
                    XmlUtils.writeTag( "my-data", myData[i], out );
                }
                    
            XmlUtils.writeEndTag( "debug.XSLTask", out );            
        } catch (IOException e) {
            D.log(e);
        }
    }  // getData

    public void getStylesheetAndResourceSets( 
        HttpServletRequest req,
        StylesheetSetMap ssMap,
        ResourceSetMap rsMap 
    )
    {        
        // Note: make sure to add the local stylesheet before the global stylesheet

        StylesheetSetMap stylesheetSets = new StylesheetSetMap();
        StylesheetSet stylesheetSet;

        // Add the local stylesheet
        stylesheetSet = new StylesheetSet( "debug" );
        stylesheetSet.add( "XSLTask.xsl" );
        stylesheetSets.put( stylesheetSet );        
        
        // Add the global stylesheet

        stylesheetSet = new StylesheetSet( "dev" );
        stylesheetSet.add( "main_lang.xsl" );
        stylesheetSet.add( "include.xsl" );
        stylesheetSets.put( stylesheetSet );
        
        // Add the sets to the map
        ssMap.putAll( stylesheetSets );
    }

} // XSLTask
