/*
 * Renders an attribute that stores a time in milliseconds. It writes a read-only text box with a
 * calendar picker and a clear link, and a hidden field that carries the raw stored value read by
 * XPath. A script then fills the text box with the locale-formatted date. The controls are named
 * "_" plus the encoded attribute name, with the hidden one adding "_ms", so the calendar callbacks
 * and the clear link find them by that name.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TimeUiHandler extends UiHandler
{
  private static final String m_sharedCode [] =
  {    
    "iman:calendarScripts"
  };

  public String[] getSharedHeaderCode()
  {
    return m_sharedCode;
  }

  public String getNotificationName()
  {
    return "uih_time";
  }
  
  public String getActionHandlerName() 
  {
    return null;
  }
  
  public void printUiCode(PrintWriter pw, String sIndent)
  {
    // The clear link only empties the visible box; the hidden _ms field keeps its value.
    pw.println(sIndent + "<INPUT name=\"_" + context.getEncodedAttributeName() + 
	    "\" readonly size=<iman:string key=\"UI.textboxSize\"/> style=\"width:<iman:string key=\"UI.textboxPixel\"/>\"><iman:calendar name=\"_" +
	    context.getEncodedAttributeName() + "\" onLoadCallback=\"onLoadCalendar\" returnCallback=\"returnFromCalendar\"/><A href=\"#\" onClick=\"document.form._" +
	    context.getEncodedAttributeName() + ".value='';\" alt=\"<iman:string key=\"Button.Clear.alt\"/>\" title=\"<iman:string key=\"Button.Clear.alt\"/>\"><IMG src=\"<c:out value=\"${ContextPath}\"/>/portal/modules/dev/images/delete16.gif\" border=\"0\"></A>");
        pw.println(sIndent + "<INPUT name=\"_" + context.getEncodedAttributeName() +
	    "_ms\" type=\"hidden\" value=\"<x:out select=\"$edasXml/edas/" + context.getEncodedAttributeName() +
	    "/value\"/>\" >");
    
    pw.println(sIndent + "<SCRIPT>");

      // The tag that writes the stored value (milliseconds) where the page runs, used twice below,
      // in the emptiness test and in the Number() call.
      String firstValue = context.getFirstValue();
      pw.println(sIndent + "   if(\"" + firstValue + "\"!=\"\")");
      pw.println(sIndent + "   {");
      // Number() turns the millisecond text into a number before the Date is built; the emptiness
      // test above skips this when nothing is stored.
      pw.println(sIndent + "      var date = new Date(Number(\"" + firstValue + "\"));");
      pw.println(sIndent + "      document.forms[0]._" + context.getEncodedAttributeName() + ".value = date.toLocaleString()");
      pw.println(sIndent + "   }");
    pw.println(sIndent+"</SCRIPT>");

  }

}
