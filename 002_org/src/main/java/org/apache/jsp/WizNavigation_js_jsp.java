/*
 * Emits, as plain JavaScript text, the script for the wizard's navigation frame, with server-side
 * values folded in. initializeNavigationPanel fills oWiz_NavData with back, next and finish flags
 * taken from conduit variables. It also preloads an enabled and a disabled image for each of the
 * Back, Next, Close and Finish buttons, then tells the parent frame set the frame is loaded.
 * updateNavigation applies a flag set by swapping each button's image and link through
 * enableButton and disableButton, which find the elements by ids built from the button name.
 * handleNavigationPB records the pressed button in the main form's hidden fields, validates the
 * content frame and submits it.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * This include file is to contain the javascript to service the
 *		navigation panel.
 */

public class WizNavigation_js_jsp extends HttpJspBase {

	private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        java.lang.Object _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");

	JSPConduit	conduit;

	conduit = JSPConduit.getJSPConduit(request);

    
            // All eight images stay undefined until initializeNavigationPanel runs, so
            // enableButton and disableButton need that call first; oWiz_NavData holds the flags
            // last applied.
            out.write("\r\nvar oWiz_NavData = null;\r\nvar m_backBtnImage;\r\nvar m_backBtnDisabledImage;\r\nvar m_nextBtnImage;\r\nvar m_nextBtnDisabledImage;\r\nvar m_closeBtnImage;\r\nvar m_closeBtnDisabledImage;\r\nvar m_finishBtnImage;\r\nvar m_finishBtnDisabledImage;\r\n\r\n\r\n");
            // disableButton points the anchor at '#' and swaps in the disabled image; for 'Next'
            // it uses NextBtnAnchor, NextBtnImg and m_nextBtnDisabledImage, and it returns after
            // the lookup's alert if either element is missing.
            out.write("\r\nfunction disableButton( buttonName )\r\n{\r\n\tvar anchor;\r\n\tvar image;\r\n\tvar disabledImage;\r\n\r\n\t");
            out.write("\r\n\tanchor = getButtonAnchor( buttonName );\r\n\tif ( anchor == null )\r\n\t\treturn;\r\n\r\n\t");
            out.write("\r\n\tanchor.setAttribute( 'href', '#' );\r\n\r\n\t");
            out.write("\r\n\timage = getButtonImage( buttonName );\r\n\tif ( image == null )\r\n\t\treturn;\r\n\r\n\t");
            out.write("\r\n\tdisabledImage = getButtonDisabledImage( buttonName );\r\n\r\n\t");
            out.write("\r\n\timage.src = disabledImage.src;\r\n}");
            // enableButton restores the javascript: link from getButtonHREF, so enabling 'Back'
            // makes the anchor call handleNavigationPB( 'WizPB_Back' ), then shows the normal
            // image.
            out.write("\r\nfunction enableButton( buttonName )\r\n{\r\n\tvar anchor;\r\n\tvar image;\r\n\tvar enabledImage;\r\n\tvar\thref;\r\n\r\n\t");
            out.write("\r\n\tanchor = getButtonAnchor( buttonName );\r\n\tif ( anchor == null )\r\n\t\treturn;\r\n\r\n\t");
            out.write("\r\n\thref = getButtonHREF( buttonName );\r\n\r\n\t");
            out.write("\r\n\tanchor.setAttribute( 'href', href );\r\n\r\n\t");
            out.write("\r\n\timage = getButtonImage( buttonName );\r\n\tif ( image == null )\r\n\t\treturn;\r\n\r\n\t");
            out.write("\r\n\tenabledImage = getButtonEnabledImage( buttonName );\r\n\r\n\t");
            out.write("\r\n\timage.src = enabledImage.src;\r\n}");
            // Element ids are the button name plus a fixed suffix, so the navigation markup must
            // use ids such as BackBtnAnchor and BackBtnImg.
            out.write("\r\nfunction getButtonAnchor( buttonName )\r\n{\r\n\tvar\tanchorId;\r\n\tvar\tanchor;\r\n\r\n\tanchorId = buttonName + 'BtnAnchor';\r\n\tanchor = document.getElementById( anchorId );\r\n\tif ( anchor == null )\r\n\t\talert( 'Could not find an anchor element for the button, ' + buttonName );\r\n\r\n\treturn anchor;\r\n}");
            // These three lookups match only the exact names Back, Next, Close and Finish; any
            // other name, including 'next', triggers an alert and yields null.
            out.write("\r\nfunction getButtonDisabledImage( buttonName )\r\n{\r\n\tif ( buttonName == 'Back' )\r\n\t\treturn m_backBtnDisabledImage;\r\n\r\n\tif ( buttonName == 'Next' )\r\n\t\treturn m_nextBtnDisabledImage;\r\n\r\n\tif ( buttonName == 'Close' )\r\n\t\treturn m_closeBtnDisabledImage;\r\n\r\n\tif ( buttonName == 'Finish' )\r\n\t\treturn m_finishBtnDisabledImage;\r\n\r\n\talert( 'Unknown button, ' + buttonName + ' in getButtonDisabledImage().' );\r\n\treturn null;\r\n}");
            out.write("\r\nfunction getButtonEnabledImage( buttonName )\r\n{\r\n\tif ( buttonName == 'Back' )\r\n\t\treturn m_backBtnImage;\r\n\r\n\tif ( buttonName == 'Next' )\r\n\t\treturn m_nextBtnImage;\r\n\r\n\tif ( buttonName == 'Close' )\r\n\t\treturn m_closeBtnImage;\r\n\r\n\tif ( buttonName == 'Finish' )\r\n\t\treturn m_finishBtnImage;\r\n\r\n\talert( 'Unknown button, ' + buttonName + ' in getButtonEnabledImage().' );\r\n\treturn null;\r\n}");
            out.write("\r\nfunction getButtonHREF( buttonName )\r\n{\r\n\tif ( buttonName == 'Back' )\r\n\t\treturn \"javascript:handleNavigationPB( 'WizPB_Back' )\";\r\n\r\n\tif ( buttonName == 'Next' )\r\n\t\treturn \"javascript:handleNavigationPB( 'WizPB_Next' )\";\r\n\r\n\tif ( buttonName == 'Close' )\r\n\t\treturn \"javascript:handleNavigationPB( 'WizPB_Close' )\";\r\n\r\n\tif ( buttonName == 'Finish' )\r\n\t\treturn \"javascript:handleNavigationPB( 'WizPB_Finish' )\";\r\n\r\n\talert( 'Unknown button, ' + buttonName + ' in getButtonHREF().' );\r\n\treturn null;\r\n}");
            out.write("\r\nfunction getButtonImage( buttonName )\r\n{\r\n\tvar\timageId;\r\n\tvar\timage;\r\n\r\n\timageId = buttonName + 'BtnImg';\r\n\timage = document.getElementById( imageId );\r\n\tif ( image == null )\r\n\t\talert( 'Could not find an image element for the button, ' + buttonName );\r\n\r\n\treturn image;\r\n}");
            // handleNavigationPB clears the other-button field and stores the pressed name in the
            // navigation field of the main wizard form, so only the navigation field carries a
            // button name on submit.
            out.write("\r\nfunction handleNavigationPB(\r\n\tsPBName)\t");
            out.write("\r\n{\r\n\t");
            out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\t");
            out.write("\r\n\t\tWiz_Hidden_PB_Other.value      = \"\";\r\n\t\tWiz_Hidden_PB_Navigation.value = sPBName;\r\n\r\n\r\n\t\t");
            // Nothing happens unless the content frame's validateForm returns true; after that all
            // four buttons, Close included, are disabled before the submit starts, so their links
            // point at '#' meanwhile.
            out.write("\r\n\t\tif (parent.window.Wiz_ContentFrame.validateForm())\r\n\t\t{\r\n\t\t\tshowDisabledButtons();\r\n\r\n\t\t\t");
            // A doSubmit function defined by the content frame takes precedence; otherwise submit
            // resolves through the with block to the form's own submit.
            out.write("\r\n\t\t\tif ( parent.window.Wiz_ContentFrame.doSubmit != null )\r\n\t\t\t{\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\tparent.window.Wiz_ContentFrame.doSubmit();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\tsubmit();\r\n\t\t\t}\r\n\t\t} ");
            out.write("\r\n\t} ");
            out.write("\r\n} ");
            out.write("\r\nfunction initializeNavigationPanel()\r\n{\r\n\t");
            // Each flag is written as a literal from a conduit variable compared with the exact
            // string "true", so "TRUE" or an unset variable gives false.
            out.write("\r\n\toWiz_NavData = new Object();\r\n\toWiz_NavData.disableBack   = ");

