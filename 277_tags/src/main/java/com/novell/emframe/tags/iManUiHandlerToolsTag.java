/*
 * Writes the client-side support for UI handlers: a script include for UiHandlerTools.js under the
 * ModulesPath attribute, a fieldPrefix global, four registration tables, three localized messages
 * and functions that register and dispatch field events. Settings come from page-context
 * attributes found through findAttribute, and messages come from the FwResources and DevResources
 * bundles in the session locale. Any Throwable is printed and rethrown as a JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class iManUiHandlerToolsTag extends TagSupport
{
	private static final long serialVersionUID = 1L;

   public int doStartTag() throws JspException
   {
      try
      {
         JspWriter out = pageContext.getOut();

         // findAttribute searches page, request, session and application scope in turn; if
         // DEVICE_TYPE is in none of them, the equals call below throws and the catch turns that
         // into a JspTagException.
         String deviceType = (String) pageContext.findAttribute("DEVICE_TYPE");

         Locale locale = FwUtils.getCurrentLocale(pageContext.getSession());
         ResourceBundle bundle = ResourceBundle.getBundle("FwResources", locale);

         String prefix = (String) pageContext.findAttribute("fieldPrefix");

         // A missing or empty fieldPrefix falls back to eDir$target.
         if (prefix == null || prefix.length() == 0)
            prefix = "eDir$target";

         out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath")+"/fw/javascripts/UiHandlerTools.js\"></SCRIPT>");

         out.println("<SCRIPT>");

         out.println("fieldPrefix = "+"\""+prefix+"\"");

         // pocket devices get plain global arrays, others get window properties
         if( deviceType.equals("pocket") )
         {
            out.println("exitNotificationControlNames = new Array();");
            out.println("exitNotificationMethodNames = new Array();");
            out.println("eventListenerTable = new Array();");
            out.println("actionHandlerTable = new Array();");
         }
         else
         {
            out.println("window.exitNotificationControlNames = new Array();");
            out.println("window.exitNotificationMethodNames = new Array();");
            out.println("window.eventListenerTable = new Array();");
            out.println("window.actionHandlerTable = new Array();");
         }
         // getString throws MissingResourceException when a key is absent from FwResources, and
         // the catch below turns that into a JspTagException.
         out.println("window.rc_invalidInterval  = \"" + bundle.getString("Uihandler.invalidInterval")+"\";");
         out.println("window.rc_invalidPhoneNumber  = \"" + bundle.getString("UiHandler.invalidPhoneNumber")+"\";");
         out.println("window.rc_numbersOnly  = \""  + eMFrameUtils.getLocalizedString("DevResources", "UIHandler.OnlyNumbers", locale)+"\";");
         out.println("function EventEntry(actionField, actionName)");
         out.println("{");
         out.println("   this.actionField = actionField;");
         out.println("   this.actionName = actionName;");
         out.println("}");
         // The two notification arrays are appended in step, so a control name and its method name
         // share the same index.
         out.println("function addToNotificationList(name, methodName)");
         out.println("{");
         out.println("   exitNotificationControlNames[exitNotificationControlNames.length] = name;");
         out.println("   exitNotificationMethodNames[exitNotificationMethodNames.length] = methodName;");
         out.println("}");
         out.println("function addEventListener(fieldName, eventName, actionField, actionName)");
         out.println("{");
         // Listeners are keyed by field and event joined with '$', e.g. field age and event change
         // give age$change, and each key holds a list appended in registration order.
         out.println("   var list = eventListenerTable[fieldName + '$' + eventName];");
         out.println("   if(list==null)");
         out.println("   {");
         out.println("      list = new Array();");
         out.println("      eventListenerTable[fieldName + \'$\' + eventName] = list");
         out.println("   }");
         out.println("   list[list.length] = new EventEntry(actionField, actionName);");
         out.println("}");
         out.println("function addActionHandler(fieldName, methodName)");
         out.println("{");
         // One handler per field: registering again replaces the previous method name.
         out.println("   actionHandlerTable[fieldName] = methodName;");
         out.println("}");
         out.println("function postUiHandlerEvent(fieldName, eventName)");
         out.println("{");
         out.println("   var list = eventListenerTable[fieldName + '$' + eventName];");
         out.println("   if(list!=null)");
         out.println("   {");
         out.println("      for(var i=0; i<list.length; i++)");
         out.println("      {");
         // Dispatch walks the list in registration order, calling sendAction with each entry's
         // action field and name; an event with no listeners does nothing.
         out.println("          sendAction(list[i].actionField, list[i].actionName);");
         out.println("      }");
         out.println("   }");
         out.println("}");
         out.println("function UiObject(regExpression, regExpressionErrorMsg)");
         out.println("{");
         // The expression string is run through eval, so a literal such as /^[0-9]+$/ becomes a
         // RegExp object.
         out.println("   this.m_regExpression = eval(regExpression);");
         out.println("   this.m_regExpressionErrorMsg = regExpressionErrorMsg;");
         out.println("}");
         out.println("</SCRIPT>");
         
         return (SKIP_BODY);
      }
      catch (Throwable ex)
      {
         ex.printStackTrace();
         throw new JspTagException(getClass().getName() + ": "+ ex.getMessage());
      }
   }
   
   /**
    * EVAL_PAGE lets the rest of the page render after the script block.
    */
   public int doEndTag() { return EVAL_PAGE; }
}
