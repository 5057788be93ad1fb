/*
 * Backs a property-book page that shows and edits the "DirXML-NextTransformation" link of a rule
 * or stylesheet object. show() puts the target's driver-running state, class, rule type, container
 * DN and current next-transformation DN into the page properties. save() reads the submitted
 * "NextTransform" DN, checks that it names a rule or stylesheet, then writes the link, or removes
 * it when the field is empty, and rejects a chain that becomes cyclic. save() also records the
 * driver-restart choice; apply() acts on that choice by caching restart data, and release()
 * restarts the cached drivers and clears the shared fields. Checked failures are reported as
 * PageException with a localized header.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DirXMLSSNextXFormPage extends DirPropertyBookPage implements RuntimePlugin
{

	/**
	 * Does nothing unless save() stored a restart flag that CommonUtil.sToB reads as true. It
	 * keeps the context, tree root and namespace in fields so that release() can restart the
	 * drivers cached here.
	 */
	public void apply(TaskContext context, Properties properties) throws PageException
	{		
		if (CommonUtil.sToB(m_driverRestart_flag))
		{
			try
			{
				ObjectEntry oe = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
				// The namespace comes from the target's object type, while the identity passed to
				// the cache comes from the authentication broker.
				NDSNamespace ndsNS = (NDSNamespace)oe.getObjectType().getNamespace();				
				ObjectEntry oeAuthIdentity = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
				
				m_driverRestart_taskContext = context;
				m_driverRestart_rootOE = oe.getRoot();
				m_driverRestart_ndsNS = ndsNS;
				CommonUtil.cacheDriverRestart(m_driverRestart_taskContext, oe, oeAuthIdentity, m_driverRestart_ndsNS);
			}
			catch (Throwable t)
			{
				// Any throwable, including runtime errors, leaves as a PageException; a foreign
				// one is wrapped with its toString() as the detail text.
				PageException exception;
				if (t instanceof PageException)
				{
					exception = (PageException)t;
				}
				else
				{
					exception = new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context), 
													DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_XML_WRITE_DATA_DETAILS", new Object[] {t.toString()}, context));
				}				
				throw exception;
			}
		}		
	}
	
	/**
	 * Drivers are restarted only when apply() filled all three fields; a false or missing flag
	 * leaves them null, so nothing restarts.
	 */
	public void release()
	{
		if (null != m_driverRestart_ndsNS && 
			null != m_driverRestart_rootOE && 
			null != m_driverRestart_taskContext)
		{		
			CommonUtil.restartCachedDrivers(m_driverRestart_taskContext, m_driverRestart_rootOE, m_driverRestart_ndsNS);
		}

		// Fields are cleared even when no restart happened, so a second release() call cannot
		// restart the drivers again.
		m_driverRestart_ndsNS = null;
		m_driverRestart_rootOE = null;
		m_driverRestart_flag = null;
		m_driverRestart_taskContext = null;
		
		super.release();
	}
	
	//**********************************************************************
	// Lifecycle Services
	//**********************************************************************

	public void save(TaskContext context, Properties properties) throws PageException
	{
		// Unlike show(), this takes the namespace from the authenticated identity rather than from
		// the target object.
		ObjectEntry oe = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NDSNamespace ndsNS = (NDSNamespace)oe.getNamespace();
		
		// If the update throws, the flag below is not read, so apply() sees the earlier value
		// (null at first) and skips the restart.
		updateAttributesOnStyleSheet(ndsNS, getDirPropertyBook().getPrimaryTarget(), context, properties);
		
		HttpServletRequest request = context.getHttpServletRequest();
		// Stored as the raw request string; a missing parameter gives null, which apply() passes
		// to CommonUtil.sToB.
		m_driverRestart_flag = request.getParameter("DirXMLCommon_DriverRestart");
	}
    
	public boolean shouldShow(NSObject object, TaskContext context)
	{
		return DirXMLUtil.shouldPageShow(object, context);		
	}	
	
	/**
	 * Only NamespaceException, IOException and SPIException are converted in the finally block;
	 * other exceptions leave unchanged.
	 */
	public void show(TaskContext context, Properties properties) throws PageException
	{
		String errorName = null;
		String errorDetail = null;
		
		try
		{
			NSObject primaryTarget = getDirPropertyBook().getPrimaryTarget();
			ObjectEntry oePrimaryTarget = primaryTarget.getObjectEntry();
			
			NDSNamespace ndsNS = (NDSNamespace)oePrimaryTarget.getObjectType().getNamespace();
			ndsNS.getUnrootedName(oePrimaryTarget);
			
			ObjectEntry oeContainer = DirXMLUtil.getContainerOEFromOE(oePrimaryTarget);
			
			properties.put("DirXMLCommon_DriverRunning", CommonUtil.bToS(CommonUtil.isDriverRunning(oePrimaryTarget, ndsNS)));
			
			String primaryTargetType = oePrimaryTarget.getTypeName();
			properties.put("Linkage_Class", primaryTargetType);
			// Only rule objects get a "Linkage_RuleType" entry; stylesheets leave the key unset.
			if (primaryTargetType.equalsIgnoreCase("DirXML-Rule"))
			{
				properties.put("Linkage_RuleType", String.valueOf(DirXMLUtil.getRuleType(context, oePrimaryTarget)));
			}
			properties.put("Linkage_ContainerDN", DirXMLUtil.getDNFromOE(oeContainer));
			
			String nextXFormDN = DirXMLUtil.getDNFromAttribute(primaryTarget, "DirXML-NextTransformation");
			// Properties is a Hashtable and rejects null values, so an absent link is stored as an
			// empty string.
			properties.put("DirXML_SSNextXForm", null == nextXFormDN ? "" : nextXFormDN);			
		}
		catch (NamespaceException ne)
		{
			errorName = "DIRXML.JAVA.ERR_NAMESPACE_EXCEPTION";
			errorDetail = ne.toString();
		}
		catch (IOException ie)
		{
			errorName = "DIRXML.JAVA.ERR_IO_EXCEPTION";
			errorDetail = ie.toString();
		}
		catch (SPIException se)
		{
			errorName = "DIRXML.JAVA.ERR_SPI_EXCEPTION";
			errorDetail = se.toString();
		}
		finally
		{
			// Each catch above sets both a key and a detail, so the message is formatted with the
			// exception text.
			if (null != errorName)
			{
				String errorString;
				
				if (null == errorDetail)
				{
					errorString = DirXMLStringUtil.getString(errorName, context);
				}
				else
				{
					errorString = DirXMLStringUtil.getFormattedString(errorName, new String[] {errorDetail}, context);
				}
				
				throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context), errorString);
			}
		}
	}		
	
	//**********************************************************************
	// PRIVATE HELPERS
	//**********************************************************************

	private boolean isStyleSheetCyclic(NSObject primaryTarget, ObjectEntry oePrimaryTarget, String primaryTargetDN) throws SPIException
	{
		return CommonDSUtil.isPolicyCyclic(primaryTarget, oePrimaryTarget, primaryTargetDN);
	}

	/**
	 * Validates the submitted "NextTransform" DN and hands it to updateNextTransform. Errors set
	 * errorName, and the finally block turns them into one PageException. A PageException thrown
	 * by updateNextTransform is not caught here and passes through unchanged.
	 */
	private void updateAttributesOnStyleSheet(NDSNamespace ndsNS, NSObject primaryTarget, TaskContext context, Properties properties) throws PageException
	{
		String errorName = null;
		String errorDetail = null;
		
		try
		{
			ObjectEntry oePrimaryTarget = primaryTarget.getObjectEntry();

			// The definition is read first so that a fresh attribute can be built when the object
			// has no value yet.
			AttributeDefinition attrDef = ndsNS.getSchemaDefinition(oePrimaryTarget).getAttributeDefinition("DirXML-NextTransformation");
						
			NDSObjectAttribute ndsObjAttr = (NDSObjectAttribute)primaryTarget.getAttribute("DirXML-NextTransformation");
			boolean wasAttrAdded = false;
			
			// wasAttrAdded tells modifyDNAttr that the attribute object is new rather than read
			// from the target.
			if (null == ndsObjAttr)
			{
				wasAttrAdded = true;				
				ndsObjAttr = new NDSObjectAttribute((NDSAttributeDefinition)attrDef);
			}
			
			HttpServletRequest request = context.getHttpServletRequest();
			String propertyValue = request.getParameter("NextTransform");

			// An empty or missing value skips the type check; updateNextTransform then treats it
			// as a request to remove the link.
			if (DirXMLUtil.hasString(propertyValue))
			{
				ObjectEntry oeNridValue = DirXMLUtil.getOEFromDN(ndsNS, oePrimaryTarget.getRoot(), propertyValue);				

				// A DN that does not resolve skips the type check; updateNextTransform rejects it
				// afterwards.
				if (null != oeNridValue)
				{
					ObjectType otNridValue = oeNridValue.getObjectType();
					
					context.addToHistory(oeNridValue);

					// Example: a DN naming a user object fails both type checks. The return still
					// runs the finally block, which throws
					// ERR_SPECIFIED_OBJECT_NOT_A_RULE_OR_STYLESHEET with a null detail argument.
					if (!DirUtils.isOfType(otNridValue, "DirXML-Rule", true) && !DirUtils.isOfType(otNridValue, "DirXML-StyleSheet", true))
					{							
						errorName = "DIRXML.JAVA.ERR_SPECIFIED_OBJECT_NOT_A_RULE_OR_STYLESHEET";
						return;						
					}
				}
			}
			
			updateNextTransform(ndsNS, primaryTarget, ndsObjAttr, wasAttrAdded, propertyValue, context);						
		}
		catch (IOException ie)
		{
			errorName = "DIRXML.JAVA.ERR_IO_EXCEPTION";
			errorDetail = ie.toString();
		}
		catch (NamespaceException ne)
		{
			errorName = "DIRXML.JAVA.ERR_NAMESPACE_EXCEPTION";
			errorDetail = ne.toString();
		}
		catch (SnapinVetoException sve)
		{
			errorName = "DIRXML.JAVA.ERR_SNAPIN_VETO_EXCEPTION";
			errorDetail = sve.toString();
		}	
		catch (SPIException se)
		{
			errorName = "DIRXML.JAVA.ERR_SPI_EXCEPTION";
			errorDetail = se.toString();
		}
		finally
		{
			if (DirXMLUtil.hasString(errorName))
			{
				throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
										DirXMLStringUtil.getFormattedString(errorName, new Object[] {errorDetail}, context));				
			}
		}
	}
		
	/**
	 * With a non-empty DN, the DN must resolve and exist, is written, and the new chain is then
	 * checked for a cycle. With an empty DN, the attribute is removed.
	 */
	private void updateNextTransform(NDSNamespace ndsNS, NSObject primaryTarget, NDSObjectAttribute ndsObjAttr, boolean wasAttrAdded, 
										String nextTransformDN, TaskContext context) 
		throws PageException, IOException, SnapinVetoException, SPIException
	{
		boolean wasModified = false;
		boolean wasRemoved = false;
		
		ObjectEntry oePrimaryTarget = primaryTarget.getObjectEntry();
		String primaryTargetDN = DirXMLUtil.getDNFromOE(oePrimaryTarget);
		ObjectEntry authRootOE = oePrimaryTarget.getRoot();
		
		if (DirXMLUtil.hasString(nextTransformDN))
		{
			String errorName = null;
			String errorDetail = null;
			boolean result = false;

			ObjectEntry oeStyleSheet = DirXMLUtil.getOEFromDN(ndsNS, authRootOE, nextTransformDN);
			
			// Both the lookup and the existence check must succeed; otherwise
			// ERR_SSNEXT_XFORM_NOT_VALID_KEY is thrown before anything is written.
			if ((null != oeStyleSheet) && DirXMLUtil.doesDNExist(authRootOE, nextTransformDN, ndsNS))
			{
				result = true;
			}
			if (!result)
			{
				throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
										DirXMLStringUtil.getString("DIRXML.JAVA.ERR_SSNEXT_XFORM_NOT_VALID_KEY", context));
			}
			
			try
			{			
				// Exceptions from the write are caught here and turned into a PageException by the
				// finally block below, so they do not reach the caller's catches.
				DirXMLUtil.modifyDNAttr(ndsNS, ndsObjAttr, wasAttrAdded, primaryTarget, nextTransformDN);
				wasModified = true;
				wasRemoved = false;
			}
			catch (ComponentCreationException cce)
			{
				errorName = "DIRXML.JAVA.ERR_COMPONENT_CREATION_EXCEPTION_EXCEPTION";
				errorDetail = cce.toString();
			}
			catch (NamespaceException ne)
			{
				errorName = "DIRXML.JAVA.ERR_NAMESPACE_EXCEPTION";
				errorDetail = ne.toString();			
			}
			catch (SnapinVetoException sve)
			{
				errorName = "DIRXML.JAVA.ERR_SNAPIN_VETO_EXCEPTION";
				errorDetail = sve.toString();			
			}
			catch (SPIException se)
			{
				errorName = "DIRXML.JAVA.ERR_SPI_EXCEPTION";
				errorDetail = se.toString();
			}
			finally
			{
				if (DirXMLUtil.hasString(errorName))
				{
					throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
											DirXMLStringUtil.getFormattedString(errorName, new Object[] {errorDetail}, context));								
				}
			}
		}
		else
		{
			if (null != ndsObjAttr)
			{
				DirXMLUtil.removeAttribute(primaryTarget, "DirXML-NextTransformation");
				wasModified = false;
				wasRemoved = true;
			}
		}

		// The cycle check runs after modifyDNAttr, so it sees the chain with the new link.
		// Removing a link cannot create a cycle, so removals are not checked.
		if (wasModified)
		{
			if (isStyleSheetCyclic(primaryTarget, oePrimaryTarget, primaryTargetDN))
			{
				throw new PageException(DirXMLStringUtil.getString("DIRXML.JAVA.ERR_EXCEPTION_HEADER", context),
										DirXMLStringUtil.getString("DIRXML.JAVA.ERR_SSNEXT_XFORM_CYCLIC", context));
			}
		}
	}

	//**********************************************************************
	// PRIVATE DATA
	//**********************************************************************
	
	private NDSNamespace m_driverRestart_ndsNS;
	/**
	 * Set by apply() and cleared by release(); release() uses it as the root for the restart.
	 */
	private ObjectEntry m_driverRestart_rootOE;
	/**
	 * The raw "DirXML_Common_DriverRestart" request value that save() recorded and apply() reads.
	 */
	private String m_driverRestart_flag;
	private TaskContext m_driverRestart_taskContext;
}