	if ("true".equals(conduit.var("Wiz.BackDisabled"))) {

		
            out.write("  true");

	} else {

		
            out.write("false");

	} 
            out.write(";\r\n\toWiz_NavData.disableFinish = ");

	if ("true".equals(conduit.var("Wiz.FinishDisabled"))) {

		
            out.write("true");

	} else {

		
            out.write("false");

	} 
            out.write(";\r\n\toWiz_NavData.disableNext   = ");

	if ("true".equals(conduit.var("Wiz.NextDisabled"))) {

		
            out.write("  true");

	} else {

		
            out.write("false");

	} 
            // All three flags are already set at this point, so normalizeNavData returns the same
            // object unchanged; it only fills in a flag that is missing.
            out.write(";\r\n\toWiz_NavData = normalizeNavData( oWiz_NavData );\r\n\r\n\t");
            // Each URL is the modules URL, /PKI/images/, the language, then the file name with the
            // language again; with PKI.Lang "en" the Back image is
            // <modules>/PKI/images/en/WizBack_en.gif.
            out.write("\r\n\tm_backBtnImage = new Image();\r\n\tm_backBtnImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizBack_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_backBtnDisabledImage = new Image();\r\n\tm_backBtnDisabledImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizBackDis_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_nextBtnImage = new Image();\r\n\tm_nextBtnImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizNext_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_nextBtnDisabledImage = new Image();\r\n\tm_nextBtnDisabledImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizNextDis_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_closeBtnImage = new Image();\r\n\tm_closeBtnImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizClose_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_closeBtnDisabledImage = new Image();\r\n\tm_closeBtnDisabledImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizCloseDis_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_finishBtnImage = new Image();\r\n\tm_finishBtnImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizFinish_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\tm_finishBtnDisabledImage = new Image();\r\n\tm_finishBtnDisabledImage.src = '");
            out.print(conduit.getModulesUrl());
            out.write("/PKI/images/");
            out.print(conduit.string("PKI.Lang"));
            out.write("/WizFinishDis_");
            out.print(conduit.string("PKI.Lang"));
            out.write(".gif';\r\n\r\n\t");
            // Reported last, after the images exist, using the same name the frame has in the
            // frame set.
            out.write("\r\n\tparent.window.frameLoaded( \"Wiz_NavigationFrame\" );\r\n} ");
            // Two flag sets are equal when all three flags compare equal with ==.
            out.write("\r\nfunction navDataEqual(\r\n\toData1,\t");
            out.write("\r\n\toData2)\t");
            out.write("\r\n{\r\n\t");
            out.write("\r\n\tif ((oData1.disableBack   == oData2.disableBack)   &&\r\n\t\t(oData1.disableFinish == oData2.disableFinish) &&\r\n\t\t(oData1.disableNext   == oData2.disableNext))\r\n\t{\r\n\t\t");
            out.write("\r\n\t\treturn( true );\r\n\t} ");
            out.write("\r\n\treturn( false );\r\n} ");
            // A null argument yields a new object; otherwise the argument itself is changed in
            // place, with each undefined flag set to false.
            out.write("\r\nfunction normalizeNavData(\r\n\toData) ");
            out.write("\r\n{\r\n\tvar\tr;\r\n\r\n\r\n\t");
            out.write("\r\n\tif (null == oData)\r\n\t     r = new Object();\r\n\telse r = oData;\r\n\r\n\t");
            out.write("\r\n\tif (!(isDefined( r.disableBack   ))) r.disableBack   = false;\r\n\tif (!(isDefined( r.disableFinish ))) r.disableFinish = false;\r\n\tif (!(isDefined( r.disableNext   ))) r.disableNext   = false;\r\n\r\n\t");
            out.write("\r\n\treturn( r );\r\n} ");
            // Disables all four buttons regardless of oWiz_NavData, which keeps the flags from
            // before.
            out.write("\r\nfunction showDisabledButtons()\r\n{\r\n\tdisableButton( 'Back' );\r\n\tdisableButton( 'Next' );\r\n\tdisableButton( 'Close' );\r\n\tdisableButton( 'Finish' );\r\n}");
            // updateNavigation replaces oWiz_NavData without normalizing it and disables a button
            // only when its flag == true, so a missing flag or the string 'true' leaves it
            // enabled; Close is always enabled.
            out.write("\r\nfunction updateNavigation(\r\n\toData)\t");
            out.write("\r\n{\r\n\t");
            out.write("\r\n\twith (getNavigationWizForm())\r\n\t{\r\n\t\toWiz_NavData = oData;\r\n\r\n\t\tif ( oData.disableBack == true )\r\n\t\t\tdisableButton( 'Back' );\r\n\t\telse\r\n\t\t\tenableButton( 'Back' );\r\n\r\n\t\tif ( oData.disableNext == true )\r\n\t\t\tdisableButton( 'Next' );\r\n\t\telse\r\n\t\t\tenableButton( 'Next' );\r\n\r\n\t\tenableButton( 'Close' );\r\n\r\n\t\tif ( oData.disableFinish == true )\r\n\t\t\tdisableButton( 'Finish' );\r\n\t\telse\r\n\t\t\tenableButton( 'Finish' );\r\n\t} ");
            out.write("\r\n} ");
            out.write("\r\n");
        } catch( Throwable t ) {
            // Buffered output is dropped on failure, so the buffered part of the script is not
            // sent before the error is handled.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
