package com.novell.emframe.dev;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

//  com.novell.emframe.dev.UiHandler
//
//  This class defines the core JSP output routines for UI Handlers.  These methods
//  are called while a page is being created.
//
//  Each UiHandler instance is allocated per use in an JSP page compilation (loosely speaking).
//

public abstract class UiHandler
{
	//
	//  init   --  This method is called to initialize the UiHandler instance.
	//             The context important for understanding what to render is
	//             passed here
	//
	public final void init( UiHandlerContext c )
	{
		context = c;
	}
	
	//  isEDirAttribute
	//
	//  This method is called to determine if the uiHandler is an actaul edir attribute handler
	//  If returns true then it is an edir attribute and the evet listing will include it
	//  under the rights screen.
	
	public boolean isEDirAttribute()
	{
		return true;
	}
	
	//
	//  getId -- returns the ID for the ui object
	//
	public String getId()
	{
		return context.getId();
	}
		
	//
	//  getAttributeName returns the directory attribute name for the object.
	//
	public String getAttributeName()
	{
		return context.getAttributeName();
	}
	
	//
	//  getEncodedAttributeName returns the encoded directory attribute name for the object.
	//  This is most useful for construcint ECMAScript ids and variable names.

	public String getEncodedAttributeName()
	{
		return context.getEncodedAttributeName();
	}
	
	//
	// isForceReadOnly
	//
	// if it is handled as being forced to be read only
	//
	public boolean isForceReadOnly()
	{
		return context.isForceReadOnly();
	}

	//
	//  getActionHandlerName returns the name of the action handler.
	//
	public String getActionHandlerName()
	{
		return null;
	}

	//
	//  getNotificationName returns the name of the notification method
	//
	public String getNotificationName()
	{
		return null;
	}
	
	//
	//  getNeedUrlParams returns the parameters that are required in the URL session string
	//
	public Element[] getNeedUrlParams()
	{
		return null;
	}
	
	//
	// makeMultiPartFrom
	// used to decide if the form should make multi part, by default is false
	// subclass UiHandlers can override this they need to make multipart form
	public boolean makeMultiPartFrom()
	{
		return false;
	}
	
	
	//
	//  processParam -- stores a parameter element, replacing any with the same name,
	//  and records its value or values.
	//
	public void processParam( Element param )
	{
		// remove ones with same name	
		String paramName = param.getAttributeValue( "name" );
		// A parameter with the same name replaces the one already stored, so m_params never holds
		// two entries with one name. An element without a "name" attribute gives a null
		// currentName here, and equals would then throw.
		Iterator iter = m_params.iterator();
		while( iter.hasNext() )
		{
			Element current = (Element)iter.next();
			String currentName = current.getAttributeValue( "name" );
			if ( currentName.equals(paramName ))
				iter.remove();
		}
		// The element is stored even when it carries no usable value, so getParams still returns
		// it.
		m_params.add( param );
		
		String name = param.getAttributeValue( "name" );	
		List children = param.getChildren();
		
		// With exactly one child, only a child named "value" is read. An empty or missing text
		// leaves any earlier value for this name in place.
		if( param.getChildren().size() == 1 )
		{
			String value = param.getChildTextTrim( "value" );
			if( value != null && value.length() > 0 )
				setParameterValue( name, value );
		}
		else if( children.size() > 1 )
		{
			// With two or more children, every child's trimmed text is taken whatever the child is
			// called. For example, three <value> children a, b, c give the array {"a","b","c"}.
			// That array then replaces any single String stored under the same name.
			String[] values = new String[children.size()];
			int i = 0;
	
			Iterator iter1 = children.iterator();
			while( iter1.hasNext() )
			{
				Element child = (Element)iter1.next();
				values[i++] = child.getTextTrim();
			}
			setParameterValues( name, values );
		}
	}
	
	
	public final ArrayList getParams()
	{
		return m_params;
	}
	
	//
	//	getSharedHeaderCode --  This method is called to request inclusion of shared
	//	code or methods in the page.
	//
	//	Normalized script code is shared between pages to save space and to
	//	allow multiple ui handlers to share common methods.  Each UiHandler
	//	is expected to register each .js file that it needs.	The framework is
	//	responsible for assuring that each .js file is included only once per
	//  page.
	//
	//	Returns file entries relative to the normalized script directory.
	//
	public String[] getSharedHeaderCode()
	{
		return null;
	}

	//
	//  printInitCode --  This method is called to print the inline initialization script
	//                    for a particular ui view object.
	//
	public void printInitCode( PrintWriter out, String indent )
	{
	}
	
	//
	//  printExitCode --  This method is called to print the inline script to destruct the 
	//  	              ui view object.  
	//
	public void printExitCode( PrintWriter out, String indent )
	{
	}

