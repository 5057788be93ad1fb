/*
 * Generates the JSP markup that edits a path value stored as volume, path and type children under
 * the attribute's XPath. printUiCode picks one of three layouts. Multi-valued attributes hand off
 * to an included JSP editor through a request-scoped node set. Single-valued ones get either a
 * volume drop-down, when a "values" parameter is given, or a volume text box with an object
 * browser filtered by "OSTypes". Every generated field name is "_" plus the encoded attribute name
 * plus a suffix (Volume, Path or Type), so the fields of one attribute stay apart from those of
 * other attributes on the same form.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * This class handles editing and display of the path attribute.
 */

public class PathUiHandler extends UiHandler
{
    public PathUiHandler()
    {
    }


    /**
     * This method returns the name of the UiHandler-specific action.
     * 
     *
     * @return The name of the UiHandler-specific action.
     */
    public String  getNotificationName()
    {
        // The notification name follows the same single- versus multi-valued split that
        // printUiCode uses, so a multi-valued attribute reports "uih_multivaluedpath".
        if (!context.isSingleValued())
        {
            return "uih_multivaluedpath";
        }
        return "uih_path";
    }


    /**
     * This method returns the name of the action class for this portlet.
     * In this case there is no action class, so it returns null
     *
     * @return null
     */
    public String  getActionHandlerName()
    {
        return null;
    }


    /**
     * This one script tag name is reported whichever of the three layouts printUiCode produces.
     */
    private static final String [] m_dnSharedCode =
    {
        "iman:osScripts"
    };

    public String [] getSharedHeaderCode()
    {
        return m_dnSharedCode;
    }

    public void printUiCode(PrintWriter pw,String indent)
    {
        String extra = null;
        // The multi-valued branch returns before extra is computed, so neither DISABLED nor the
        // rights string from this class reaches that editor; the included page gets only the node
        // set.
        if (!context.isSingleValued()) {
            printMultiValuedControl(pw, indent);
            return;
        }
        
        // extra is pasted raw inside each INPUT or text box tag. It is "DISABLED" when the context
        // forces read-only, otherwise the context's standard rights markup.
        if (context.isForceReadOnly())
        {
            extra = "DISABLED";
        }
        else
        {
            extra = context.geteDasRightsStandard();
        }
        String[] values = this.getParameterValues("values");
        String[] typeFilters = this.getParameterValues("OSTypes");
        
        // A null or zero-length "values" array falls through to the free-text layout. For example,
        // values {"SYS","DATA"} yields a drop-down holding exactly those two volumes.
        if(values != null && values.length > 0) {
            // show a drop down list
            printMVControl(pw, indent, values, extra);
        } else {
            printSimpleControl(pw, indent, extra, typeFilters);
        }
    }
            
    private void printMultiValuedControl(PrintWriter pw,String indent) {
        // The x:set has to be printed before the include, because the included editor reads
        // MultiValuedPathEditor_xmlNodeSet from request scope.
        pw.println(indent + "<x:set var=\"MultiValuedPathEditor_xmlNodeSet\" select=\"" + context.getxPathSet() + "\" scope=\"request\"/>");
        // include UIH control JSP page
        pw.println(indent + "<iman:include page=\"fw/MultivaluedPathEditor.jsp\"/>");


    }
    
