/*
 * Hands editing of a timestamp attribute to a separate JSP. printUiCode stores the attribute's
 * XPath nodeset and its read-only and single-valued flags as request-scoped variables, then
 * includes the editor page that reads them.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TimestampUiHandler extends UiHandler
{

  /***************************************************************************
   * Methods
   **************************************************************************/
  public String getNotificationName()
  {
    return "uih_timestamp";
  }

  public String getActionHandlerName()
  {
    return null;
  }
  
  public void printUiCode(PrintWriter pw, String sIndent)
  {
    // Pass in the XPath to the xml nodeset, whether it is read only and
    // whether to make it a single valued nodeset.
    pw.println(sIndent+"<x:set var=\"TimestampEditor_xmlNodeSet\" select=\""
        +   context.getxPathSet()   + "\" scope=\"request\"/>");

    // Each flag is written as the literal true or false, so a value left in request scope by an
    // earlier handler is always overwritten.
    if (context.isForceReadOnly())
    {
      pw.println(sIndent+"<c:set scope=\"request\" var=\"TimestampEditor_readOnly\">true</c:set>");
    }
    else
    {
      pw.println(sIndent+"<c:set scope=\"request\" var=\"TimestampEditor_readOnly\">false</c:set>");
    }
    if (context.isForceSingleValued())
    {
      pw.println(sIndent+"<c:set scope=\"request\" var=\"TimestampEditor_singleValued\">true</c:set>");
    }
    else
    {
      pw.println(sIndent+"<c:set scope=\"request\" var=\"TimestampEditor_singleValued\">false</c:set>");
    }
    // The include has to come after the three sets, because the page reads those variables when it
    // runs.
    pw.println(sIndent+"<iman:include page=\"fw/TimestampEditor.jsp\"/>");

  }

  /**
   * Writes nothing, so no mode selector appears for this attribute.
   */
  public void printModeSelectorCode(PrintWriter pw, String sIndent)
  {
  }
}