	//
	//  printFocus --  This method is called to print JavaScript focus calls. 
	//                 Prints nothing if there is no focus.
	//
	public void printFocus( PrintWriter out, String indent )
	{
	}

	//
	//  printScript --  This method is called to print the view script that is 
	//					responsible for inintializing the object and registering for events.
	//
	//					The following tags are optional template additions
	//
	//					${customLabel}		- This is a label override for the ui object
	//					${hideLabel}		- Hides the label if set to true
	//					${regularExpression}	-  This is the regular expression for the data
	//					${regularExpressionErrorMsg}  -  This is the error message if the regExp does not match
	//					
	public void printScript( PrintWriter out, String indent )
	{
		//
		// Read regular expression parameters
		//
		String regExp = getParameterValue( PARAM_REGULAR_EXPRESSION );
		// Missing regular expression parameters become empty strings, so later use never needs a
		// null check.
		if (regExp == null)
		{
			regExp = "";
		}
		String regExpError = getParameterValue( PARAM_REGULAR_EXPRESSION_ERROR_MSG );
		if (regExpError == null)
		{
			regExpError = "";
		}
	
		out.println(indent + "<SCRIPT>");
		out.println(indent + "   window.uiObject_" +  
			context.getEncodedAttributeName() + " = new UiObject();");
		
		
		// A read-only field gets only its UiObject declaration. No notification, action handler or
		// event listener is registered for it.
		if (!context.isForceReadOnly())
		{
			// The registrations are wrapped in a JSTL test on the rights expression. Without
			// directory rights that expression is the literal "true", so the body always runs.
			out.println(indent + "   <c:if test=\"${" + context.geteDasRights() + "}\">");
		
			// See if we need to notify when the field gets data...
			String methodName = getNotificationName();
			if ( methodName != null )
				out.println(indent + "      addToNotificationList('" + 
					context.getEncodedAttributeName() + "', '" + methodName + "');");
			
			// Set up the event action hook up code to handle events related to this field
			// See if the ui handler needs action events...
			methodName = getActionHandlerName();
			if ( methodName != null )
				out.println(indent + "      addActionHandler('" + 
					context.getEncodedAttributeName() + "', '" + methodName + "');");
		
			UiHandlerActionTrigger []actionTriggers = context.getActionTriggers();
			// A null trigger array and an empty one are both skipped. The loop re-reads the
			// triggers from the context on each pass, but indexes the local copy.
			if( actionTriggers != null && actionTriggers.length > 0)
			{
				for( int i = 0; i < context.getActionTriggers().length; i++)
				{
					out.println(indent + "      addEventListener(\"" + 
						context.getEncodedAttributeName() + "\", \"" + actionTriggers[i].getTrigger() + 
						"\", \"" + actionTriggers[i].getTargetField() + "\", \"" + actionTriggers[i].getTargetAction() + "\");"); 
				}
			}
		
			out.println(indent + "   </c:if>");
		}
		out.println(indent + "</SCRIPT>");
	}

	//
	//  printLabel -- prints the custom label or the attribute display name
	//
	public void printLabel( PrintWriter out, String indent )
	{
		String hideLabel = getParameterValue( PARAM_HIDE_LABEL );
		// Callers must check hideLabel first. Any value other than null or "false" fails this
		// assertion.
		D.assrt( hideLabel == null || hideLabel.equalsIgnoreCase( "false" ),
			"Should not call printLabel when hideLabel==true" );
	
		String customLabel = getParameterValue( PARAM_CUSTOM_LABEL );
		if (customLabel == null)
		{
			// The colon is dropped only when the encoded attribute name is null, and in that case
			// no display name is printed either.
			String colon = (context.isHideColon()?"":":");
			String forceMandatory = (context.isForceMandatory()?"<font color=\"red\">*</font>":"");
			if( context.getEncodedAttributeName()!= null && context.getEncodedAttributeName().length() > 0)
				out.println(indent + "<c:out value=\"${" + context.getEncodedAttributeName() + "DisplayName}\"/>" + 
					colon + forceMandatory + "&nbsp;&nbsp;");
		}
		else
		{
			String forceMandatory = (context.isForceMandatory()?"<font color=\"red\">*</font>":"");
			// A custom label is written into the page as it stands and always gets a colon,
			// whatever isHideColon says.
			out.println(indent + customLabel + ":" + forceMandatory + "&nbsp;&nbsp;");
		}
	}