    private void printSimpleControl(PrintWriter pw,String indent,String extra,String[] typeFilters)
    {               
        // The OSTypes entries are joined with commas and no trailing separator, so
        // {"Volume","Server"} gives "Volume,Server". With no entries the filter defaults to
        // "Volume".
        StringBuffer filter = new StringBuffer();
        if(typeFilters != null && typeFilters.length > 0) {
            for(int i=0;i < typeFilters.length;i++) {
                filter.append(typeFilters[i]);
                if(i+1 < typeFilters.length) filter.append(",");
            }
        } else filter.append("Volume");
        pw.println(indent + "<iman:validationScripts/>");
        pw.println(indent + "<SCRIPT language-\"JavaScript\" src=\"/nps/portal/modules/fw/javascripts/EnableDirectory.js\"></SCRIPT>");
        pw.println(indent + "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">"); 
        // The create-home-directory checkbox is only emitted when the page's eDirCommandString
        // equals "create". That test is evaluated when the JSP runs, not here.
        pw.println(indent + "<c:if test='${eDirCommandString == \"create\"}' >");
        pw.println(indent + "<TR>");
        pw.println(indent + "    <TD class=\"mediumtext\" colspan=\"3\">");
        pw.println(indent + "        <input type=\"checkbox\" name=\"enablecreatedir\" value=\"checkbox\" onClick='enableDirectory(this.name)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;<iman:string key=\"Studio.CreateHomeDirectory\" />");
        pw.println(indent + "    </TD>"); 
        pw.println(indent + "</TR>");
        pw.println(indent + "</c:if>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerVolume\"/>: </TD>");
        // The type child has no visible control in this layout. This hidden field carries its
        // stored value back with the form.
        pw.println(indent + "       <INPUT type=\"hidden\" name=\"_"+context.getEncodedAttributeName()+"Type\" value=\"<x:out select=\""+context.getxPathValue()+"/type\"/>\" >");
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Volume\" value=\"<x:out select=\""+context.getxPathValue()+"/volume\"/>\" " + extra + ">");
        // The object browser next to the volume box depends only on the rights expression being
        // true when the page runs. It is not controlled by the forced read-only flag.
        pw.println(indent + "		<c:if test=\""+"${"+context.geteDasRights()+"}\">");
        pw.println(indent + "		   <iman:os typeFilter=\"" + filter.toString() + "\" control=\"_"+context.getEncodedAttributeName()+"Volume\" />");
        pw.println(indent + "		</c:if>");
        pw.println(indent + "		</TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerPath\"/>: </TD>");
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Path\" value=\"<x:out select=\""+context.getxPathValue()+"/path\"/>\" "+ extra + "></TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "</TABLE>");    	
    }
    
    /**
     * Prints a volume drop-down list built from the given values,
     * followed by a path text box.
     * 
     * @param pw
     * @param indent
     * @param values
     * @param extra
     */
    private void printMVControl(PrintWriter pw,String indent,String[] values,String extra)
    {               
        pw.println(indent + "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">"); 
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerVolume\"/>: </TD>");
        pw.println(indent + "		<TD>");
        // A per-attribute window variable is reset to null. It is named with the same encoded
        // attribute name that the SELECT's onChange passes to onMVSelectChange.
        pw.println(indent + "      <SCRIPT>window.lastSelectedItem_"+context.getEncodedAttributeName()+" = null; </SCRIPT>");
        pw.println(indent + "      <SELECT name=\"_"+context.getEncodedAttributeName()+"Volume\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\"" + " onChange=\"onMVSelectChange('"+context.getEncodedAttributeName()+"', this)\">");
        
        // a blank "Select an Item" option is added when the
        // "noDefault" parameter is "true"
        String noDefault = this.getParameterValue("noDefault");
        // The blank "select an item" option is printed only when noDefault is exactly "true".
        // Because it comes first, it shows when no volume option is marked selected.
        if(noDefault != null && noDefault.equals("true")) pw.println(indent + "   <OPTION value=\"\"><iman:string key=\"Studio.selectAnItem\"/>");
        
        for(int i=0;i < values.length;i++) {
            
            // An option is marked selected when the count of stored volume children whose text
            // equals that value is non-zero. For example, a stored volume of DATA selects the DATA
            // option.
            String checked = "         <x:if select=\""+ "count(" + context.getxPathValue()+"/volume[text()='" + values[i] + "'])" + "\">selected</x:if>";
            
            pw.println(indent + "      <OPTION value=\"" + values[i] + "\" " + checked + ">" + values[i]);
        }
        pw.println(indent + "      </SELECT>");
        pw.println(indent + "		</TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerPath\"/>: </TD>");           
        // The path box is the same in both single-valued layouts, so the Path field name and its
        // value source do not depend on whether the volume is a list or free text.
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Path\" value=\"<x:out select=\""+context.getxPathValue()+"/path\"/>\" "+ extra + "></TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "</TABLE>");    	
    }
    
    

}
