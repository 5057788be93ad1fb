package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.utils.LocUtils;
import com.novell.nps.utils.Utils;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A jsp tag for creating a date picker button.
 *
 * Clicking on this button brings up a small version calendar in a pop-up window.
 *
 * This tag uses a JavaScript Calendar/DatePicker (CalendarPopup).
 *
 * Usage:
 * This tag must be used in the Body portion of an HTML document. (Typically within a form section)
 * This tag takes a required parameter "name". Name is the name of the element to be added to the form.
 * e.g. If the name="startDate" then the element "startDate" will be added to the form
 *
 * Optionally the JavaScript function name to be called when the calendar has been initialized
 * as well as the JavaScript function name to be called after the user has selected a date and the
 * OK button has been pressed. See below for details on how to specify these parameters.
 *
 * Pre Requisites:
 * When using this tag, make sure to also use the com.novell.emframe.tags.iManDateTimeScriptsTag in
 * your JSP document.
 *
 * Examples:
 *
 * (Example 1)
 *
 *   <% String DtmStart          = "StartDate"; %>
 *   <% String DtmStartCallback  = "";          %>
 *   <% String DtmStartReturn    = "setDate";   %>
 *
 *   <% function setDate(aDate) {
 *         document.forms[0].elements["startDate"].value = aDate;
 *      }
 *   %>
 *   ...
 *
 *   Date:
 *   <c:out name="startDate" default=""/>
 *   <i:iManDateTime name='<%=DtmStart%>' onLoadCallback='<%=DtmStartCallback%>' returnCallback='<%=DtmStartReturn%>' />
 *
 * (Example 2)
 * 
 * if we have a JavaScript function such as:
 * 
 * function setDt(value) {
 *   document.forms[0].startDate.value = value;
 * }
 * 
 * Date: <c:out name="startDate" default=""/>
 * <i:iManDateTime name='<%=DtmStart%>' onLoadCallback='' returnCallback='setDt'>
 */ 
public class iManDateTimeTag extends TagSupport 
{
  private static final long serialVersionUID = 1L;

  private String       onLoadCallback                = null;
  private String       returnCallback                = null;
  private String       name                   = null;
  

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOnLoadCallback() {
    return this.onLoadCallback;
  }

  public void setOnLoadCallback(String onLoadCallback) {
    this.onLoadCallback = onLoadCallback;
  }

  public String getReturnCallback() {
    return this.returnCallback;
  }

  public void setReturnCallback(String returnCallback) {
    this.returnCallback = returnCallback;
  }

  /**
   * Emits a script that builds a CalendarPopup named "cal" plus the name attribute, then an anchor
   * whose click opens it.
   */
  public int doStartTag() throws JspException 
  {
    try 
    {
      Utils       utils            = new Utils((HttpServletRequest) pageContext.getRequest());
      JspWriter   out              = pageContext.getOut();
      String      contextPath      = (String) pageContext.findAttribute("ContextPath");
      String      altText          = eMFrameUtils.getLocalizedString("DevResources", "DateTimeControl", pageContext.getRequest().getLocale());
      
      out.println("<SCRIPT LANGUAGE=\"JavaScript\">");
      // The name becomes part of a JavaScript identifier, so it must be a valid identifier
      // fragment and unique on the page, or a second picker replaces the first.
      out.println("   var cal"+ name  +" = new CalendarPopup();");
      // An unset callback reaches the script as the quoted text "null", not as an empty string.
      out.println("   cal"+ name  +".setOnLoadFunction(\""+ onLoadCallback +"\");");
      out.println("   cal"+ name  +".setReturnFunction(\""+ returnCallback  +"\");");
      out.println("   cal"+ name  +".showYearNavigation(true);");
      out.println("   cal"+ name  +".setName('"+ name +"');");

      Locale locale;
      String s;

      // The month and day names take the session locale, while the alt text above takes the
      // browser locale, so the two can differ.
      locale = LocUtils.getCurrentLocale(pageContext.getSession());
      out.print("   cal"+ name  +".setMonthNames(");
      // Reads keys Date.Month.0 through Date.Month.11; with i<11, a comma follows every name but
      // the last, which yields twelve arguments.
      for (int i=0;i<12;i++)
      {
        s = eMFrameUtils.getLocalizedString("DevResources", "Date.Month."+i, locale);
        out.print("\""+s+"\"");
        if (i<11) out.print(", ");
      }
      out.println(");");

      out.print("   cal"+ name  +".setDayHeaders(");
      // Reads keys Date.DayHeaderName.0 through 6, so seven headers in the order the resources
      // list them.
      for (int i=0;i<7;i++)
      {
        s = eMFrameUtils.getLocalizedString("DevResources", "Date.DayHeaderName."+i, locale);
        out.print("\""+s+"\"");
        if (i<6) out.print(", ");
      }
      out.println(");");

      // These statements use print, not println, so they all run together on one line until the
      // closing tag.
      out.print("   cal"+ name  +".title=\""+eMFrameUtils.getLocalizedString("DevResources", "Date.Calendar", locale)+"\";");
      out.print("   cal"+ name  +".OKButton=\""+utils.getModulesUrl()+"/dev/images/"+eMFrameUtils.getLocalizedString("DevResources", "PocketButton.Ok.image", locale)+"\";");
      out.print("   cal"+ name  +".OKButtonAlt=\""+eMFrameUtils.getLocalizedString("DevResources", "PocketButton.Ok.alt", locale)+"\";");
      out.print("   cal"+ name  +".CancelButton=\""+utils.getModulesUrl()+"/dev/images/"+eMFrameUtils.getLocalizedString("DevResources", "PocketButton.Cancel.image", locale)+"\";");
      out.print("   cal"+ name  +".CancelButtonAlt=\""+eMFrameUtils.getLocalizedString("DevResources", "PocketButton.Cancel.alt", locale)+"\";");
      out.println("</SCRIPT>");

      // The anchor id is the name plus "_anchor"; showCalendar receives that same id to place the
      // popup, so the two strings must stay the same.
      out.println("<A href=\"#\" onClick=\"cal"+name+".showCalendar('"+name +"_anchor'); return false;\" name=\""+name +"_anchor\" id=\""+name +"_anchor\" alt=\""+altText+"\" title=\""+altText+"\">"+
               "<IMG src=\""+utils.getModulesUrl()+"/dev/images/date.gif\" border=\"0\"  align=\"center\"></A>");

    } 
    catch (Exception ex) 
    {
      ex.printStackTrace();
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }
    return SKIP_BODY;
  }

  public int doEndTag() 
  {
    return EVAL_PAGE;
  }
  
}