	//
	//	printMandatoryCheckCode
	//
	public void printMandatoryCheckCode( PrintWriter out, String indent,
		boolean forceMandatory )
	{
		// The check runs when either the context or the caller asks for it. The generated script
		// treats the hidden field as empty when its value contains no "<value" text.
		if (context.isForceMandatory() || forceMandatory)
		{
			out.println(indent + "if(form." +  context.geteDasName() + ".value.indexOf('<value')<0)" );
			out.println(indent + "{");
			
			String customLabel = getParameterValue( PARAM_CUSTOM_LABEL );
			if (customLabel == null)
			{
				// The alert names the field by its JSP display-name variable, so the text is
				// resolved when the page runs.
				out.println(indent + 
					"   alert(formatMessage(\"<iman:string key=\"General.provideMandatoryAttribute\"/>\", " +
					"[\"<iman:toScript><c:out value=\"${" + 
					context.getEncodedAttributeName() + "DisplayName}\"/></iman:toScript>\"]));" );
			}
			else
			{
				out.println(indent + 
					"   alert(formatMessage(\"<iman:string key=\"General.provideMandatoryAttribute\"/>\", " +
					"[\"" + customLabel + "\"]));" );

			}
			out.println(indent + "   return false;");
			out.println(indent+"}");
		}
	}

	
	//
	//  printLabelLeftOfControl --
	//
	public void printLabelLeftOfControl( PrintWriter out, String indent, MContext taskContext )
	{
		m_taskContext = taskContext;
		out.println(indent + "<TR>");
		out.println(indent + "   <TD align=left>");
		
		String hideLabel = getParameterValue( PARAM_HIDE_LABEL );
		// The label is hidden only when hideLabel equals "true", ignoring case. Any other value,
		// or none, shows it.
		if ( hideLabel == null || hideLabel.equalsIgnoreCase( "true" ) == false )
		{
			printLabel( out, indent + "      " );
		}
		
		out.println(indent + "   </TD>");
		// On pocket devices, closing and reopening the row puts the control beneath the label
		// instead of beside it.
		out.println(indent + "   <c:if test=\"${DEVICE_TYPE=='pocket'}\"></TR><TR></c:if>");
		out.println(indent + "   <TD>");
		
		// The hidden input has to come before the control markup, so the control's script can find
		// the field by its eDas name.
		printHiddenInput( out, indent + "      " );
		
		printUiCode( out, indent + "      " );

		out.println(indent + "   </TD>");
		
		out.println(indent + "   <TD valign=top>");

		printModeSelectorCode( out, indent + "      " );
		
		out.println(indent + "   </TD>");
		out.println(indent + "</TR>");
	}

	//
	//  printLabelLeftOfControl --
	//
	public void printLabelLeftOfControl( PrintWriter out, String indent, MContext taskContext, int i )
	{
		m_taskContext = taskContext;
		out.println(indent + "<TR>");
		out.println(indent + "   <TD align=left>");
		
		String hideLabel = getParameterValue( PARAM_HIDE_LABEL );
		if ( hideLabel == null || hideLabel.equalsIgnoreCase( "true" ) == false )
		{
			printLabel( out, indent + "      " );
		}
		
		out.println(indent + "   </TD>");
		out.println(indent + "   <c:if test=\"${DEVICE_TYPE=='pocket'}\"></TR><TR></c:if>");
		out.println(indent + "   <TD>");
		
		printHiddenInput( out, indent + "      " );
		
		// Only a multi-valued "Case Ignore List" attribute gets the indexed printUiCode.
		// Everything else ignores i.
		if (context.getSyntaxName().equals("Case Ignore List")&&!(context.isSingleValued()))
		{
			printUiCode( out, indent + "      ", i );
		}
		else
		{
			printUiCode( out, indent + "      " );
		}

		out.println(indent + "   </TD>");
		
		out.println(indent + "   <TD valign=top>");

		printModeSelectorCode( out, indent + "      " );
		
		out.println(indent + "   </TD>");
		out.println(indent + "</TR>");
	}
	
	//
	//  printHiddenInput
	//
	protected void printHiddenInput( PrintWriter out, String indent )
	{
		// The hidden input is not written for read-only fields or when the user lacks write
		// rights. printMandatoryCheckCode reads form.<eDasName>, so it relies on this input
		// existing.
		if (!context.isForceReadOnly())
		{
			out.println(indent + "<c:if test=\"${" + context.geteDasRights() + "}\">");
			out.println(indent +
				"   <INPUT type=\"hidden\" name=\"" + context.geteDasName() + "\" value=\"<c:out value=\"${" + 
				context.geteDasName() + "}\" escapeXml=\"false\"/>\">");
			out.println(indent + "</c:if>");
		}
	}

