package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A dialog displayed on the html page, initially hidden.
 *
 * Example Usage -
 * <i:iManDialog id="dialogId" callbackFunctionName="dialog_id_callback" title="Title" button1="Button1" button2="Button2" closeButton="false">
 *
 * -- Attributes --
 * id                   - String identifier of the dialog HTML element
 * callbackFunctionName - String function called with the button value when one of the buttons is clicked
 * title                - String title to display at top of dialog.
 * button1              - String title of a button at the bottom of the dialog. Default none.
 * button2              - String title of a button at the bottom of the dialog. Default none.
 * closeButton          - boolean show or hide the close icon at top right. Default <true>
 *
 * -- Methods --
 * deactivateImanDialog('dialogId') - Turns off the dialog with a matching id.
 */
public class iManDialogTag extends BodyTagSupport 
{
  private static final long serialVersionUID = 1L;
  String Id                    = "";
  String title                 = "";
  String callbackFunctionName  = "";
  String titleBarColor         = "#458AB9";
  String titleBarTextColor     = "#FFFFFF";
  String dialogColor           = "#EFEEEC";
  String dialogTextColor       = "#000000";
  String height                = "150";
  String width                 = "300";
  String button1               = "";
  String button2               = "";
  String border                = "1";
  String position              = "Absolute";	// Default
  boolean center               = true;
  boolean showCloseButton      = true;

  /** * @param inTitle Title of the dialog box. */
  public void setTitle(String inTitle) {
    title = inTitle;
  }
  public String getTitle() {
    return title;
  }

  public void setDialogColor(String dColor){
    dialogColor=dColor;
  }
  public String getDialogColor() {
    return dialogColor;
  }
  
  public void setDialogTextColor(String dColor){
    dialogTextColor = dColor;
  }
  public String getDialogTextColor() {
    return dialogTextColor;
  }
  public void setTitleBarColor(String tColor){
    titleBarColor = tColor;
  }
    public String getTitleBarColor() {
      return titleBarColor;
    }
    public void setTitleBarTextColor(String tColor){
      titleBarTextColor = tColor;
    }
    public String getTitleBarTextColor() {
      return titleBarTextColor;
    }
    public void setHeight(String dHeight){
      height = dHeight;
    }
    public String getHeight() {
      return height;
    }
    public void setWidth(String dWidth){
      width = dWidth;
    }
    public String getWidth() {
      return width;
    }
    public void setButton1(String dButton1){
      button1 = dButton1;
    }
    public String getButton1() {
      return button1;
    }
    public void setButton2(String dButton2){
      button2 = dButton2;
    }
    public String getButton2() {
      return button2;
    }
    public void setPosition(String dPosition){
      position = dPosition;
    }
    public String getPosition() {
      return position;
    }
    public void setCloseButton(boolean dCloseButton){
      showCloseButton = dCloseButton;
    }
    public boolean getCloseButton() {
      return showCloseButton;
    }
    public void setCenter(boolean dCenter){
      center = dCenter;
    }
    public boolean getCenter() {
      return center;
    }
    public void setCallbackFunctionName(String function){
      callbackFunctionName=function;
    }
    public String getcallbackFunctionName(){
      return callbackFunctionName;
    }
    

    public String getBorder() {
      return border;
    }

    public void setBorder(String border) {
      this.border = border;
    }

