/*
 * Generates the JSP markup that edits a path value with three visible parts: volume, path and
 * namespace type, read from the volume, path and type children under the attribute's XPath. There
 * is no multi-valued branch. printUiCode always builds a single-valued form, either a volume
 * drop-down when a "values" parameter is given or a volume text box with an object browser
 * filtered by "OSTypes". Field names are "_" plus the encoded attribute name plus Volume, Path or
 * namespaceType. Unlike the plain path handler, the type is an editable text box here rather than
 * a hidden field.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * This class is the UiHandler for a path with volume, path and namespace type.
 *
 */
public class PathUiHandlerAdvanced extends UiHandler
{
    public PathUiHandlerAdvanced()
    {
    }

    // getNotificationName()
    // This method returns the name of the UiHandler-specific action.
    //
    public String  getNotificationName()
    {
    	// The notification name is fixed because this handler never switches to a multi-valued
    	// editor.
    	return "uih_pathAdvanced";   	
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


    private static final String [] m_dnSharedCode =
    {
        "iman:osScripts"
    };

    public String [] getSharedHeaderCode()
    {
        // The same single script tag name is returned whichever of the two layouts printUiCode
        // produces.
        return m_dnSharedCode;
    }

    public void printUiCode(PrintWriter pw,String indent)
    {
        String extra = null;
        // extra is appended raw to every input tag. It is "DISABLED" when the context forces
        // read-only, otherwise the context's standard rights markup, and it applies equally to the
        // volume, path and namespace type fields.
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
                        
        // A null or zero-length "values" array selects the free-text layout. For example, values
        // {"SYS","DATA"} yields a two-entry volume drop-down instead.
        if(values != null && values.length > 0) {
            // show a drop down list
            printMVControl(pw, indent, values, extra);
        } else {
            printSimpleControl(pw, indent, extra, typeFilters);
        }
    }
    
    private void printSimpleControl(PrintWriter pw,String indent,String extra,String[] typeFilters)
    {               
        // OSTypes entries are joined with commas and no trailing separator, so {"Volume","Server"}
        // becomes "Volume,Server". When none are given the filter is "Volume".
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
        // The create-home-directory checkbox appears only when eDirCommandString is "create" at
        // page run time.
        pw.println(indent + "<c:if test='${eDirCommandString == \"create\"}' >");
        pw.println(indent + "<TR>");
        pw.println(indent + "    <TD class=\"mediumtext\" colspan=\"3\">");
        pw.println(indent + "        <input type=\"checkbox\" name=\"enablecreatedir\" value=\"checkbox\" onClick='enableDirectory(this.name)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;<iman:string key=\"Studio.CreateHomeDirectory\" />");
        pw.println(indent + "    </TD>"); 
        pw.println(indent + "</TR>"); 
        pw.println(indent + "</c:if>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerVolume\"/>: </TD>");
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Volume\" value=\"<x:out select=\""+context.getxPathValue()+"/volume\"/>\" " + extra + ">");
        // The object browser beside the volume box is emitted only when the rights expression is
        // true at page run time. It is tied to the same encoded Volume field name.
        pw.println(indent + "		<c:if test=\""+"${"+context.geteDasRights()+"}\">");
        pw.println(indent + "		   <iman:os typeFilter=\"" + filter.toString() + "\" control=\"_"+context.getEncodedAttributeName()+"Volume\" />");
        pw.println(indent + "		</c:if>");  
        pw.println(indent + "		</TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerPath\"/>: </TD>");
        
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Path\" value=\"<x:out select=\""+context.getxPathValue()+"/path\"/>\" "+ extra + "></TD>");
        pw.println(indent + "	</TR>");
        // namespace type row
        pw.println(indent + "	<TR>");
        // The namespace type row reads the stored type child. In this layout it is labelled with
        // the ModifyRoleAssociations.Type string key and gets an id equal to its name.
        pw.println(indent + "		<TD><iman:string key=\"ModifyRoleAssociations.Type\"/>: </TD>");

        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"namespaceType\" id=\"_"+context.getEncodedAttributeName()+"namespaceType\" value=\"<x:out select=\""+context.getxPathValue()+"/type\"/>\" "+ extra + "> </TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "</TABLE>");    	
    }
    
    /**
     * Prints a volume drop-down list built from the given values,
     * followed by path and namespace type text boxes.
     * 
     * @param pw
     * @param indent
     * @param values
     * @param extra
     */
    private void printMVControl(PrintWriter pw,String indent,String[] values,String extra)
    {             
        pw.println(indent + "<iman:validationScripts/>");
        pw.println(indent + "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"mediumtext\">"); 
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD><iman:string key=\"PathUiHandlerVolume\"/>: </TD>");
        pw.println(indent + "		<TD>");
        // A per-attribute window variable is reset to null. It is named with the same encoded
        // attribute name that onChange passes to onMVSelectChange.
        pw.println(indent + "      <SCRIPT>window.lastSelectedItem_"+context.getEncodedAttributeName()+" = null; </SCRIPT>");
        pw.println(indent + "      <SELECT name=\"_"+context.getEncodedAttributeName()+"Volume\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\"" + " onChange=\"onMVSelectChange('"+context.getEncodedAttributeName()+"', this)\">");      
        // a blank "Select an Item" option is added when the
        // "noDefault" parameter is "true"
        String noDefault = this.getParameterValue("noDefault");
        // A leading blank option is printed only when noDefault is exactly "true". It then shows
        // as chosen if no stored volume matches any listed value.
        if(noDefault != null && noDefault.equals("true")) pw.println(indent + "   <OPTION value=\"\"><iman:string key=\"Studio.selectAnItem\"/>");      
        for(int i=0;i < values.length;i++) {       
            // Each option is marked selected when at least one stored volume child's text equals
            // its value. For example, a stored volume of SYS selects the SYS option.
            String checked = "         <x:if select=\""+ "count(" + context.getxPathValue()+"/volume[text()='" + values[i] + "'])" + "\">selected</x:if>";       
            pw.println(indent + "      <OPTION value=\"" + values[i] + "\" " + checked + ">" + values[i]);
        }
        pw.println(indent + "      </SELECT>");
        pw.println(indent + "		</TD>");
        pw.println(indent + "	</TR>");
        pw.println(indent + "	<TR>");
        pw.println(indent + "		<TD>"+ "<iman:string key=\"PathUiHandlerPath\"/>: " + "</TD>");           
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"Path\" value=\"<x:out select=\""+context.getxPathValue()+"/path\"/>\" "+ extra + "></TD>");
        pw.println(indent + "	</TR>");
        // namespace type row
        pw.println(indent + "	<TR>");
        // In the drop-down layout the type row uses the PathUiHandlerNamespaceType string key, but
        // the same namespaceType field name and type child as the free-text layout.
        pw.println(indent + "		<TD>"+ "<iman:string key=\"PathUiHandlerNamespaceType\"/>: " + "</TD>");           
        pw.println(indent + "		<TD><INPUT type=\"text\" size=\"<iman:string key=\"UI.textboxSize\"/>\" style=\"width:<iman:string key=\"UI.textboxPixel\"/>\" name=\"_"+context.getEncodedAttributeName()+"namespaceType\" value=\"<x:out select=\""+context.getxPathValue()+"/type\"/>\" "+ extra + "></TD>");
       
        pw.println(indent + "	</TR>");
        pw.println(indent + "</TABLE>");    	
    }   
    
}
