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
    pw.println(sIndent + "<INPUT name=\"_" + context.getEncodedAttributeName() + 
	    "\" readonly size=<iman:string key=\"UI.textboxSize\"/> style=\"width:<iman:string key=\"UI.textboxPixel\"/>\"><iman:calendar name=\"_" +
	    context.getEncodedAttributeName() + "\" onLoadCallback=\"onLoadCalendar\" returnCallback=\"returnFromCalendar\"/><A href=\"#\" onClick=\"document.form._" +
	    context.getEncodedAttributeName() + ".value='';\" alt=\"<iman:string key=\"Button.Clear.alt\"/>\" title=\"<iman:string key=\"Button.Clear.alt\"/>\"><IMG src=\"<c:out value=\"${ContextPath}\"/>/portal/modules/dev/images/delete16.gif\" border=\"0\"></A>");
        // The hidden field carries the raw stored value beside the visible box, which is read only
        // and filled with a locale-formatted date.
        pw.println(sIndent + "<INPUT name=\"_" + context.getEncodedAttributeName() +
	    "_ms\" type=\"hidden\" value=\"<x:out select=\"$edasXml/edas/" + context.getEncodedAttributeName() +
	    "/value\"/>\" >");
    
    pw.println(sIndent + "<SCRIPT>");

      // Escaped once and used twice below, in the emptiness test and in the Number() call.
      String firstValue = toScriptString(context.getFirstValue());
      // An empty value skips the Date; the value is read as milliseconds since the epoch, so 0
      // would show the epoch start.
      pw.println(sIndent + "   if(\"" + firstValue + "\"!=\"\")");
      pw.println(sIndent + "   {");
      pw.println(sIndent + "      var date = new Date(Number(\"" + firstValue + "\"));");
      pw.println(sIndent + "      document.forms[0]._" + context.getEncodedAttributeName() + ".value = date.toLocaleString()");
      pw.println(sIndent + "   }");
    pw.println(sIndent+"</SCRIPT>");

  }

  private static String toScriptString(String s)
  {
    if (s == null)
    {
      return null;
    }
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '"':  sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        default:
          if (c < 0x20 || c > 0x7e || c == '<' || c == '>' || c == '&' || c == '$' || c == '%' || c == '{' || c == '}')
          {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int j = hex.length(); j < 4; j++)
            {
              sb.append('0');
            }
            sb.append(hex);
          }
          else
          {
            sb.append(c);
          }
      }
    }
    return sb.toString();
  }
}