    public int doStartTag() throws JspException 
    {
      JSPConduit conduit = new JSPConduit((HttpServletRequest) pageContext.getRequest());
      PrintWriter out = new PrintWriter(pageContext.getOut());
      // Writes the "id" field inherited from TagSupport, not the unused "Id" field; the script
      // variable id plus "_center" carries the center flag to the client.
      out.println("<script>var " + id + "_center = " + center + ";</script>");
      out.print("<div id=" + id + " ");
      
      // Just give div the width of the title bar.
      out.println("style=\"display:none; z-index:100; width:" + width + "px; position:" +position +
                  "; border:" + border +"px solid black; background-color:" + dialogColor +";\">");
      
      // No need to make title bar if there is no title... but need display of close button if selected.
      if((title != null) && !(title.equals("")))
      {
    	  out.println("<div style=\"width:" + width + "px; text-align:left; background-color:" + titleBarColor +"; color:" + titleBarTextColor + "; font-size:10pt;\">");
    	  // With a title, the close icon sits inside the title bar; with no title, only the icon
    	  // is written, on its own.
    	  if(showCloseButton)
    	     out.println("<a href=\"javascript:deactivateImanDialog('" + id + "')\"><IMG src=\""+conduit.getModulesUrl()+"/dev/images/"+
                      conduit.string("Icon.Close.image")+
                      "\" alt=\""+conduit.string("Icon.Close.alt")+"\" title=\""+conduit.string("Icon.Close.alt")+"\" style=\"border:none; float:right; \"></a>");
    	  out.println(title);
        out.println("</div>");
      } // if title != null
      else if(showCloseButton)
        out.println("<a href=\"javascript:deactivateImanDialog('" + id + "')\"><IMG src=\""+conduit.getModulesUrl()+"/dev/images/"+conduit.string("Icon.Close.image")+
                      "\" alt=\""+conduit.string("Icon.Close.alt")+"\" title=\""+conduit.string("Icon.Close.alt")+"\" style=\"border:none; float:right;\"></a>");
      
      // Clears the right float of the close icon so the body starts beneath it.
      out.println("<div style='clear:both;display:block;height:0px;visibility:hidden'></div>");
      // The body is buffered so doAfterBody can wrap it in the sized body div before it is written
      // out.
      return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() throws JspException 
    {
      // Writes to the writer that was active before the body buffer, so the closing div follows
      // the body text emitted by doAfterBody.
      PrintWriter out = new PrintWriter(getPreviousOut());
      out.println("</div>");
      return EVAL_PAGE;
    }

    /**
     * Runs once, as it returns SKIP_BODY; the buffered body goes into a div with the id plus
     * "_body", followed by the buttons, written to the enclosing writer.
     */
    public int doAfterBody() throws JspException 
    {
      BodyContent  bc   = getBodyContent();
      String       body = bc.getString();
      PrintWriter  out  = new PrintWriter(bc.getEnclosingWriter());

      out.println("<div id=\"" + id +"_body\" " +
                  "style=\"height:" + height +
                         "; width:" + width + ";" +
                         " color:" + dialogTextColor +";" +
                  " font-size:11pt;" +
                  " vertical-align:middle; overflow:auto \">");
      
      out.println(body);

      // Just add a little spacer below body if any buttons.
      if(( button1 != null && button1.length() >0 ) || ( button2 != null && button2.length() >0 ))
          out.println("<p style='text-align:center; vertical-align:baseline;'>");

      if( button1 != null && button1.length() >0 )
      {
         // The value is quoted, so a button label may contain spaces.
         out.print("<input type=button name=button1 value=\""+button1+"\" onClick=\"deactivateImanDialog('"+id+"');");
         // Every button first hides the dialog, then calls the callback, if there is one, with its
         // own label as the argument.
         if(callbackFunctionName != null && callbackFunctionName.length() > 0)
         {
           out.print(callbackFunctionName+"('"+button1+"');");
         }
         out.print("\">");
       }

      if( button2 != null && button2.length() >0 )
      {
         out.print(" <input type=button name=button2 value=\""+button2+"\" onClick=\"deactivateImanDialog('"+id+"');");
         if(callbackFunctionName != null && callbackFunctionName.length() > 0)
         {
           out.print(callbackFunctionName+"('"+button2+"');");
         }
         out.print("\">");
       }

      if( (button1 != null && button1.length() >0 ) || (button2 != null && button2.length() >0) )
        out.println("</p>");
      
      // Close the body div.
      out.println("</div>");

      
      return SKIP_BODY;
    }
}
