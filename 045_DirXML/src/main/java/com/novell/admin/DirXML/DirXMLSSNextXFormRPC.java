/*
 * Handles the page's RPC requests. It first resolves the caller's NDS namespace and tree root. For
 * the "CreateLink" action it creates a stylesheet, rule or script object in the given container,
 * chosen by "Linkage_Command". It then records the new object in history and returns its DN and
 * the widget name through the properties. CreateLink errors are reported as
 * "RPCError"/"RPCErrorMessage" properties.
 */
package com.novell.admin.DirXML;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DirXMLSSNextXFormRPC extends Task
{

	/**
	 * Returns false only when the identity or request cannot be obtained; every CreateLink
	 * outcome, including errors, returns true.
	 */
	public boolean execute( TaskContext context, Properties properties)
	{
		boolean success = true;
		HttpServletRequest request = null;
		NDSNamespace ndsNS = null;
		ObjectEntry authRootOE = null;

		Throwable problem = null;
		String userErrName = null;
		String userErrDetails = null;

		try
		{
			// Surface the servlet context.

			request = context.getHttpServletRequest();

			ObjectEntry oeAuthIdentity = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
            ndsNS = (NDSNamespace)oeAuthIdentity.getNamespace();
 
			// DN lookups below resolve against the root of the authenticated user's tree.
			ObjectEntry oeAuthUser = ndsNS.getAuthenticatedIdentity(oeAuthIdentity);
			authRootOE = oeAuthUser.getRoot();
		}
		catch (Throwable t)
		{
			DirXMLUtil.debugStackTrace(t);
			problem = t;
		}

		if (null != problem)
		{
			// If we can't work with the caller's identity or servlet context, we can't work.
			setGenErrException(context, properties, problem);
			return false;
        }
		else
		{
        	//
            // Pick up common parameters.
            //

            String rpcAction = request.getParameter("RPCAction");
			
			// A missing or unrecognised action returns true with no other properties set.
			if (DirXMLUtil.hasString(rpcAction))
			{
				properties.put("RPCAction", rpcAction);
				
				if (rpcAction.equalsIgnoreCase("CreateLink"))
				{
					problem = null;
					userErrName = null;
					userErrDetails = null;
					
					try
					{
						// Surface more parameter values from the servlet context
						// only needed when we're creating a link.

						String linkageContainerDN = request.getParameter("Linkage_ContainerDN");
						String linkageCommand = request.getParameter("Linkage_Command");
						String linkageName = request.getParameter("Linkage_Name");
						String linkageWidget = request.getParameter("Linkage_Widget");

						ObjectEntry oeCreated = null;

						ObjectEntry oeContainer;

						String createdType = null;
						
						// -1 marks that no rule is to be created
						int ruleType = -1;

						DirXMLUtil.debugPrint("RPC:CreateLink( ContainerDN=\"" + linkageContainerDN + "\", Command=\"" + linkageCommand + "\", Name=\"" + linkageName + "\", Widget=\"" + linkageWidget + "\" )");						

						//
						// Get the container.
						//
						
						oeContainer = DirXMLUtil.getOEFromDN(ndsNS, authRootOE, linkageContainerDN);
						DirXMLUtil.getNSOFromOE(oeContainer);
						DirXMLUtil.getNameFromOE(oeContainer);
						
						// The four transform commands create a stylesheet; ruleType stays -1, so
						// the rule branch below is skipped.
						if (linkageCommand.equalsIgnoreCase("Link_CommandXForm") || linkageCommand.equalsIgnoreCase("Link_EventXForm") 
							|| linkageCommand.equalsIgnoreCase("Link_InputXForm") || linkageCommand.equalsIgnoreCase("Link_OutputXForm"))
						{
							createdType = "DirXML-StyleSheet";
							oeCreated = DirXMLUtil.createStyleSheet(ndsNS, oeContainer, linkageName);
						} 
						else if (linkageCommand.equalsIgnoreCase("Link_Create"))
						{
							// Each rule command maps to a numeric type that is passed on. For
							// example, "Link_Matching" sets 5, which passes the 0 <= ruleType test
							// and reaches createRule with 5.
							ruleType = 3;
						} 
						else if (linkageCommand.equalsIgnoreCase("Link_Mapping"))
						{
							ruleType = 0;
						} 
						else if (linkageCommand.equalsIgnoreCase("Link_Matching"))
						{
							ruleType = 5;
						} 
						else if (linkageCommand.equalsIgnoreCase("Link_Placement"))
						{
							ruleType = 6;
						} 
						else if (linkageCommand.equalsIgnoreCase("Link_Script"))
						{
							ruleType = 8;
						} 
						else
						{						
							// An unknown command returns from inside the try. The finally block
							// still sets "RPCError" to "true" with the PAGE_BAD_RULE_TYPE message,
							// and "CreatedLinkDN" is never set.
							problem = null;
                        	userErrName = "DIRXML.JAVA.PAGE_BAD_RULE_TYPE";
                        	return success;
						}

						if (0 <= ruleType)
						{
							createdType = "DirXML-Rule";
							
							// Type 8 is created through createScript instead of createRule.
							if (8 == ruleType)
							{
								oeCreated = DirXMLUtil.createScript(ndsNS, oeContainer, linkageName);
							}
							else
							{
								oeCreated = DirXMLUtil.createRule(ndsNS, oeContainer, linkageName, ruleType);
							}
						}
						
						String createdDN = DirXMLUtil.getDNFromOE(oeCreated);
						
						context.addToHistory(createdType, createdDN);

						properties.put("CreatedLinkDN", createdDN);
						properties.put("RPCError", "false");
						properties.put("Linkage_Widget", linkageWidget);
					}
					catch (Throwable t)
					{
						DirXMLUtil.debugStackTrace(t);
						problem = t;
						// Any throwable, including a NullPointerException from a missing
						// "Linkage_Command", is mapped to a message key, and its text becomes the
						// detail.
						userErrName = DirXMLStringUtil.mapThrowableToKey(problem);												
						userErrDetails = problem.toString();																	
					}
					finally
					{
						// "RPCError" is set to "false" only at the end of a successful try, so
						// this block overwrites it with "true" whenever an error key was set.
						if (DirXMLUtil.hasString(userErrName))
						{
							String errorDisplay = null;
							if (DirXMLUtil.hasString(userErrDetails))
							{
								errorDisplay = DirXMLStringUtil.getFormattedString(userErrName, new String[] {userErrDetails}, context);
							}
							else
							{
								errorDisplay = DirXMLStringUtil.getString(userErrName, context);
							}						

							properties.put("RPCError", "true");
							properties.put("RPCErrorMessage", errorDisplay);
						}
					}
					
					return success;								
				}						
			}
		}

		return success;
	}

	/**
	 * Any exception from DirXMLUtil.shouldTaskRun propagates to the caller.
	 */
	public static void shouldRun( HttpServletRequest request, String snapin) throws Exception
	{
		DirXMLUtil.shouldTaskRun(request, snapin);
	}

	/**
	 * Marks the generic error page in the properties and hands the throwable to the framework for
	 * display.
	 */
	private static void setGenErrException(TaskContext context, Properties properties, Throwable t)
	{
		properties.put("error", "dev.GenErr");
		eMFrameUtils.setErrorMessage(t, context);
	}
}
