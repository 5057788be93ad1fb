/*
 * Writes the scripts a target chooser page needs, between two HTML comment markers. For the
 * browser and mozilla device types it emits localized message globals from DevResources and the
 * TC.js script, includes two script JSPs, then calls iManMvedHeaderTag.doWork with mvsel. Any
 * other device type gets only the OS scripts include. Any failure inside the try is rethrown as a
 * JspTagException.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.utils.Utils;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag is used to include all the Javascript files for eDev's Targetchooser,
 * for easier inclusion into an eMFrame page.
 * The attributes advancedSelectionEnabled, multipleObjectEnabled and quickFindEnabled
 * are no longer used; setting them only logs a deprecation warning.
 */
public class iManTargetChooserScripts
	extends TagSupport 
{	
	private static final long serialVersionUID = 1L;

	public iManTargetChooserScripts()
	{
	}
	
	/**
	 * Getters return an empty string and setters only log a deprecation warning, so pages that
	 * still set these attributes keep working with no effect.
	 */
	public String getAdvancedSelectionEnabled() {
		return "";
	}
	public void setAdvancedSelectionEnabled(String advancedSelectionEnabled) {
		D.log("Deprecation Warning: <iman:targetChooserScripts/> no longer uses the 'advancedSelectionEnabled' parameter.");
	}
	public String getMultipleObjectEnabled() {
		return "";
	}
	public void setMultipleObjectEnabled(String multipleObjectEnabled) {
		D.log("Deprecation Warning: <iman:targetChooserScripts/> no longer uses the 'multipleObjectEnabled' parameter.");
	}
	public String getQuickFindEnabled() {
		return "";
	}
	public void setQuickFindEnabled(String quickFindEnabled) {
		D.log("Deprecation Warning: <iman:targetChooserScripts/> no longer uses the 'quickFindEnabled' parameter.");
	}

	public int doStartTag() throws JspException
	{
		// Built before the try block, so a failure here is not wrapped in a JspTagException.
		Utils utils = new Utils((HttpServletRequest)pageContext.getRequest());

		try
		{
			JspWriter out = pageContext.getOut();
			out.println("<!-- ========= START imanTargetChooserScripts tag ========== -->");
			out.println();

			Locale locale = FwUtils.getCurrentLocale(pageContext.getSession());
			// A key missing from DevResources makes getString below throw, and that ends as a
			// JspTagException.
			ResourceBundle devRes = ResourceBundle.getBundle("DevResources", locale);

			String deviceType = (String)pageContext.findAttribute("DEVICE_TYPE");
			// DEVICE_TYPE must be set in some scope; a null value throws here and is wrapped as
			// well.
			if(deviceType.equals("browser") || deviceType.equals("mozilla"))
			{
				out.println("<SCRIPT>");
				out.println("var panels = new Array();");
				// The strings become window globals defined before TC.js loads, placed between
				// double quotes as they are.
				out.println("window.rc_validObjectTypes = \""+devRes.getString("General.validObjectTypes")+"\";");
				out.println("window.rc_mustEnterContainer = \""+devRes.getString("TC.MustEnterContainer")+"\";");
				out.println("window.rc_needObjectName = \""+devRes.getString("General.NeedsObjectName")+"\";");
				out.println("window.rc_advancedFilterSet = \""+devRes.getString("TC.advancedFilterSet")+"\";");
				out.println("window.rc_mustHaveContainer = \""+devRes.getString("TC.mustHaveContainer")+"\";");
				out.println("window.rc_performingPreview = \""+devRes.getString("TC.performingPreview")+"\";");
				out.println("window.rc_noFilter = \""+devRes.getString("TC.noFilter")+"\";");
				out.println("</SCRIPT>");

				out.println("<SCRIPT language=\"JavaScript\" src=\""+pageContext.findAttribute("ModulesPath")+"/dev/javascripts/TC.js"+"\"></SCRIPT>");
				// pageContext.include flushes the writer first, so the markup above comes before
				// the included output.
				pageContext.include(utils.getPath("dev/OSScripts_inc.jsp"));
				pageContext.include(utils.getPath("dev/ASScripts_inc.jsp"));
				iManMvedHeaderTag.doWork("mvsel", pageContext);
			}
			else
			{
				pageContext.include(utils.getPath("dev/OSScripts_inc.jsp"));
			}
			
			out.println();
			out.println("<!-- =========== END imanTargetChooserScripts tag ========== -->");		
		}
		catch(Throwable ex)
		{
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}
	
	public int doEndTag()
	{	
		return EVAL_PAGE;
	}
}
