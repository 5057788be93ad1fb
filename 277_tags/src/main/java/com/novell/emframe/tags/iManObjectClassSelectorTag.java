package com.novell.emframe.tags;

import com.novell.emframe.fw.FwUtils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag creates an icon that opens the Object Class Selector window.
 * The selected class is passed back using the given field id and MVED name.
 */

public class iManObjectClassSelectorTag extends TagSupport{
   private static final long serialVersionUID = 1L;


   /**
    * Constructor
    */
   public iManObjectClassSelectorTag(){
   }

   /**
    * Both fieldId and mvedName default to empty and are placed unescaped in the popup URL query
    * string.
    */
   String fieldId="";

   public String getMvedName() {
      return mvedName;
   }

   public void setMvedName(String mvedName) {
      this.mvedName = mvedName;
   }

   String mvedName="";

   public String getFieldId(){
      return fieldId;
   }
   public void setFieldId(String s){
      this.fieldId=s;
   }

   /**
    * Invoked when the start tag is encountered
    */
   public int doStartTag() throws JspException{
      try{
         JspWriter out=pageContext.getOut();
         Locale locale=FwUtils.getCurrentLocale(pageContext.getSession());
         ResourceBundle bundle =
            ResourceBundle.getBundle("FwResources",locale);

         // Defines a global doOCS that takes the field id and MVED name, so two of these tags on one
         // page define identical functions.
         out.println("<SCRIPT>");
         //for creating the object class selector window
         out.println("   function doOCS(ocsFieldId, ocsMved)");
         out.println("   {");
         // Centres the 400-wide window and places the 308-high window a third of the way down,
         // e.g. 1024 available width gives left 312.
         out.println("      var leftPos = (screen.availWidth-400)/2;");
         out.println("      var topPos =  (screen.availHeight-308)/3;");
         out.println("      var winOpts = 'dependent, toolbar=no,location=no,directories=no," +
            "menubar=no,scrollbars=yes,resizable=yes,left='+leftPos+',top='+topPos+',width=400,height=308';");
         // The fixed window name makes repeated clicks reuse one Object Class Selector window.
         out.println("      var w = window.open(\"webacc?taskId=fw.ObjectClassSelector&merge=fw.ObjectClassSelector"
            + "&error=dev.GenErr&fieldId=\" + ocsFieldId + \"&mved=\" + ocsMved, \"ObjectClassSelector\", winOpts);");
         out.println("   }");
         out.println("</SCRIPT>");

         out.println("<a href=\"#\" onClick=\"javascript:doOCS('" + fieldId + "', '" + mvedName + "'); return false\">");
         // The same localized title serves as alt and tooltip text.
         out.println("<img alt=\"" + bundle.getString("ObjectClassSelector.title") +
                  "\" title=\""+bundle.getString("ObjectClassSelector.title") +
                  "\" src=\"" + pageContext.findAttribute("ModulesPath") +
                  "/dev/images/os.gif\" border=0 align=\"absmiddle\" ></a>");
      }catch(Exception ex){
         ex.printStackTrace();
         throw new JspTagException(getClass().getName()+": "+ex.getMessage());
      }
      return(SKIP_BODY);
   }

   /**
    * Invoked when the end tag is encountered
    */
   public int doEndTag(){
      return(EVAL_PAGE);
   }
}
