/*
 * Generates the JSP markup and browser script for a multi-valued string editor, choosing the
 * editor's options from the syntax name that the inherited context reports. printUiCode collects
 * tag attributes in a Properties table, writes an x:set of the attribute's XPath node set, and
 * then writes either a separate list page include or an iman:mved tag. For the "Integer 64" syntax
 * it also writes date-entry widgets, and printScript writes the JavaScript functions that those
 * widgets call by element id, so both parts must land on the same page. setTypeFilter must be
 * called before printUiCode for its filter to replace the objectTypeFilter parameter on DN
 * syntaxes.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

public class MVStringEditorUiHandler extends UiHandler
{
    /**
     * Header tags for Octet String syntaxes: the multi-value scripts in "mvsel" mode plus the
     * number validation scripts.
     */
    private static final String [] m_hexSharedCode = {"iman:mvedScripts mode=\"mvsel\"", "iman:validateNumberScripts"};

    /**
     * Default header tags, returned for every syntax that is neither a DN nor an Octet String.
     */
    private static final String [] m_sharedCode = {"iman:mvedScripts","iman:validateNumberScripts"};
    /**
     * DN header tags: the default pair plus the "iman:osScripts" tag.
     */
    private static final String [] m_dnHeaderCode = {"iman:mvedScripts", "iman:validateNumberScripts", "iman:osScripts"};

    /* ==========================================================================
        public methods
       ========================================================================== */

    public String [] getSharedHeaderCode()
    {
        // Both the plain and the "LDAP:" name of each syntax are matched; a null syntax name would
        // throw NullPointerException at the first equals call.
        String syntax = context.getSyntaxName();

        if (syntax.equals("Distinguished Name")||(syntax.equals("LDAP:DN")))
        {
            // The static arrays are returned as they are, not copied, so any caller that changes
            // an element changes it for every later call.
            return m_dnHeaderCode;
        }
        else if (syntax.equals("Octet String")||(syntax.equals("LDAP:Octet String")))
        {
            return m_hexSharedCode;
        }
        else
        {
            return m_sharedCode;
        }
    }

    /**
     * Uses the same test as the include branch of printUiCode, so a multi-valued "Case Ignore
     * List" gets its own notification name and its own page.
     */
    public String getNotificationName()
    {
        if (context.getSyntaxName().equals("Case Ignore List") && !context.isSingleValued())
        {
            return "uih_multivaluedCIList";
        }
        else
        {
            return "uih_mvStringEditor";
        }
    }

    /**
     * No action handler is named, whatever the syntax.
     */
    public String getActionHandlerName()
    {
        return null;
    }

    /**
     * Builds the tag attributes in a fixed order of steps: name, regular expression, read-only or
     * bounds and syntax flags, then width. After that it writes the node set and the tag, and
     * finally, for "Integer 64" only, the date widgets.
     */
    public void printUiCode(PrintWriter pw, String indent)
    {
        Properties attributes = new Properties();

            // attribute name
        attributes.put("name", "_" + context.getEncodedAttributeName());

            // syntax specific attributes
        String syntaxName = context.getSyntaxName();
        // A null or empty "regularExpression" parameter counts as unset; the fallback ".*" accepts
        // any input and comes with a fixed English error message.
        String regExp = getParameterValue("regularExpression");
        if (regExp != null && regExp.length() > 0)
        {
            attributes.put("regExpression", regExp );
            attributes.put("regExpressionMsg", getParameterValue("regularExpressionErrorMsg"));
        }
        else
        {
            attributes.put("regExpression", ".*" );
            attributes.put("regExpressionMsg", "Error! Invalid characters used");
        }

        // A forced read-only editor gets only readonly="true", with no bounds, syntax flags or
        // uniqueness check.
        if (context.isForceReadOnly ())
        {
            attributes.put("readonly", "true");
        }
        else
        {
            // Explicit bound parameters take priority. On a sized context, only a null or empty
            // parameter is filled from the context; for example, an empty "upperbound" with a
            // context upper bound of 64 becomes "64".
            String upperbound = getParameterValue("upperbound");
            String lowerbound = getParameterValue("lowerbound");

            if (context.isSized ())
            {
                if (upperbound == null || upperbound.length() == 0)
                    upperbound = "" + context.getUpperBound();

                if (lowerbound == null || lowerbound.length() == 0)
                    lowerbound = "" + context.getLowerBound();
            }

            // If neither bound is known, no range or length attributes are written at all. If only
            // one is known, the other falls back to ±999999; for example, lowerbound "1" alone
            // yields the bounds 1 and 999999.
            if (upperbound != null || lowerbound != null)
            {
                if (upperbound == null)
                    upperbound = "999999";

                if (lowerbound == null)
                    lowerbound = "-999999";

                // "Integer 64" replaces both bounds, even explicit parameters, with plus and minus
                // 9223372036854775807. The minimum is the negated Long.MAX_VALUE, not
                // Long.MIN_VALUE. This happens only inside the block above, so it needs at least
                // one bound to be present.
                if (context.getSyntaxName().equals("Integer 64"))
                {
                    upperbound ="9223372036854775807";
                    lowerbound ="-9223372036854775807";
                }

                // Numeric syntaxes treat the bounds as value limits and turn on numbersOnly. Every
                // other syntax reuses the same two numbers as minimum and maximum string length.
                if (syntaxName.equals("Counter") ||
                    syntaxName.equals("Integer") ||
                    syntaxName.equals("Integer 64") ||
                    syntaxName.equals("Interval") ||
                    syntaxName.equals("LDAP:Counter") ||
                    syntaxName.equals("LDAP:Integer"))
                {
                    attributes.put("numbersOnly", "true");
                    attributes.put("lowerBound", "" + lowerbound);
                    attributes.put("upperBound", "" + upperbound);
                }
                else
                {
                    attributes.put("minLength", "" + lowerbound);
                    attributes.put("maxLength", "" + upperbound);
                }
            }

            // At most one of ignoreCase, objectTypeName or hex is added, chosen by syntax; any
            // other syntax gets none of them.
            if (syntaxName.equals("Case Ignore String") || syntaxName.equals("LDAP:Case Ignore String"))
            {
                attributes.put("ignoreCase", "true");
            }
            else if (syntaxName.equals("Distinguished Name") || syntaxName.equals("LDAP:DN"))
            {
                // A filter set through setTypeFilter wins over the "objectTypeFilter" parameter;
                // when neither is present, "*" is written as the object type name.
                String typeFilter = m_typeFilter;

                if (typeFilter == null)
                    typeFilter = getParameterValue("objectTypeFilter");

                if (typeFilter == null)
                {
                    attributes.put("objectTypeName", "*");
                }
                else
                {
                    attributes.put("objectTypeName", typeFilter);
                }
            }
            else if (syntaxName.equals("Octet String") || syntaxName.equals("LDAP:Octet String"))
            {
                attributes.put("hex", "true");
            }

            // Every editable editor asks for unique values.
            attributes.put("enforceUnique", "true");
            // Written as a JSP EL expression that negates the rights value, so the read-only state
            // is decided when the generated page runs, not here.
            attributes.put("readonly", "${!" + context.geteDasRights() + "}");
        }

            // input field size
        String inputFieldSize = getParameterValue("fieldSize");
        // The width is added only when a "fieldSize" parameter exists.
        if (inputFieldSize != null)
            attributes.put("width", inputFieldSize);

            // create the set
        pw.println(indent + "<x:set var=\"MVStringEditor_xmlNodeSet\" select=\"" +
            context.getxPathSet() +
            "\" scope=\"request\"/>");

            // print the tag
        if (syntaxName.equals("Case Ignore List") && !context.isSingleValued())
        {
            // A multi-valued "Case Ignore List" is delegated to its own page, and every attribute
            // gathered above is ignored for it.
            pw.println(indent + "<iman:include page=\"fw/MVCIListEditor.jsp\"/>");
        }
        else
        {
            pw.print(indent + "<iman:mved");

            // Properties is a Hashtable, so its keys come back in hash order, not insertion order,
            // and the order of attributes in the written tag is not fixed.
            Enumeration myenum = attributes.keys();

            while(myenum.hasMoreElements())
            {
                String key = (String)myenum.nextElement();
                pw.print(" " + key + "=" + "\"" +  attributes.getProperty(key) + "\"");
            }
            pw.println(indent + "/>");
            // The date widgets come after the editor tag and share element ids with the functions
            // that printScript writes.
            if (context.getSyntaxName().equals("Integer 64"))
            {
                addInteger64DateCode(pw,indent);
            }
        }
    }
    /**
     * Starts by closing a table cell and opening another, so the editor tag is expected to sit
     * inside an open cell of a table row. Everything is written with print and no indent, which
     * puts the whole block on one line.
     */
    protected void addInteger64DateCode(PrintWriter pw, String indent)
    {

        // Ends the editor's cell and opens a cell holding a small table with the calendar used
        // when a new value is added; its returnCallback names the function that adds the value.
        pw.print("</TD>");
        pw.print("<TD>");
        pw.print("<table cell spacing=\"0\" cellpadding=\"0\" border=\"0\" bgcolor=\"#ffffff\" align =\"left\"> ");
        pw.print("<tbody>");
        pw.print("<TR>");
        pw.print("<TD>");
        pw.print("<iman:calendar onLoadCallback=\"getExpTime\" name=\"expTimeWidgetForCreate\" returnCallback=\"returnExpTimeForCreate\"/>");
        pw.print("</td>");
        pw.print("</tr>");
        pw.print("</tbody>");
        pw.print("</table>");
        pw.print("</TD>");

        // Starts a new row whose cell holds the hidden id field, the checkbox and the date panel.
        pw.print("<TR>");
        pw.print("<TD>");

        // Holds the editor element's id, "mvid__" followed by the encoded attribute name; the
        // scripts read this field to find the editor's input.
        pw.print("<input type=\"hidden\" id=\"hiddenAttributeName\" name=\"hiddenAttributeName\" value=\""+"mvid__" + context.getEncodedAttributeName() +  "\" ></input>" );

        // Checking or clearing the box runs onPerform, which shows or hides the panel below.
        pw.print("<input type=\"checkbox\" id=\"isDateId\" onclick=\"onPerform('jj')\"/>");
        pw.print("<label for =\"checkBoxLabel\">Interpret as date</label>");
        // The panel starts hidden, and onPerform changes its visibility.
        pw.print("<div id=\"integer64InterpretorId\" style=\"visibility:hidden\"> <br>");

        // The <%= c.string(...) %> expressions are written as literal text, so they are evaluated
        // when the generated JSP runs and depend on a variable named c there.
        pw.print("&nbsp;&nbsp;&nbsp;<%= c.string(\"Date.Day\") %>: <input type=\"text\" name=\"petDay\" id=\"petDay\" size=\"2\" maxlength=\"2\">&nbsp;");
        pw.print(" <%= c.string(\"Date.Month\") %>: <select name=petMonth id=\"petMonth\" size=\"1\" style=\"width:130px\">);");
        // The first, blank option has value 12, so the months 0 to 11 sit at option indexes 1 to
        // 12; returnExpTime therefore selects index getMonth()+1.
        pw.print("<option value=12></option>");
        pw.print("     <option value=0><%= c.string(\"Date.Month.0\") %>");
        pw.print("     <option value=1><%= c.string(\"Date.Month.1\") %>");
        pw.print("<option value=2><%= c.string(\"Date.Month.2\") %>");
        pw.print("<option value=3><%= c.string(\"Date.Month.3\") %>");
        pw.print("<option value=4><%= c.string(\"Date.Month.4\") %>");
        pw.print("<option value=5><%= c.string(\"Date.Month.5\") %>");
        pw.print("<option value=6><%= c.string(\"Date.Month.6\") %>");
        pw.print("<option value=7><%= c.string(\"Date.Month.7\") %>");
        pw.print("<option value=8><%= c.string(\"Date.Month.8\") %>");
        pw.print("<option value=9><%= c.string(\"Date.Month.9\") %>");
        pw.print("<option value=10><%= c.string(\"Date.Month.10\") %>");
        pw.print("<option value=11><%= c.string(\"Date.Month.11\") %>");
        pw.print(" </select>&nbsp;");
        pw.print("<%= c.string(\"Date.Year\") %>: <input type=text name=petYear id=\"petYear\" size=\"4\" maxlength=\"4\">");
        pw.print("<%= c.string(\"Date.Time\") %>: <select name=petHour id=\"petHour\">");
        // Hour options 00 to 23 sit at indexes equal to their hour, so returnExpTime can select
        // options[getHours()] directly.
        pw.print("   <option value=00>00</option>");
        pw.print("   <option value=01>01</option>");
        pw.print("   <option value=02>02</option>");
        pw.print("   <option value=03>03</option>");
        pw.print("   <option value=04>04</option>");
        pw.print("   <option value=05>05</option>");
        pw.print("   <option value=06>06</option>");
        pw.print("   <option value=07>07</option>");
        pw.print("   <option value=08>08</option>");
        pw.print("   <option value=09>09</option>");
        pw.print("   <option value=10>10</option>");
        pw.print("   <option value=11>11</option>");
        pw.print("   <option value=12>12</option>");
        pw.print("   <option value=13>13</option>");
        pw.print("   <option value=14>14</option>");
        pw.print("   <option value=15>15</option>");
        pw.print("   <option value=16>16</option>");
        pw.print("   <option value=17>17</option>");
        pw.print("   <option value=18>18</option>");
        pw.print("  <option value=19>19</option>");
        pw.print("<option value=20>20</option>");
        pw.print("<option value=21>21</option>");
        pw.print("   <option value=22>22</option>");
        pw.print("   <option value=23>23</option>");
        // Minutes are typed free-form, up to two characters, and checked by shootAjaxQuery.
        pw.print("</select>:<input type=text name=petMinute id=\"petMinute\" size=2 maxlength=2>&nbsp;");
        // This calendar fills the day, month, year, hour and minute fields through returnExpTime;
        // the calendar in the upper cell adds a value instead.
        pw.print("<iman:calendar onLoadCallback=\"getExpTime\" name=\"expTimeWidget\" returnCallback=\"returnExpTime\"/>");
        // Apply sends the entered date to the server and replaces the selected value with the
        // server's reply.
        pw.print("<button type=\"button\" id=\"timeIn100NanoSecondsInterval\" onclick=\"shootAjaxQuery()\">Apply</button>");
        pw.print("</div>");
        pw.print("</td>");
        pw.print("</TR>");
    }

    /**
     * Same attribute building as the two-argument printUiCode, with three differences: "Integer
     * 64" has no bound override and is not treated as numeric, so it gets length limits; the list
     * page is pulled in through jsp:include with an indexed parameter; and no date widgets are
     * written.
     */
    public void printUiCode(PrintWriter pw, String indent, int i)
    {
        Properties attributes = new Properties();

        // attribute name
        attributes.put("name", "_" + context.getEncodedAttributeName());

        // syntax specific attributes
        String syntaxName = context.getSyntaxName();
        {
            String regExp = getParameterValue("regularExpression");
            if (regExp != null && regExp.length() > 0)
            {
                attributes.put("regExpression", regExp );
                attributes.put("regExpressionMsg", getParameterValue("regularExpressionErrorMsg"));
            }
            else
            {
                attributes.put("regExpression", ".*" );
                attributes.put("regExpressionMsg", "Error! Invalid characters used");
            }
        }

        if (context.isForceReadOnly ())
        {
            attributes.put("readonly", "true");
        }
        else
        {
            String upperbound = getParameterValue("upperbound");
            String lowerbound = getParameterValue("lowerbound");

            if (context.isSized ())
            {
                if (upperbound == null || upperbound.length() == 0)
                    upperbound = "" + context.getUpperBound();

                if (lowerbound == null || lowerbound.length() == 0)
                    lowerbound = "" + context.getLowerBound();
            }

            if (upperbound != null || lowerbound != null)
            {
                if (upperbound == null)
                    upperbound = "999999";

                if (lowerbound == null)
                    lowerbound = "-999999";

                // "Integer 64" is missing from this list, so its bounds here become minLength and
                // maxLength.
                if (syntaxName.equals("Counter") ||
                    syntaxName.equals("Integer") ||
                    syntaxName.equals("Interval") ||
                    syntaxName.equals("LDAP:Counter") ||
                    syntaxName.equals("LDAP:Integer"))
                {
                    attributes.put("numbersOnly", "true");
                    attributes.put("lowerBound", "" + lowerbound);
                    attributes.put("upperBound", "" + upperbound);
                }
                else
                {
                    attributes.put("minLength", "" + lowerbound);
                    attributes.put("maxLength", "" + upperbound);
                }
            }

            if (syntaxName.equals("Case Ignore String") || syntaxName.equals("LDAP:Case Ignore String"))
            {
                attributes.put("ignoreCase", "true");
            }
            else if (syntaxName.equals("Distinguished Name") || syntaxName.equals("LDAP:DN"))
            {
                // setTypeFilter affects this variant in the same way as the two-argument one.
                String typeFilter = m_typeFilter;

                if (typeFilter == null)
                    typeFilter = getParameterValue("objectTypeFilter");

                if (typeFilter == null)
                {
                    attributes.put("objectTypeName", "*");
                }
                else
                {
                    attributes.put("objectTypeName", typeFilter);
                }
            }
            else if (syntaxName.equals("Octet String") || syntaxName.equals("LDAP:Octet String"))
            {
                attributes.put("hex", "true");
            }

            attributes.put("enforceUnique", "true");
            attributes.put("readonly", "${!" + context.geteDasRights() + "}");
        }

        // input field size
        String inputFieldSize = getParameterValue("fieldSize");
        if (inputFieldSize != null)
            attributes.put("width", inputFieldSize);

        // create the set
        pw.println(indent + "<x:set var=\"MVStringEditor_xmlNodeSet\" select=\"" +
        context.getxPathSet() +
        "\" scope=\"request\"/>");

        // print the tag
        if (syntaxName.equals("Case Ignore List") && !context.isSingleValued())
        {
            // The include uses a full skin path, and the parameter name carries the index; for
            // example, i = 2 gives "attributeName2" holding the unencoded attribute name.
            pw.println(indent + "<jsp:include page=\"/portal/modules/fw/skins/default/devices/default/" +
                "MVCIListEditor.jsp\">");
            pw.println(indent + "<jsp:param name=\"attributeName" + i + "\" value=\"" +
                context.getAttributeName() + "\" />");
            pw.println(indent + "</jsp:include>");
        }
        else
        {
            // Tag attributes are written in Properties hash order, just as in the two-argument
            // variant.
            pw.print(indent + "<iman:mved");

            Enumeration myenum = attributes.keys();

            while(myenum.hasMoreElements())
            {
                String key = (String)myenum.nextElement();
                pw.print(" " + key + "=" + "\"" +  attributes.getProperty(key) + "\"");
            }
            pw.println(indent + "/>");
        }
    }


    /**
     * The parent's script output always comes first; the extra block is written only for "Integer
     * 64", matching the widgets from addInteger64DateCode.
     */
    public void printScript(PrintWriter pw, String indent)
    {
      super.printScript(pw, indent);
      if (context.getSyntaxName().equals("Integer 64") )
      {
        pw.println(indent + "<SCRIPT>");
          pw.println(" /*callback function for calendar widget*/");
          // Gives the calendar widget its starting date, which is the current browser time.
          pw.println("  function getExpTime()");
          pw.println(" {");
          pw.println("var form = document.form;");
          pw.println("    return new Date();");
          pw.println("}");



          pw.println("/*callback function for calendar widget*/  ");
          // Copies a date chosen in the calendar into the panel fields, using the option offsets
          // described with the widgets.
          pw.println("function returnExpTime(date)");
          pw.println(" {");
          pw.println("      var form = document.form;");
          pw.println("form.petDay.value = date.getDate();");
          pw.println("form.petMonth.options[date.getMonth()+1].selected = true;");
          pw.println("form.petYear.value = date.getFullYear();");
          pw.println("form.petHour.options[date.getHours()].selected = true;");

          pw.println("form.petMinute.value = date.getMinutes();");
          // Pads single-digit minutes, so 5 becomes "05".
          pw.println("if(form.petMinute.value.length == 1)");
          pw.println("      {");
          pw.println("form.petMinute.value = \"0\"+form.petMinute.value;");
          pw.println("      }");
          pw.println("}");


        // When the box is checked, the editor value is parsed; the function stops with an alert if
        // it is not a number. Otherwise it asks the server to fill the date fields, disables the
        // editor input and shows the panel. Clearing the box hides the panel and enables the input
        // again. The argument is never read.
        pw.println("function onPerform(xyz)");

      pw.println("{");

      pw.println("var chckObj = document.getElementById('isDateId');");
      pw.println("\t  if(chckObj.checked)");
      pw.println("\t  {");
      pw.println("var attrName=document.getElementById('hiddenAttributeName').value.trim();");
      pw.println("var intValue=parseInt(document.getElementById(attrName).value.trim());");
      pw.println("\t\tif(intValue>9223372036854775808 || intValue< -9223372036854775808 || isNaN(intValue))");
      pw.println("\t\t  {");
      pw.println("alert(\"Please enter a number in the range -9223372036854775807 to 9223372036854775807\");");
      pw.println("hiddenAttributeName.focus();");
      pw.println("return false;");
      pw.println("\t\t  }\t");

      pw.println("populateDateAndTimeFields();");
      pw.println("document.getElementById(attrName).disabled=true;");
      pw.println("document.getElementById('integer64InterpretorId').style.visibility='visible';");
      pw.println("\t  }");
      pw.println("\telse{");
      pw.println("var attrName=document.getElementById('hiddenAttributeName').value.trim();");
      pw.println("document.getElementById('integer64InterpretorId').style.visibility='hidden';");
       pw.println("document.getElementById(attrName).disabled=false;");
      pw.println("\t\t}");
      pw.println("}");
       // Sends the editor's current text to integer64validator with populateDateAndTime=TRUE. A
       // non-empty reply is split on colons into day, month, year, hour and minute, in that order;
       // an empty reply leaves the fields as they are.
       pw.println("function populateDateAndTimeFields(){");
      pw.println("var xmlhttp;");
      pw.println("if (window.XMLHttpRequest)");
      pw.println("{");
      pw.println("// code for IE7+, Firefox, Chrome, Opera, Safari");
      pw.println("xmlhttp=new XMLHttpRequest();");
      pw.println("\t\t}");
      pw.println("else");
     pw.println("{\t       // code for IE6, IE5");
     pw.println("xmlhttp=new ActiveXObject(\"Microsoft.XMLHTTP\");");
     pw.println("\t }");
      pw.println("xmlhttp.onreadystatechange=function()");
      pw.println(" {");
      pw.println("if (xmlhttp.readyState==4 && xmlhttp.status==200)");
     pw.println("{");
     pw.println("var responseFromServer=xmlhttp.responseText;");
     pw.println(" if(responseFromServer!='')");
     pw.println("\t\t     {");
     pw.println("var arrayValues=responseFromServer.split(\":\");");
     pw.println("document.getElementById('petDay').value=arrayValues[0];");
      pw.println("document.getElementById('petMonth').value=arrayValues[1];");
      pw.println("document.getElementById('petYear').value=arrayValues[2];");
      pw.println("document.getElementById('petHour').value=arrayValues[3];");
     pw.println("document.getElementById('petMinute').value=arrayValues[4];");
     pw.println("}");
     pw.println(" }");
  pw.println("}");
  pw.println(" var attrName=document.getElementById('hiddenAttributeName').value.trim();");

 pw.println("var intger64TextBoxValue=document.getElementById(attrName).value;");
 // The URL is relative, so it resolves against the generated page's own location, and the request
 // is asynchronous.
 pw.println("\txmlhttp.open(\"GET\",\"integer64validator?int64Value=\"+intger64TextBoxValue+\"&populateDateAndTime=TRUE\",true)");
 pw.println("\txmlhttp.send();");


     pw.println("}");


    // Checks the day, year and minute fields, then joins the five fields into a colon-separated
    // string in the same order the server reply uses. It sends that string as dateAndTimeValue and
    // puts the server's answer in place of the selected list entry.
    pw.println("function shootAjaxQuery(){");

    pw.println("var petDayValue=parseInt(document.getElementById('petDay').value.trim());");
    // A day outside 0 to 31, or text that is not a number, stops the request with an alert.
    pw.println("if( isNaN(document.getElementById('petDay').value)|| petDayValue<0 || petDayValue>31)");
    pw.println("{");
    pw.println("alert(\"Invalid date\");");
    pw.println("petDay.focus();");
    pw.println("return false;");
    pw.println("\t\t} ");

    pw.println("if( isNaN(document.getElementById('petYear').value))");
    pw.println("\t{");
     pw.println("alert(\"Invalid year\");");
     pw.println("petYear.focus();");
     pw.println("return false;");
    pw.println("}");
    pw.println("var petMinValue=parseInt(document.getElementById('petMinute').value.trim());");
    // Minute values from 0 to 60 pass this check.
    pw.println("if( isNaN(document.getElementById('petMinute').value)||petMinValue>60 || petMinValue<0)");
    pw.println("\t{");
     pw.println("alert(\"Invalid Minute\");");
     pw.println("petMinute.focus();");
     pw.println("return false;");
    pw.println("\t\t} ");


    pw.println("var varPetDay=document.getElementById('petDay').value;");
    pw.println("var varPetMonth=document.getElementById('petMonth').value;");
    pw.println("var varPetYear=document.getElementById('petYear').value;");
    pw.println("var varPetHour=document.getElementById('petHour').value;");

    pw.println("var varPetMinute=document.getElementById('petMinute').value;");
    // The month part is the selected option value, so it is zero-based, and the blank option sends
    // 12.
    pw.println("var finalValue= varPetDay.concat(\":\",varPetMonth,\":\",varPetYear,\":\",varPetHour,\":\",varPetMinute);");

    pw.println("\t\tvar xmlhttp;");
    pw.println("if (window.XMLHttpRequest)");
    pw.println("{");
    pw.println("// code for IE7+, Firefox, Chrome, Opera, Safari");
    pw.println("xmlhttp=new XMLHttpRequest();");
    pw.println("}");
    pw.println("else");
    pw.println("{\t       // code for IE6, IE5");
    pw.println("\t  xmlhttp=new ActiveXObject(\"Microsoft.XMLHTTP\");");
    pw.println("\t\t }");
    pw.println("    \t\t\txmlhttp.onreadystatechange=function()");
    pw.println("{");
    pw.println("if (xmlhttp.readyState==4 && xmlhttp.status==200)");
    pw.println("{");
    pw.println(" var attrName=document.getElementById('hiddenAttributeName').value.trim();");
    pw.println("var selectedIndex=document.getElementById(attrName).selectedIndex;");

    pw.println("var responseFromServer=xmlhttp.responseText;");
    pw.println("responseFromServer=responseFromServer.trim();");
    // The editor's script object is looked up under the global name "mv_" plus the encoded
    // attribute name, which ties this script to the tag written for the same attribute.
    pw.println("var mvse=window.mv_" + context.getEncodedAttributeName() + ";");
    pw.println("var i = mvse.m_sel.selectedIndex;");
    // Replaces the selected entry with a new option built from the reply, then restores the
    // selection index and clears the editing flag before notifying the editor of the change.
    pw.println("mvse.m_sel[mvse.m_sel.selectedIndex] = new Option(responseFromServer,responseFromServer);");
    pw.println("mvse.m_sel.selectedIndex = i; ");
    pw.println("mvse.m_isEditing = false;");
    pw.println("mvselOnChange(mvse); ");

    pw.println("}");
    pw.println(" }");
 pw.println("xmlhttp.open(\"GET\",\"integer64validator?dateAndTimeValue=\"+finalValue,true);");
 pw.println("xmlhttp.send();");
pw.println("\t}");



 // Used by the calendar in the upper cell. It builds the same colon-separated string straight from
 // the chosen date, with a zero-based month that matches the select's option values, and sends the
 // same request. The reply is added as a new value through mvselAdd instead of replacing the
 // selected one.
 pw.println("/*callback function for calendar widget*/  ");
          pw.println("function returnExpTimeForCreate(date)");
          pw.println(" {");

    pw.println("var varPetDay=date.getDate().toString();");
    pw.println("var varPetMonth=date.getMonth().toString();");
    pw.println("var varPetYear=date.getFullYear().toString();");
    pw.println("var varPetHour=date.getHours().toString();");

    pw.println("var varPetMinute=date.getMinutes().toString();");
    pw.println("var finalValue= varPetDay.concat(\":\",varPetMonth,\":\",varPetYear,\":\",varPetHour,\":\",varPetMinute);");



          pw.println("\t\tvar xmlhttp;");
          pw.println("if (window.XMLHttpRequest)");
          pw.println("{");
          pw.println("// code for IE7+, Firefox, Chrome, Opera, Safari");
          pw.println("xmlhttp=new XMLHttpRequest();");
          pw.println("}");
          pw.println("else");
          pw.println("{\t       // code for IE6, IE5");
          pw.println("\t  xmlhttp=new ActiveXObject(\"Microsoft.XMLHTTP\");");
          pw.println("\t\t }");
          pw.println("    \t\t\txmlhttp.onreadystatechange=function()");
          pw.println("{");
          pw.println("if (xmlhttp.readyState==4 && xmlhttp.status==200)");
          pw.println("{");
          pw.println(" var attrName=document.getElementById('hiddenAttributeName').value.trim();");
          pw.println("var selectedIndex=document.getElementById(attrName).selectedIndex;");

          pw.println("var responseFromServer=xmlhttp.responseText;");
          pw.println("responseFromServer=responseFromServer.trim();");
          pw.println("mvselAdd(window.mv_" + context.getEncodedAttributeName() + ",responseFromServer);");

          pw.println("}");
          pw.println(" }");
      pw.println("xmlhttp.open(\"GET\",\"integer64validator?dateAndTimeValue=\"+finalValue,true);");
      pw.println("xmlhttp.send();");
          pw.println("\t}");

          pw.println(indent + "</SCRIPT>");


      }
    }


    /* ==========================================================================
         Member variables
       ========================================================================== */

    private String m_typeFilter = null;

    /**
     * Overrides the "objectTypeFilter" parameter for DN syntaxes in both printUiCode variants;
     * setting null makes them read the parameter again.
     */
    public void setTypeFilter(String filter)
    {
        m_typeFilter = filter;
    }

}
