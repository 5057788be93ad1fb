/*
 * Writes the client-side setup for the MVED (multi-value editor) widget into a JSP page. First it
 * resolves a mode: the tag attribute is evaluated as an expression, and if the result is empty a
 * mode is chosen from the DEVICE_TYPE page attribute. It then prints localized rc_ message
 * variables and the authenticated tree name, and adds the number-validation scripts. Last, it adds
 * the editor script files and a JavaScript constructor that fit the mode. The static doWork needs
 * only a PageContext, so it can be called outside this tag instance.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * This tag includes all the required scripts for MVED implementaion.
 * It can be customized using a "mode" tag attribute to include only
 * some of the scripts. If no mode attribute is specified, then this
 * tag will set the "mode" value based on the device type:<br><br>
 *
 * <table>
 *   <tr>
 *     <td>mvie</td><td>for browsers</td>
 *   </tr>
 *   <tr>
 *     <td>mvtxt</td><td>for pocket devices</td>
 *   </tr>
 *   <tr>
 *     <td>mvsel</td><td>for all others</td>
 *   </tr>
 * </table><br>
 */
public class iManMvedHeaderTag extends TagSupport{
   private static final long serialVersionUID = 1L;

   /**
    * Indicates the mode of application. Valid values are:
    * mvie, mvsel, mvtxt
    */
   String mode="";

   /**
    * The mode attribute goes through the JSTL expression evaluator, so it may hold an EL
    * expression. The result may be null or empty, and doWork handles both.
    */
   public int doStartTag() throws JspException{
       String m = (String)ExpressionEvaluatorManager.evaluate(
                                      "mode",
                                      mode,
                                      String.class,
                                      this,
                                      pageContext);
       return doWork(m,pageContext);
    }

