/*
 * Renders one directory attribute as a single-line text input, with page markup and iman/c: tags,
 * and shapes its width, length limits and extra widgets from the attribute's syntax name.
 * getSharedHeaderCode picks the shared script blocks the page header pulls in. printUiCode writes
 * the field and the controls beside it, and printScript writes the matching client setup on
 * window.uiObject_<encoded name>, plus, for "Integer 64", the date-conversion functions that the
 * markup's checkbox, calendars and Apply button call. printFocus targets the same "_"-prefixed
 * field name. The flag set through setMakeFieldSubmitable is read only in printUiCode, so it must
 * be set before that call.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.io.PrintWriter;

/**
 * All per-attribute data comes from the inherited context, m_taskContext and getParameterValue;
 * the only state of its own is the submit flag.
 */
public class TextfieldUiHandler extends UiHandler
{
  /**
   * When true, editable fields get an onkeypress handler that calls checkDefaultKey(event);
   * read-only fields never get it, whatever its value.
   */
  private boolean m_makeFieldSubmitable = false;
  /**
   * Header code for every syntax except the two distinguished-name syntaxes.
   */
  private static final String m_sharedCode[] = 
  { 
    "iman:validateNumberScripts"
  };
  /**
   * Distinguished-name fields also need "iman:osScripts", because printUiCode then emits an
   * iman:os object selector for them.
   */
  private static final String m_dnSharedCode[] = 
  { 
    "iman:validateNumberScripts",
    "iman:osScripts"
  };
  
  /**
   * Compares the syntax name exactly and case-sensitively, and hands back the static array itself
   * rather than a copy.
   */
  public String [] getSharedHeaderCode()
  {
    if (context.getSyntaxName().equals("Distinguished Name") || context.getSyntaxName().equals("LDAP:DN"))
    {
      return m_dnSharedCode;
    }
    else
    {
      return m_sharedCode;
    }
  }

  /**
   * A fixed name, the same for every attribute this handler renders.
   */
  public String getActionHandlerName()
  {
    return "uiah_textfield";
  }

  public String  getNotificationName()
  {
    return "uih_textfield";
  }

