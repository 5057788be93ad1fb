package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * class that manages the Driver Manifest page of Properties Book
 */
public class ManifestPage extends DirPropertyBookPage implements RuntimePlugin
{
	private AuthenticationBroker m_broker = null;
	private NDSNamespace m_ndsNamespace;
    
    // name of the authenticated tree
    private String m_treeName;

    // Root of the tree where the logged user is
    private ObjectEntry m_rootOE;

	private ObjectEntry m_userOE;

	// variables that need to be saved across calls to save and apply
	private NDSNamespace m_driverRestart_ndsNS;
	private ObjectEntry m_driverRestart_RootOE;
	private String m_driverRestart_flag;
	private TaskContext m_driverRestart_TaskContext;

	/**
	 * Applies changes made to the driver manifest
	 *
     * @param context TaskContext
     * @param params Properties passed along from any previous task.
	 *
	 * @throws PageException if an error occurs when caching the driver restart
	 */
	public void apply(TaskContext context, Properties params) throws PageException
	{   
	    // Restart the driver if flag is set
	    if (CommonUtil.sToB(m_driverRestart_flag))
        {
	        try
            {
	            NSObject object = (this.getDirPropertyBook().getPrimaryTarget());
                ObjectEntry driverOE = object.getObjectEntry();
                final NDSNamespace ndsNS = (NDSNamespace)driverOE.getObjectType().getNamespace();
                ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().
                            getAPIObject("NDSNamespace");
                
                // These fields let release restart cached drivers after all pages have applied.
                m_driverRestart_TaskContext = context;
                m_driverRestart_RootOE = driverOE.getRoot();
                m_driverRestart_ndsNS = ndsNS;
                
                // restart the driver for this server
                CommonUtil.cacheDriverRestart(m_driverRestart_TaskContext,
                        driverOE,treeOE,m_driverRestart_ndsNS);
                
            } catch (Throwable t)
            {   
		            // A PageException passes through unchanged; any other failure is wrapped with
		            // the write-data detail message.
		            PageException pe = null;
	                if(t instanceof PageException)
		                pe = (PageException)t;
	                else
		                pe = new PageException(DirXMLStringUtil.getString(
					                                        "DIRXML.JAVA.ERR_EXCEPTION_HEADER",
					                                        context), 
				                                        DirXMLStringUtil.getFormattedString(
					                                            "DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS",
					                                            new Object[] {t.toString()},context));
	            
	                throw pe;
            }
        }
    }

	/**
	 * Called when the Properties Book will not be used again by the user. It is
	 * a last chance for cleanup before this Page object is released.
	 */
	public void release()
	{
	    // Restart happens only if apply cached one; the fields are then cleared so a second
	    // release does nothing.
	    if (null != m_driverRestart_ndsNS && 
                null != m_driverRestart_RootOE &&
                null != m_driverRestart_TaskContext)
            {
		        CommonUtil.restartCachedDrivers(
                        m_driverRestart_TaskContext, 
                        m_driverRestart_RootOE, 
                        m_driverRestart_ndsNS);
            }
            
		m_driverRestart_ndsNS = null;
		m_driverRestart_RootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_TaskContext = null;

		super.release();
	}

	/**
	 * Reads any changes made by user to the driver manifest in the Properties Book
	 * before Apply is invoked and writes them to the directory.
	 *
	 * @param context TaskContext
	 * @param params Properties passed along from any previous task.
	 *
	 * @throws PageException if an error occurs when parsing and storing manifest data entered in
	 * HTML text area
	 */
	public void save(TaskContext context, Properties params) throws PageException
	{
	    // Write the Driver manifest data to the manifest attribute
	    updateXML(context, params);
        
        //capture DriverRestart flag
        m_driverRestart_flag = context.getHttpServletRequest()
        .getParameter("DirXMLCommon_DriverRestart");
	}

	/**
	 * This method tells the console to show (or not show) this page depending on
	 * whether the snapin object corresponding to this page is an instance of driver object
	 *
	 * @param snapinObject the snapin object displayed in the console
	 * @param context TaskContext
	 *
	 * @return boolean true if page should be shown
	 */
	public boolean shouldShow(NSObject snapinObject, TaskContext context)
	{
	        return DirXMLUtil.shouldPageShow(snapinObject, context);
	}

	/**
	 * Reads the driver manifest from the directory and formats the data for user display.  This method
	 * generates the data needed to build the user interface.
	 *
	 * @param context TaskContext
	 * @param params Properties to be passed along to the Util .jsp
	 *
	 * @throws PageException if an error occurs when reading manifest data from the directory.
	 */
	public void show(TaskContext context, Properties params) throws PageException
	{
		try
		{
			// one time initialization
			if (null == m_broker)
			{
				m_broker = context.getAuthenticationBroker();

				ObjectEntry treeOE = (ObjectEntry)m_broker.getAPIObject("NDSNamespace");
				if (treeOE == null)
				{
					String errMsg =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                            context);//TaskContext is always set
					String reason =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_CANT_GET_NAMESPACE",
                            context);//TaskContext is always set
					throw new PageException(errMsg, reason);
				}
                // The tree name and root entry are set once, at the same time as the broker.
                m_treeName = treeOE.getName();
                m_ndsNamespace = (NDSNamespace)treeOE.getNamespace();

				m_userOE = m_ndsNamespace.getAuthenticatedIdentity(treeOE);
				if (m_userOE == null)
				{
					String errMsg =
						DirXMLStringUtil.getString(
                            "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                            context);//TaskContext is always set
					String reason =
						DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CANT_GET_USER_OE",
                            context);//TaskContext is always set
					throw new PageException(errMsg, reason);
				}
                m_rootOE = m_userOE.getRoot();
			}
			// get the object being edited
			NSObject snapinObject = this.getDirPropertyBook().getPrimaryTarget();
		
