/*
 * Builds a text report over the XML files the Registry lists for "install". Each file is parsed
 * and checked for support of the "eDir" and "NVDS" systems, then its absolute path is appended.
 * The report is shown on dev/GenMsg.jsp as an "error"-type message, and true is always returned.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.JDOMException;

public class TestSystemSupportedMethodTask extends Task
{
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        ArrayList    files     = Registry.getXmlFiles( "install" );
        Document    doc;
        // A supported file adds a line such as " eDir\tNVDS\t/path/file.xml" followed by a
        // newline.
        String        sMessageBody = new String();

        for ( Iterator iterFiles = files.iterator(); iterFiles.hasNext() ; )
        {
            File file = (File)iterFiles.next();
            
            try
            {
                doc = Registry.parseXMLFile( file );

                // Both branches append five characters, so the path column stays aligned whether
                // or not the system is supported.
                if (DirAuthenticator.getDirAuth(context).docSupportsSystem(doc, "eDir"))
                    sMessageBody += " eDir";
                else
                    sMessageBody += "     ";

                if (DirAuthenticator.getDirAuth(context).docSupportsSystem(doc, "NVDS"))
                    sMessageBody += "\tNVDS\t";
                else
                    sMessageBody += "\t     \t";
            }
            catch ( JDOMException e )
            {
                // A parse failure is only logged, and that file's line then holds just its path.
                D.log( e );
            }
            catch ( IOException e )
            {
                D.log( e );
            }
            // This runs outside the try, so every listed file gets a line, including those that
            // failed to parse.
            sMessageBody += file.getAbsolutePath() + "\n";
        }
        setUIPage( "dev/GenMsg.jsp" );    
        eMFrameUtils.setMessage(
            "error",
            "Checked install files for directory system support",
            sMessageBody, context );        
        return true;
    }
}