  /**
   * Writes, in order: an optional table opening, the input, an optional default-value script, the
   * syntax-specific trailer (object selector, spinner cell or newline), an optional seconds label,
   * and for "Integer 64" the date panel.
   */
  public void printUiCode(PrintWriter pw, String indent)
  // The handler also supports the "upperbound" and "lowerbound" parameters. If they are specified, they
  // override the default upperbound and lowerbound of the given attribute
  {
    // Never reassigned, so it adds nothing to the input markup.
    String numberValidation = "";
    // Defaults to a single space, so the input's attributes stay separated when no length limits
    // apply.
    String charLengthString = " ";
    String controlWidth = "";
    String controlPixelWidth = "";
    // fieldSize replaces the width only for non-numeric syntaxes; when it is set, editable fields
    // and READONLY fields get no style width.
    String inputFieldSize = getParameterValue("fieldSize");
    String paramValue = getParameterValue("paramValue");
    // Picks between the read-only and the editable markup below; printFocus checks the same flag
    // before writing a focus call.
    boolean readOnly = context.isForceReadOnly();
    
    // Integer-like syntaxes take their size from resource keys and ignore fieldSize; they get no
    // maxlength, so their range is left to the script's m_lowerBound, m_upperBound and m_type.
    if( context.getSyntaxName().equals("Counter") || 
        context.getSyntaxName().equals("Integer") ||
        context.getSyntaxName().equals("Integer 64") ||
        context.getSyntaxName().equals("Interval") ||
        context.getSyntaxName().equals("LDAP:Counter") || 
        context.getSyntaxName().equals("LDAP:Integer") )
    {
      controlWidth= "<iman:string key=\"UI.numberboxSize\"/>";
      controlPixelWidth = "<iman:string key=\"UI.numberboxPixel\"/>";
      
    }
    else if( context.getSyntaxName().equals("Numeric String") ||
             context.getSyntaxName().equals("LDAP:Numeric String") )
    {
      // Numeric strings use the same number-box sizing and, like the branch above, get no length
      // attributes.
      controlWidth= "<iman:string key=\"UI.numberboxSize\"/>";
      controlPixelWidth = "<iman:string key=\"UI.numberboxPixel\"/>";
    }
    else
    {
      // Only here can a fieldSize parameter override the resource-keyed text box width.
      if(inputFieldSize != null)
      {
        controlWidth = inputFieldSize;
      }
      else
      {
        controlWidth = "<iman:string key=\"UI.textboxSize\"/>";
      }
      
      controlPixelWidth = "<iman:string key=\"UI.textboxPixel\"/>";      
 
      //we get the upperbound and lowerbound as parameters
      //if we did not get them as parameters then get them from the attribute
      String upperbound = this.getParameterValue("upperbound"); 
      // Empty bound parameters count as missing only for sized attributes; for an unsized
      // attribute an empty string would be written as is.
      String lowerbound = this.getParameterValue("lowerbound");
      // For an unsized attribute with no bound parameters, both bounds stay null and
      // charLengthString keeps its single space.
      boolean sized = context.isSized();
      if (sized) // for a sized attribute, missing bounds are taken from the attribute
      {
        if(upperbound == null || upperbound.length() == 0)
          upperbound = context.getUpperBound() + "";
        if(lowerbound == null || lowerbound.length() == 0)
          lowerbound = context.getLowerBound() + "";
      }
      // Example: a sized attribute with bounds 1 and 64 and no parameters gives " maxlength=64
      // onChange='return validateLengthField(this, 1, 64); postUiHandlerEvent("<name>",
      // "change")'", so the change event is posted only through this handler.
      if (lowerbound != null && upperbound != null) 
      {
        charLengthString = " maxlength=" + upperbound + " onChange=\'return validateLengthField(this, " + lowerbound + ", " + upperbound + "); postUiHandlerEvent(\"" + context.getEncodedAttributeName() + "\", \"change\")\'"; 
      }
      else
      if (upperbound != null) 
      {
        // An upperbound without a lowerbound limits length only, with no onChange validation and
        // no change event; a lowerbound alone adds nothing.
        charLengthString = " maxlength=" + upperbound + " ";
      }
    }
    
    // Opens a one-row table so the spinner or date panel can sit beside the input. "Interval" is
    // left out; the Counter/Integer branch further down closes the table, and for "Integer 64" the
    // end of the date panel closes it.
    if( context.getSyntaxName().equals("Counter") || 
      context.getSyntaxName().equals("Integer") ||
      context.getSyntaxName().equals("Integer 64") ||
      context.getSyntaxName().equals("LDAP:Counter") || 
      context.getSyntaxName().equals("LDAP:Integer") )
    {
      pw.print("<TABLE cellpadding=\"0\" cellspacing=\"0\"><TR><TD>");  
    }
    
    
    if( readOnly ) 
    {
      // Without paramValue the field is DISABLED, which by HTML rules keeps it out of the
      // submitted form; with paramValue it is READONLY, which is still submitted.
      if( paramValue == null )
      {
        pw.println(indent + "<INPUT type=\"text\" name=\"_"
                     + context.getEncodedAttributeName() + "\" value=\""
                     + context.getFirstValue() + "\" size=" + controlWidth + " style=\"width:" 
                     + controlPixelWidth +"\" DISABLED>");
      }
      else
      {
        if(inputFieldSize != null)
        {
          pw.println(indent + "<INPUT type=\"text\" name=\"_"
              + context.getEncodedAttributeName() + "\" value=\""
              + context.getFirstValue() + "\" size=" + controlWidth+ "\" READONLY=\"true\">");
        }
        else
        {
          pw.println(indent + "<INPUT type=\"text\" name=\"_"
              + context.getEncodedAttributeName() + "\" value=\""
              + context.getFirstValue() + "\" size=" + controlWidth + " style=\"width:" 
              + controlPixelWidth +"\" READONLY=\"true\">");
        }  
      }               
    }
    else
    {
      // Built here so that all four editable variants below append the same handler string.
      String eventHander = "";
      if (m_makeFieldSubmitable)
      {
        eventHander = " onkeypress=\"return checkDefaultKey(event)\" ";
      }
      // The markup is the same whether or not paramValue is set; paramValue only adds the script
      // written after the field. Editable fields carry the id "spinner_<name>", which the spinner
      // tag, that script and the Integer 64 hidden field refer to, and print() adds no newline so
      // the next cell stays on the same line.
      if( paramValue == null )
      {  
          if(inputFieldSize != null)
          {
          pw.print(indent + "<INPUT type=\"text\" name=\"_"
                  + context.getEncodedAttributeName()  
                  + "\" id=\"spinner_" + context.getEncodedAttributeName() 
                  + "\" value=\""
                  + context.getFirstValue() 
                  + "\" size=" + controlWidth
                  + " " 
                  + numberValidation + charLengthString + context.geteDasRightsStandard()+ eventHander+  " >");
          }
          else
          {
          pw.print(indent + "<INPUT type=\"text\" name=\"_"
                     + context.getEncodedAttributeName()
                     + "\" id=\"spinner_" + context.getEncodedAttributeName()
                     + "\" value=\""
                     + context.getFirstValue() + "\" size=" + controlWidth + " style=\"width:" 
                     + controlPixelWidth +"\" " 
                     + numberValidation + charLengthString + context.geteDasRightsStandard() + eventHander  + " >");     
          }
      }
      else
      {  
          if(inputFieldSize != null)
          {
          pw.print(indent + "<INPUT type=\"text\" name=\"_"
                  + context.getEncodedAttributeName()  
                  + "\" id=\"spinner_" + context.getEncodedAttributeName() 
                  + "\" value=\""
                  + context.getFirstValue() 
                  + "\" size=" + controlWidth
                  + " " 
                  + numberValidation + charLengthString + context.geteDasRightsStandard()+ eventHander+  " >");
          }
          else
          {
          pw.print(indent + "<INPUT type=\"text\" name=\"_"
                      + context.getEncodedAttributeName()  
                      + "\" id=\"spinner_" + context.getEncodedAttributeName() 
                      + "\" value=\""
                      + context.getFirstValue() 
                      + "\" size=" + controlWidth 
                      + " style=\"width:"
                      + controlPixelWidth 
                      + "\" " 
                      + numberValidation + charLengthString + context.geteDasRightsStandard()+ eventHander +  " >");
          }                           
      }
    }
    // Writes the first value into a single-quoted JavaScript variable and sets paramValue as the
    // input's defaultValue only when that value is empty; for example, an empty first value and
    // paramValue "10" give defaultValue "10".
    if(paramValue != null)
    {
      pw.println("<script>");
      // apply paramValue as the default value when the field is empty
      pw.println("var spinner_" + context.getEncodedAttributeName() +"='"+ context.getFirstValue()+"';");
      // The value is the page's x:out of the attribute's value, which escapes its quotes and markup.
      pw.println("if(null != spinner_" + context.getEncodedAttributeName() +" && "+ "spinner_" + context.getEncodedAttributeName() +".length <= 0 ){");
      pw.println("document.getElementById(\"spinner_" + context.getEncodedAttributeName() +"\").defaultValue=\""+ paramValue +"\";}");
      pw.println("</script>");
    }
    // The object selector is added only when the directory authenticator for this task context
    // reports the request as authenticated, and it is wrapped in a c:if on the rights expression,
    // so the page shows it only when that expression is true.
    if (context.getSyntaxName().equals("Distinguished Name") || context.getSyntaxName().equals("LDAP:DN"))
    {
      DirAuthenticator auth = DirAuthenticator.getDirAuth(m_taskContext);
      if(auth.isAuthenticated(m_taskContext.getRequest()))
      {
        pw.println(indent + "<c:if test=\"${"+context.geteDasRights()+"}\">");
        // The "Host Server" attribute limits the selector to "NCP Server" objects without
        // subclasses; every other DN attribute accepts any type.
        if (context.getAttributeName().equals("Host Server"))
        {
          pw.println(indent + "   <iman:os typeFilter=\"NCP Server\" control=\"_" + context.getEncodedAttributeName() + "\" showSubClasses=\"false\" />");
        }
        else
        {
          pw.println(indent + "   <iman:os typeFilter=\"*\" control=\"_" + context.getEncodedAttributeName() + "\" />");
        }
        pw.println(indent + "</c:if>");
      }
    }
    else if(context.getSyntaxName().equals("Counter") || 
       context.getSyntaxName().equals("Integer") ||
       context.getSyntaxName().equals("LDAP:Counter") ||
       context.getSyntaxName().equals("LDAP:Integer"))
    {
      // Closes the cell and table opened before the input and binds the spinner to the input's id.
      // "Integer 64" is not in this list, so its table stays open for the date panel.
      pw.println("</TD><TD><iman:spinner elementId=\"spinner_" + context.getEncodedAttributeName() + "\"/></TD></TR></TABLE>");
    }
    else
    {
    // Other syntaxes, including "Interval", "Integer 64" and numeric strings, just end the line.
    pw.println(); // formatting 
    }
    // Interval values get a localized seconds label after the field.
    if( context.getSyntaxName().equals("Interval"))
    {
      pw.print("<iman:string key=\"UIHandler.Second\"/>");
    }
    
    // The hidden field stores the input's id so the script functions can find it; the checkbox
    // calls onPerform, and the Apply button calls shootAjaxQuery.
    if(context.getSyntaxName().equals("Integer 64"))
    {
    	pw.print("<input type=\"hidden\" id=\"hiddenAttributeName\" name=\"hiddenAttributeName\" value=\"spinner_" + context.getEncodedAttributeName() + "\" ></input>");
   	    pw.print("   <TD class=smalltext>");
   	    pw.print("<input type=\"checkbox\" id=\"isDateId\" onclick=\"onPerform('jj')\"/>");
    	pw.print("<label for =\"checkBoxLabel\">Interpret as date</label>");
    	// This calendar's callback, returnExpTimeForCreate, converts the picked date on the server
    	// and writes the number straight into the input.
    	pw.print("<iman:calendar onLoadCallback=\"getExpTime\" name=\"expTimeWidgetForCreate\" returnCallback=\"returnExpTimeForCreate\"/>");
    	pw.print("<div id=\"integer64InterpretorId\" style=\"visibility:hidden\"> <br>");
    	// The <%= c.string(...) %> expressions are written as literal text, so this output only
    	// works inside a page that evaluates them.
    	pw.print("&nbsp;&nbsp;&nbsp;<%= c.string(\"Date.Day\") %>: <input type=\"text\" name=\"petDay\" id=\"petDay\" size=\"2\" maxlength=\"2\">&nbsp;");
    	pw.print(" <%= c.string(\"Date.Month\") %>: <select name=petMonth id=\"petMonth\" size=\"1\" style=\"width:130px\">);");
    	// The blank option with value 12 comes first, so option index = month value + 1;
    	// returnExpTime relies on this, and March (getMonth() 2) selects index 3, whose value is
    	// 2.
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
    	// Hour options are in order from 00 to 23, so option index equals the hour and
    	// returnExpTime can select options[getHours()].
    	pw.print("<%= c.string(\"Date.Time\") %>: <select name=petHour id=\"petHour\">");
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
    	pw.print("</select>:<input type=text name=petMinute id=\"petMinute\" size=2 maxlength=2>&nbsp;");
    	// This second calendar fills the panel fields through returnExpTime, and the user then
    	// applies them.
    	pw.print("<iman:calendar onLoadCallback=\"getExpTime\" name=\"expTimeWidget\" returnCallback=\"returnExpTime\"/>");
    	pw.print("<button type=\"button\" id=\"timeIn100NanoSecondsInterval\" onclick=\"shootAjaxQuery()\">Apply</button>");
    	pw.print("</div>");
    	// Closes the row and table opened before the input for "Integer 64".
    	pw.print(" </TR>");
    	pw.print("</TABLE>");
    }
        
  }
  /**
   * Calls the base script output first; every statement here then sets properties on
   * window.uiObject_<encoded name>.
   */
  public void printScript(PrintWriter pw, String indent)
  {
    super.printScript(pw, indent);
    pw.println(indent + "<SCRIPT>");
    String regExp = getParameterValue("regularExpression");
    String regExpError = getParameterValue("regularExpressionErrorMsg");

    // Defaulting to empty keeps the word null out of the JavaScript string.
    if (regExpError == null) regExpError = "";

    // Both properties are set only when a regular expression is given; it goes between double
    // quotes unchanged, so it must already be escaped for a JavaScript string literal.
    if (regExp != null)
    {
        pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_regExpression = \"" + regExp + "\";");
        pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_regExpressionErrorMsg = \"" + regExpError + "\";");
    }
    //we get the upperbound and lowerbound as parameters
    //if we did not get them as parameters then get them from the attribute
    String upperbound = getParameterValue("upperbound");
    String lowerbound = getParameterValue("lowerbound");
    // Same fallback as in printUiCode; the two must stay in step so the script's bounds match the
    // markup's maxlength.
    boolean sized = context.isSized();
    if (sized)// for a sized attribute, missing bounds are taken from the attribute
    {
      if(upperbound == null || upperbound.length() == 0)
        upperbound = context.getUpperBound() + "";
      if(lowerbound == null || lowerbound.length() == 0)
        lowerbound = context.getLowerBound() + "";
    }
    
    // "Integer 64" always uses this fixed range, replacing any bound parameters or attribute
    // bounds.
    if( context.getSyntaxName().equals("Integer 64"))
    {
    	lowerbound="-9223372036854775807";
    	upperbound="9223372036854775807";
    }
    // Bounds are written unquoted as JavaScript expressions; if both are null (unsized, no
    // parameters), Java string concatenation writes the literal null, as in "m_lowerBound =
    // null;".
    pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_lowerBound = " + lowerbound + ";");
    pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_upperBound = " + upperbound + ";");

    // "Interval" and "Integer 64" count as integer here, although the spinner is written only for
    // Counter and Integer syntaxes.
    if (   context.getSyntaxName().equals("Counter")
        || context.getSyntaxName().equals("Integer")
        || context.getSyntaxName().equals("Interval")
        || context.getSyntaxName().equals("Integer 64")
        || context.getSyntaxName().equals("LDAP:Counter")
        || context.getSyntaxName().equals("LDAP:Integer"))
    {
        pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_type = \"integer\";");
    }
    else if (   context.getSyntaxName().equals("Numeric String")
             || context.getSyntaxName().equals("LDAP:Numeric String"))
    {
        pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_type = \"number\";");
    }
    else
    {
        pw.println(indent + "   window.uiObject_" + context.getEncodedAttributeName() + ".m_type = \"string\";");
    }

    
    // Defines the page functions that the Integer 64 markup calls by fixed element ids.
    if( context.getSyntaxName().equals("Integer 64")) 
    {
    	pw.println(" /*callback function for calendar widget*/");
    	// The calendar opens on the current moment.
    	pw.println("  function getExpTime()");
    	pw.println(" {");
    	pw.println("var form = document.form;");
    	pw.println("    return new Date();");
    	pw.println("}");
    	pw.println("/*callback function for calendar widget*/  ");
    	// Fills the panel from the picked date and pads single-digit minutes, so minute 5 becomes
    	// "05".
    	pw.println("function returnExpTime(date)");
    	pw.println(" {");
    	pw.println("      var form = document.form;");
    	pw.println("form.petDay.value = date.getDate();");
    	pw.println("form.petMonth.options[date.getMonth()+1].selected = true;");
    	pw.println("form.petYear.value = date.getFullYear();");
    	pw.println("form.petHour.options[date.getHours()].selected = true;");
    	pw.println("form.petMinute.value = date.getMinutes();");
    	pw.println("if(form.petMinute.value.length == 1)");
    	pw.println("      {");
    	pw.println("form.petMinute.value = \"0\"+form.petMinute.value;");
    	pw.println("      }");
    	pw.println("}");
    	// Checked: parses the input, rejects NaN or out-of-range values with an alert, asks the
    	// server to split the value into date parts, locks the input and shows the panel.
    	// Unchecked: hides the panel and unlocks the input. The argument is not read.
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
    	pw.println("document.getElementById(attrName).readOnly=true;");
    	pw.println("document.getElementById('integer64InterpretorId').style.visibility='visible';");
    	pw.println("\t  }");
    	pw.println("\telse{");
    	pw.println("var attrName=document.getElementById('hiddenAttributeName').value.trim();");
    	pw.println("document.getElementById('integer64InterpretorId').style.visibility='hidden';");
    	pw.println("document.getElementById(attrName).readOnly=false;");
    	pw.println("\t\t}");
    	pw.println("}");
    	
    	// Sends an asynchronous GET to integer64validator, resolved against the page URL, with the
    	// input's value and populateDateAndTime=TRUE; a non-empty reply is split on ":" into day,
    	// month, year, hour and minute, in that order.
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
    	pw.println("\txmlhttp.open(\"GET\",\"integer64validator?int64Value=\"+intger64TextBoxValue+\"&populateDateAndTime=TRUE\",true)");
    	pw.println("\txmlhttp.send();");
    	pw.println("}");
    	// Checks day 0–31, a numeric year and minute 0–60, then joins the fields as
    	// day:month:year:hour:minute. Day 5, month value 2, hour 13 and minute 07 give
    	// "5:2:<year>:13:07"; the month is the zero-based option value.
    	pw.println("function shootAjaxQuery(){");
    	pw.println("var petDayValue=parseInt(document.getElementById('petDay').value.trim());");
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
    	// The server's reply replaces the input's value as is.
    	pw.println("document.getElementById(attrName).value=xmlhttp.responseText;");
    	pw.println("}");
    	pw.println(" }");
    	pw.println("xmlhttp.open(\"GET\",\"integer64validator?dateAndTimeValue=\"+finalValue,true);");
    	pw.println("xmlhttp.send();");
    	pw.println("\t}");
    	
    	pw.println("/*callback function for calendar widget*/  ");
    	// Builds the same colon-joined string from the calendar's date without using the panel;
    	// getMonth() is zero-based like the option values, and the parts are not padded.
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
    	pw.println(" var attrName=document.getElementById('hiddenAttributeName').value.trim();");
    	// The reply is trimmed before it replaces the input's value.
    	pw.println("document.getElementById(attrName).value=responseFromServer;");
    	pw.println("}");
    	pw.println(" }");
    	pw.println("xmlhttp.open(\"GET\",\"integer64validator?dateAndTimeValue=\"+finalValue,true);");
    	pw.println("xmlhttp.send();");
    	pw.println("\t}");
    }
    
    pw.println(indent + "</SCRIPT>");
  }
  
  /**
   * Must be called before printUiCode to have any effect on the markup.
   */
  public void setMakeFieldSubmitable(boolean makeFieldSubmitable)
  {
    m_makeFieldSubmitable = makeFieldSubmitable; 
  }

  /**
   * Writes nothing for read-only fields, so focus never lands on a disabled or read-only input.
   */
  public void printFocus(PrintWriter pw, String indent)
  {
    if (!context.isForceReadOnly())
    {
      // Addresses the input through a form named "form", using the same "_" prefix printUiCode
      // gives the field name.
      pw.println(indent + "form._" + context.getEncodedAttributeName() + ".focus();");
    }
  }
}