   /**
    * Writes the MVED scripts for the given mode to the page.
    */
   public static int doWork(String m,PageContext pageContext) throws JspTagException{
       try{

           // Null or empty mode falls back to the device type. For example, DEVICE_TYPE "pocket"
           // gives "mvtxt". If DEVICE_TYPE is not set in any scope, deviceType is null and equals
           // throws, which the catch below turns into a JspTagException.
           if(m==null || m.length()==0){
               //set mode based on the device type
               String deviceType=(String)pageContext.findAttribute("DEVICE_TYPE");
               // The comparisons are case-sensitive, so any value other than exactly "browser" or
               // "pocket", such as "Browser", gets "mvsel".
               if(deviceType.equals("browser")){
                   m="mvie"; // browsers
               }else if(deviceType.equals("pocket")){
                   m="mvtxt"; //pocket devices
               }else{
                   m="mvsel"; // others
               }
           }

           JspWriter out=pageContext.getOut();
           // The session's locale picks the DevResources bundle. A key that is missing throws
           // MissingResourceException partway through the output, and the catch block wraps it.
           Locale locale=FwUtils.getCurrentLocale(pageContext.getSession());
           ResourceBundle bundle =
                  ResourceBundle.getBundle("DevResources",locale);

           TaskContext tc=eMFrameFactory
              .getTaskContext((HttpServletRequest)pageContext.getRequest());
           // treeName stays empty unless the request is authenticated, so unauthenticated pages
           // get mv_treeName = "".
           String treeName="";

           //try to get the currently auth'ed tree name
           DirAuthenticator dirAuth=DirAuthenticator.getDirAuth(tc);
           // The tree name is the unique host id of the request's current connection profile.
           if(dirAuth.isAuthenticated(tc.getRequest())){
              treeName = dirAuth.getConnectionProfile(tc.getRequest()).getUniqueHostId();
           }
           //rc strings needed by the MVED scripts
           out.println("<SCRIPT>");
           out.println("   rc_addItemMsg  = \"" +
             bundle.getString("Widgets.addItem") + "\";");
           out.println("   rc_editItemMsg = \"" +
             bundle.getString("Widgets.editItem") + "\";");
           out.println("   rc_uniqueMsg   = \"" +
             bundle.getString("Widgets.valuesMustBeUnique") + "\";");
           // Only the tooltip text goes through eMFrameUtils.toScript before it is placed inside
           // the JavaScript string literal. The other resource strings are inserted as they are.
           out.println("   rc_mvieToolTip   = \"" +
             eMFrameUtils.toScript(bundle.getString("Widgets.toolTip")) + "\";");
           out.println("   rc_noEmptyValues = \"" +
             bundle.getString("Widgets.noEmtpyStrings") + "\";");
           out.println("   rc_onlyNumbersAllowed = \"" +
             bundle.getString("Widgets.onlyNumbersAllowed") + "\";");
           out.println("   rc_noValuesToEdit = \"" +
             bundle.getString("Widgets.noValueToEdit") + "\";");
           out.println("   rc_widgeDisabled = \"" +
             bundle.getString("MVedWidget.controlDiabled") + "\";");
           // This SCRIPT block is written for every mode, including unrecognized ones, before any
           // mode-specific output.
           out.println("   mv_treeName = \"" + treeName + "\";");
           out.println("</SCRIPT>");

           //include the java scripts for number validation
           iManValidateNumberScripts.doWork(pageContext);

           //get the path for the modules directory
           String ModulesPath=(String)pageContext.findAttribute("ModulesPath");

           //Now, import the appropriate scripting, depending on the type of mode
           if(m.equals("mvie")){
               // For mvie the IE editor script loads before the shared script. A mode that matches
               // none of the three branches writes no editor scripts at all. If ModulesPath is not
               // set, string concatenation puts the text "null" into the src path.
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                            "/javascripts" +
                           "/MVStringEditorIE.js\"></SCRIPT>");
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                            "/javascripts" +
                           "/MVStringEditorShared.js\"></SCRIPT>");
               // The IE constructor keeps the values in m_list with m_selectedRow starting at 0.
               // mvieShowListInBox shows the list in the textbox joined by "; ", so ["a","b"]
               // becomes "a; b".
               out.println("<SCRIPT>");
               out.println("   function MVStringEditorIE(tb)");
               out.println("   {");
               out.println("      this.m_tb = tb;");
               out.println("      this.m_list = new Array();");
               out.println("      this.m_isEditing = false;");
               out.println("      this.m_mode = \"" + "mvie" + "\";");
               out.println("      this.m_selectedRow = 0;");
               out.println("   }");
               out.println("   function mvieShowListInBox(mvse)");
               out.println("   {");
               out.println("      mvse.m_tb.value = mvse.m_list.join(\"; \");");
               out.println("   }");
               out.println("</SCRIPT>");
           }else if(m.equals("mvsel")){
               // mvsel uses the generic MVStringEditor.js together with the shared script.
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                           "/javascripts" +
                           "/MVStringEditor.js\"></SCRIPT>");
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                            "/javascripts" +
                           "/MVStringEditorShared.js\"></SCRIPT>");
               out.println("<SCRIPT>");
               // The select-based editor keeps both the select element and the textbox, and
               // m_selectedRow starts at -1 rather than the 0 used in mvie mode.
               out.println("   function MVStringEditorSel(tb, sel)");
               out.println("   {");
               out.println("      this.m_sel = sel;");
               out.println("      this.m_tb = tb;");
               out.println("      this.m_isEditing = false;");
               out.println("      this.m_mode = \"" + "mvsel" + "\";");
               out.println("      this.m_selectedRow = -1;");
               out.println("   }");
               out.println("</SCRIPT>");
            }else if(m.equals("mvtxt")){
               // mvtxt loads the text-editor script. Its constructor takes a second field, htb,
               // and sets no editing or selection state.
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                            "/javascripts" +
                           "/MVStringEditorTxt.js\"></SCRIPT>");
               out.println("<SCRIPT language=\"JavaScript\" " +
                           "src=\"" + ModulesPath + "/dev" +
                            "/javascripts" +
                           "/MVStringEditorShared.js\"></SCRIPT>");
               out.println("<SCRIPT>");
               out.println("   function MVStringEditorTxt(tb, htb)");
               out.println("   {");
               out.println("      this.m_tb = tb;");
               out.println("      this.m_htb = htb;");
               out.println("      this.m_mode = \"" + "mvtxt" + "\";");
               out.println("   }");
               // These three prompt strings are written only in mvtxt mode, inside the same SCRIPT
               // block as the constructor.
               out.println("   rc_enterValue  = \"" +
               bundle.getString("Widgets.enterValue") + "\";");
               out.println("   rc_noValues  = \"" +
               bundle.getString("Widgets.noValues") + "\";");
               out.println("   rc_removePrompt  = \"" +
               bundle.getString("Widgets.removePrompt") + "\";");
               out.println("</SCRIPT>");
            }

         }catch(Throwable  ex){
            // Any Throwable, including Errors, is printed and rethrown as a JspTagException that
            // carries only the message. Output written before the failure stays in the page.
            ex.printStackTrace();
            throw new JspTagException(ex.getMessage());
         }
         // The body is never evaluated, whatever mode was used.
         return(SKIP_BODY);
   }

    /**
     * Processing always continues with the rest of the page.
     */
    public int doEndTag(){
        return(EVAL_PAGE);
    }
    public String getMode(){ return(mode);}
    /**
     * The container sets the raw attribute before doStartTag. It may be an EL expression that is
     * evaluated later.
     */
    public void setMode(String mode){this.mode=mode;}
}
