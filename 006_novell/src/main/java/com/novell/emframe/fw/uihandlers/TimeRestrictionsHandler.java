/*
 * Supplies the page markup for a time-restrictions grid. The shared header entries pull in a
 * stylesheet and grid scripts. printUiCode writes an include of the grid fragment, followed by a
 * script call that passes the attribute's first value as a quoted JavaScript string.
 * toScriptString does the escaping that keeps that value inside its quotes.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TimeRestrictionsHandler extends UiHandler
{
  private static final String m_sharedCode [] =
  {
     "css:fw/TimeRestrictions.css",
     "inc:dev/TimeGridScripts_inc.jsp"
	};

  public String[] getSharedHeaderCode()
  {
    return m_sharedCode;
  }

  public String getNotificationName()
  {
    return "uih_timegrid";
  }

  public String getActionHandlerName()
  {
    return null;
  }

  public void printUiCode(PrintWriter pw, String sIndent)
  {
  pw.println(sIndent+"<iman:include page=\"dev/TimeGrid_inc.jsp\"/>");
      pw.println(sIndent+"<SCRIPT>");
            // A null first value comes back from toScriptString as null, and the concatenation
            // then prints the text null between the quotes.
            pw.println(sIndent+"   initTimeRestrictions(\""+toScriptString(context.getFirstValue())+"\");");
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
            // A char is at most 0xffff, so the hex text has one to four digits and this loop
            // left-pads it to exactly four.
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
