/*
 * Renders an image button, either an IMG or an image-type input, optionally wrapped in a link
 * whose onClick runs the given script. The image file and alt text come from resource keys built
 * from the key attribute. These are looked up through iManStringTag first and then in the
 * DevResources bundle for the session locale. The image URL is prefixed with the modules path of
 * the current MContext.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.FwUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/** 
 * Writes an image button.
 * */
public class iManButtonTag extends TagSupport {
	private static final long serialVersionUID = 1L;
	
	String name = "";               // Button name
	String key = "";                // Button key 
	/**
	 * Script for the link's onClick; it may hold an EL expression, which is resolved in
	 * doStartTag.
	 */
	String onClick = "";
	String type = "";               // Button type.  "input" renders an image input, anything else an IMG

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the key.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key The key to set.
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
	/**
	 * @return Returns the onClick.
	 */
	public String getOnClick() {
		return onClick;
	}

	/**
	 * @param onClick The onClick to set.
	 */
	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	/**
     * @return Returns the type.
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type to set.
     */
    public void setType(String type) {
        this.type = type;
    }

    /* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		JspWriter out = pageContext.getOut() ;

		try {
			// The evaluated value is stored back into the field, so the empty-check and the
			// closing link below use the resolved script.
			onClick= (String)ExpressionEvaluatorManager.evaluate("onClick", onClick, String.class, this, pageContext);

			if ( ! (onClick == null || onClick.equals("")) ) {
				out.print("<A href=\"#\" onClick=\"" + onClick + "\" >") ;
			}
			// type is compared directly, so it must not be null; the empty default falls through
			// to the IMG branch.
			if (type.equals("input")) {
			    out.print("<input type=image ");
			} else {
			    out.print("<IMG ");
			}
			if ( name != null )
				out.print("name=\"" + name + "\" ") ;

			Locale locale = FwUtils.getCurrentLocale(pageContext.getSession()) ;
			// Resource keys follow the pattern Button.<key>.image and Button.<key>.alt, so key
			// "OK" reads Button.OK.image and Button.OK.alt.
			String path = loadResource("Button." + key + ".image", locale) ;
			String alt = loadResource("Button." + key + ".alt", locale) ;
			MContext context = FwUtils.getMContext((HttpServletRequest)pageContext.getRequest()) ;

			out.print("src=\"" + context.getModulesPath() + "/dev/images/" + path + "\" alt=\"" + alt + "\" title=\"" + alt + "\" border=\"0\"/>") ;

			if ( ! (onClick == null || onClick.equals("")) ) {
				out.print("</A>") ;
			}
		} catch ( IOException e ) {
			e.printStackTrace() ;
		}
		return SKIP_BODY ;
	}

	/**
	 * Returns the value found through iManStringTag for the page first. Only when that lookup
	 * gives null does it read the DevResources bundle for the locale, which throws if the key is
	 * absent there too.
	 */
	private String loadResource(String key, Locale locale) {
		String val = iManStringTag.findResource(pageContext, key) ;
		if (val == null) {
			ResourceBundle resources = ResourceBundle.getBundle("DevResources", locale);
			return resources.getString(key) ;
		} else {
			return val ;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() {
		return EVAL_PAGE ;
	}
}
