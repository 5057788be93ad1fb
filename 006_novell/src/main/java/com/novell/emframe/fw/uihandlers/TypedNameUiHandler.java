/*
 * Renders a typed-name attribute, made of a distinguished name, a level and an interval.
 * Multi-valued attributes of the "Typed Name" syntax go to a separate editor JSP through a request
 * variable. Every other case gets a three-row table of text inputs, whose values are read by XPath
 * from the attribute's value node. getNotificationName reports different names for single- and
 * multi-valued attributes, and the shared header code adds number-validation and browse scripts.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TypedNameUiHandler extends UiHandler
{
  private static final String m_sharedCode [] =
  {
    "iman:validateNumberScripts",
    "iman:osScripts"
  };

  public String[] getSharedHeaderCode()
  {
    return m_sharedCode;
  }



  /***************************************************************************
   * Methods
   **************************************************************************/
  public String getNotificationName()
  {
    // Only the value count decides the name here; printUiCode also checks the syntax name.
    if(!context.isSingleValued())
    {
      return "uih_multivaluedTypedName";
    }
    return "uih_typedName";
  }

  public String getActionHandlerName()
  {
    return null;
  }

  public void printUiCode(PrintWriter pw, String sIndent)
  {
    // Check the syntax of the attribute; multi-valued typed names
    // get their own editor
    String syntaxName = context.getSyntaxName();
    boolean isSingleValued = context.isSingleValued();
    // The syntax must equal "Typed Name" exactly, and a null syntax name throws
    // NullPointerException here. A multi-valued attribute of any other syntax falls through to the
    // single-valued table.
    if (syntaxName.equals("Typed Name") && !isSingleValued)
    {
      printMultiValuedControl(pw, sIndent);
      return;
    }


    // Otherwise create a single valued Distinguished Name Type Field
    String distinguishedName = "<x:out select=\"" + context.getxPathValue() +
                                "/distinguished-name\"/>";
    String level             = "<x:out select=\"" + context.getxPathValue() +
                                "/level\"/>";
    String interval          = "<x:out select=\"" + context.getxPathValue() +
                                "/interval\"/>";
    String extra = null;

    // Disable the control if it should be disabled
    if (context.isForceReadOnly())
    {
      extra = "DISABLED";
    }
    else
    {
      extra =  context.geteDasRightsStandard();
    }

    // Create table
    pw.println(sIndent+"<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">");

    // Create DistinguishedName Row
    pw.println(sIndent+ "\t<TR>");
    pw.println(sIndent+ "\t\t<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Distinguishedname\"/></TD>");
    // The input is named "_" plus the encoded name plus "DistinguishedName". The browse control
    // below refers to that same name, so the two must change together.
    pw.println(sIndent+ "\t\t<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " +
               "style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_" + context.getEncodedAttributeName() +
               "DistinguishedName\" value=\"" + distinguishedName + "\" " + extra + " >");

    // If we don't disable, also show the OS Browse Button
    if (!context.isForceReadOnly())
    {
        // The browse button is left out when the attribute is forced read-only, and is otherwise
        // shown only where the rights expression evaluates true on the page.
        pw.println( sIndent + "      <c:if test=\"${" + context.geteDasRights() + "}\">");
        pw.println( sIndent + "         <iman:os typeFilter=\"*\" " +
                    "control=\"_" + context.getEncodedAttributeName()+"DistinguishedName\"/>");
        pw.println( sIndent + "      </c:if>");
    }
    pw.println(sIndent+ "\t</TR>");


    // Create Level Row
    pw.println(sIndent+ "\t<TR>");
    pw.println(sIndent+ "\t\t<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Level\"/></TD>");
    // The Level and Interval inputs use the number-box pixel width instead of the text-box width.
    pw.println(sIndent+ "\t\t<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " +
               "style=\"width:<iman:string key=\"UI.numberboxPixel\"/>\" name=\"_" + context.getEncodedAttributeName() +
               "Level\" value=\"" + level + "\"  " + extra + "  ></TD>");
    pw.println(sIndent+ "\t</TR>");

    // Create Interval Row
    pw.println(sIndent+ "\t<TR>");
    pw.println(sIndent+ "\t\t<TD>&nbsp;&nbsp;&nbsp;<iman:string key=\"UIHandler.Interval\"/></TD>");
    pw.println(sIndent+ "\t\t<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" " +
               "style=\"width:<iman:string key=\"UI.numberboxPixel\"/>\" name=\"_" + context.getEncodedAttributeName() +
               "Interval\" value=\"" + interval + "\"  " + extra + " ></TD>");
    pw.println(sIndent+ "\t</TR>");


    // Finish table
    pw.println(sIndent+"</TABLE>");
  }
  
  

  private void printMultiValuedControl(PrintWriter pw, String sIndent)
  {
    // Pass in the XPath to the xml nodeset
    pw.println(sIndent+"<x:set var=\"MultiValuedTypedNameEditor_xmlNodeSet\" select=\""
        +   context.getxPathSet()   + "\" scope=\"request\"/>");
    pw.println(sIndent+"<iman:include page=\"fw/MultivaluedTypedNameEditor.jsp\"/>");
  }
}