            // put the driver running status
            params.put("DirXMLCommon_DriverRunning", CommonUtil.bToS(
                    CommonUtil.isDriverRunning(snapinObject.getObjectEntry(),
                            m_ndsNamespace) ));
                
	    // The manifest is reread from the directory on every show; nothing edited here is cached.
	    addManifestInfoToResponse(readManifestData(context,snapinObject),params, context);


		} catch (PageException fe)
		{
			throw fe;
		} catch (Exception e)
		{
			String reason = e.toString();
			String errMsg =
				DirXMLStringUtil.getString(
                    "DIRXML.JAVA.ERR_INTERNAL_ERROR_HEADER",
                    context);//TaskContext is always set
			throw new PageException(errMsg, reason);
		}
	}

	//------------------------------------------------------------------------
    //
    // Helpers
    //
	//------------------------------------------------------------------------

	/**
	 * Adds the serialized manifest to the data instance passed along
	 * to the .jsp page.
	 *
	 * @param manifestData manifest document, may be null
	 * @param params Properties to be passed along to the Util .jsp
	 * @param context TaskContext
	 */
	private void addManifestInfoToResponse(Document manifestData, 
	                                        Properties params, 
	                                        TaskContext context)
	{
	        // With no document, an empty string is sent so the page still receives the key.
	        String xmlRepresentation="";
			if (manifestData != null)
			xmlRepresentation = DirXMLUtil.serializeXMLDocument(manifestData, true);

		params.put("DirXML.Manifest.Data",xmlRepresentation);
        
    }

	private Document readManifestData(TaskContext context, NSObject snapinObject)
		throws PageException, UnsupportedEncodingException
	{
		Document manifestData = null;
		try 
        {
		    manifestData = DirXMLUtil.getXMLFromAttribute(
                        context, 
                        snapinObject, 
                        "DirXML-ConfigManifest");
        } catch (Exception e) 
        {
			String reason = e.toString();
			String errMsg = DirXMLStringUtil.getString(
						"DIRXML.JAVA.ERR_MANIFEST_READING_MANIFEST", context);
			// Because the finally block runs before this exception leaves, a failure while parsing
			// the fallback would replace it.
			throw new PageException(errMsg, reason);
		} finally
		{
			// fall back to an empty manifest
			if (manifestData == null)
                manifestData = DirXMLUtil.parseXMLDocument(
                        CommonXMLUtil.getEncodedBytes("<manifest/>"),context);
		}
		return manifestData;
        
    }
    
    private void updateXML (TaskContext context, Properties params)
    throws PageException 
    {   
         String errMsg = null;
	     String reason = null;
	    
	    /*
	    * Update the <manifest> object in schema
	    */
	    
	    HttpServletRequest req = context.getHttpServletRequest ();
	    final NDSNamespace ndsNS = (NDSNamespace)
	            ((ObjectEntry)context.getAuthenticationBroker().
	            getAPIObject("NDSNamespace")).getNamespace();
	    NSObject object = (this.getDirPropertyBook().getPrimaryTarget());
	    ObjectEntry driverOE = object.getObjectEntry();
	    ndsNS.getUnrootedName(driverOE);
	    driverOE.getObjectType().getName();
        
        try {
          String manifest = req.getParameter("ManifestXML");
          // Empty input is saved as an empty manifest element rather than as nothing.
          if (!DirXMLUtil.hasString( manifest ))
            manifest = "<manifest/>";

          Document d = DirXMLUtil.parseXMLDocument( manifest, context );
          // Only a document whose root element is manifest is written; anything else is rejected
          // before the directory is touched.
          if (!d.getDocumentElement().getNodeName().equals("manifest"))
            throw new PageException (DirXMLStringUtil.getString(
                 "DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
			                              DirXMLStringUtil.getString(
				                              "DIRXML.JAVA.ERR_XML_NOT_MANIFEST", context));

          final AttributeDefinition attrDef =
            ndsNS.getSchemaDefinition(driverOE).
                getAttributeDefinition("DirXML-ConfigManifest");

          NDSObjectAttribute objAttr =
              (NDSObjectAttribute)object.getAttribute("DirXML-ConfigManifest");
          // the attribute may not exist yet; create it
          final boolean fNew = null == objAttr;
          if (fNew)
            objAttr = new NDSObjectAttribute(
                (NDSAttributeDefinition)attrDef);

          DirXMLUtil.modifyStreamAttr(ndsNS, objAttr, fNew, object, CommonXMLUtil.getEncodedBytes(manifest));
        } catch (ComponentCreationException e) 
        {
            reason = e.toString();
	    } catch (NamespaceException ne)
        {
            reason = ne.toString();
        } catch (SnapinVetoException nme )
        {
            reason = nme.toString();
        } catch (SPIException spie)
        {
            reason = spie.toString();
        } finally 
        {
            // Only the four caught exception types set reason; other exceptions, including the
            // PageException thrown above, pass through unchanged.
            if (DirXMLUtil.hasString(reason))
	            errMsg = DirXMLStringUtil.getFormattedString(
		                                            "DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS", new Object[] {reason},
		                                                context);
	            if (DirXMLUtil.hasString(errMsg))
		            throw new PageException (DirXMLStringUtil.getString(
                                                            "DIRXML.JAVA.ERR_EXCEPTION_HEADER",
                                                            context),
                                            errMsg);
        }
    }
}