	//
	//  printLabelAboveControl --
	//
	public void printLabelAboveControl( PrintWriter out, String indent, MContext taskContext )
	{
		m_taskContext = taskContext;
		String hideLabel = getParameterValue( PARAM_HIDE_LABEL );
		// Only a hideLabel of "true", ignoring case, removes the whole label row. The control row
		// is always printed.
		if (hideLabel == null ||
			hideLabel.equalsIgnoreCase( "true" ) == false )
		{
			out.println(indent + "<TR>");
			out.println(indent + "   <TD align=\"left\" colspan=\"2\">");
			
			printLabel( out, indent + "      " );
			
			out.println(indent + "   </TD>");
			out.println(indent + "</TR>");	
		}
		
		out.println(indent + "<TR>");
		out.println(indent + "   <TD>");
		
		printHiddenInput( out, indent + "      " );
		
		printUiCode( out, indent + "      " );
		
		out.println(indent + "   </TD>");
		
		out.println(indent + "   <TD valign=\"top\">");
		
		printModeSelectorCode( out, indent + "      " );
		
		out.println(indent + "   </TD>");
		out.println(indent + "</TR>");
	}

	//
	//  printLabelAboveControl --
	//
	public void printLabelAboveControl( PrintWriter out, String indent, MContext taskContext, int i )
	{
		m_taskContext = taskContext;
    	String hideLabel = getParameterValue( PARAM_HIDE_LABEL );
    	if (hideLabel == null ||
    		hideLabel.equalsIgnoreCase( "true" ) == false )
    	{
    		out.println(indent + "<TR>");
			out.println(indent + "   <TD align=\"left\" colspan=\"2\">");
			
			printLabel( out, indent + "      " );
			
			out.println(indent + "   </TD>");
			out.println(indent + "</TR>");
    	}
		
		out.println(indent + "<TR>");
		out.println(indent + "   <TD>");
		
		printHiddenInput( out, indent + "      " );
		
		if (context.getSyntaxName().equals("Case Ignore List")&&!(context.isSingleValued()))
		{
			printUiCode( out, indent + "      ", i );
		}
		else
		{
			printUiCode( out, indent + "      " );
		}

		out.println(indent + "   </TD>");
		
		out.println(indent + "   <TD valign=\"top\">");
		
		printModeSelectorCode( out, indent + "      " );
		
		out.println(indent + "   </TD>");
		out.println(indent + "</TR>");	
	}
	
	//
	//  printModeSelectorCode
	//
	protected void printModeSelectorCode( PrintWriter out, String indent )
	{
		out.println(indent + "<c:set var=\"mode\"><x:out select=\"$edasXml/edas/" + 
			context.getEncodedAttributeName() + "/@mode\"/></c:set>");
		// The mode selector allows multiple values only when the field is not forced read-only.
		out.println(indent + "<iman:mooMode name=\"_" + 
			context.getEncodedAttributeName() + "_mode\" value=\"${mode}\" multi=\"" + 
			!context.isForceReadOnly() + "\" />");
	}
	
	//
	//  printUiCode --  This is the dispatcher for the ui code.
	// i is the element number on a table, main used by context
	// sensitive help and table cells
	//
	protected void printUiCode( PrintWriter out, String indent )
	{
	}
	
	/**
	 * This is the indexed variant used for table cells. The base version prints nothing.
	 */
	protected void printUiCode( PrintWriter out, String indent, int i )
	{
	}
	
	//
	//	setParameterValue
	//
	public void setParameterValue( String name, String value )
	{
		m_parameterValues.put( name, value );
	}

	//
	//	setParameterValues
	//
	public void setParameterValues( String name, String[] values )
	{
		m_parameterValues.put( name, values );
	}

	//
	//	getParameterValue
	//
	public String getParameterValue( String name )
	{
		// A name stored as an array yields null here. Use getParameterValues to read every value.
		Object o = m_parameterValues.get( name );
		if( o instanceof String )
			return (String)o;
		else
			return null;
	}
	
	//
	//	getParameterValues
	//
	public String[] getParameterValues( String name )
	{
		Object o = m_parameterValues.get( name );
		// A single String is wrapped in a one-element array, so callers can treat one value and
		// many values the same way.
		if( o instanceof String[] )
			return (String[]) o;
		else if( o instanceof String )
			return new String[]{(String)o};
		else
			return null;
	}
	
	//
	// Member data
	//
	protected UiHandlerContext context = null;
	
	//
	//  Stored the parameter elements.
	protected ArrayList m_params = new ArrayList();
	
	//
	//	Parameter values
	//
	protected Hashtable m_parameterValues = new Hashtable();

	//
	//  MContext
	protected MContext m_taskContext = null;

	//
	//	Parameter names
	//
	public static final String PARAM_REGULAR_EXPRESSION = "regularExpression";
	public static final String PARAM_REGULAR_EXPRESSION_ERROR_MSG = "regularExpressionErrorMsg";
	public static final String PARAM_CUSTOM_LABEL = "customLabel";
	public static final String PARAM_HIDE_LABEL = "hideLabel";

}
