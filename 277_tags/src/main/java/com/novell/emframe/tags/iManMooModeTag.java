/*
 * Writes a mode selector drop-down, but only when the Task.moo attribute found in any scope equals
 * true ignoring case; on other pages the tag prints nothing. The name, value and multi attributes
 * are evaluated as expressions. Option labels come from the DevResources bundle for the session
 * locale. The ignore and set options are always offered, add and remove only when multi evaluates
 * to true, and the option that matches the current value is marked selected.
 */
package com.novell.emframe.tags;

import com.novell.emframe.fw.FwUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Visible on moo pages only.
 * Writes a select used to adjust the mode.
 * The add and remove options appear only for multivalue attributes.
 * 
 * the value attribute is one of ignore|set|add|remove
 *
 */
public class iManMooModeTag extends TagSupport {


    private static final long serialVersionUID = 1L;

    
    String value  = null;
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
    /**
     * Compared with true ignoring case; the expression is evaluated under the name isMulti rather
     * than multi.
     */
    String multi  = null;
	public String getMulti() {
		return this.multi;
	}

	public void setMulti(String multi) {
		this.multi = multi;
	}

	
    String name  = null;
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Every option gets the same pale background, and options are printed without closing tags, so
	 * the SELECT end closes them.
	 */
	private final void doOption(JspWriter out, String val, String text, boolean selected) throws IOException {
		if (selected) 
			out.print ("   <OPTION value=\"" + val + "\" style=\"background-color:#FFFFCC\" selected>" + text);
		else  
			out.print ("   <OPTION value=\"" + val + "\" style=\"background-color:#FFFFCC\">" + text);
	}
	
    public int doStartTag () throws JspException {
        try {
        	
        	JspWriter out = pageContext.getOut();

         	Locale locale = FwUtils.getCurrentLocale(pageContext.getSession()); 
 	        ResourceBundle bundle = ResourceBundle.getBundle("DevResources", locale); 
         	 
	        String realName = (String)ExpressionEvaluatorManager.evaluate("name", name, String.class, this, pageContext);
	        String realValue = (String)ExpressionEvaluatorManager.evaluate("value", value, String.class, this, pageContext);
	        String realIsMulti = (String)ExpressionEvaluatorManager.evaluate("isMulti", multi, String.class, this, pageContext);
	        
         	String isMoo = (String)pageContext.findAttribute("Task.moo");		            		
         	if (isMoo != null && isMoo.equalsIgnoreCase("true")) {
     		    out.println ("&nbsp;&nbsp;<SELECT name=\"" + realName + "\">");
     	  		doOption (out, "ignore", bundle.getString("ModeSelector.ignore"),    realValue.equalsIgnoreCase("ignore")); 
	  			// Example: a value of SET matches set ignoring case, so the option labelled by
	  			// ModeSelector.replace is the one selected.
	  			doOption (out, "set",    bundle.getString("ModeSelector.replace"),   realValue.equalsIgnoreCase("set")); 
	  			// Example: with multi false only two options are written, and a value of add then
	  			// leaves neither of them selected.
	  			if (realIsMulti.equalsIgnoreCase("true")) {
	  				doOption (out, "add",    bundle.getString("ModeSelector.add"),       realValue.equalsIgnoreCase("add")); 
	  				doOption (out, "remove", bundle.getString("ModeSelector.remove"),    realValue.equalsIgnoreCase("remove")); 
	  			}
				out.println ("</SELECT>");
         	}
        }
        catch (Exception ex) {
            // Any failure, such as a missing bundle key, becomes a JspTagException that carries
            // the original message.
            ex.printStackTrace();
            throw new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
        }

        return SKIP_BODY;
    }	
	
    public int doEndTag () {

        return EVAL_PAGE;
    }
}
