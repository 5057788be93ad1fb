package com.novell.emframe.tags;

import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.FwAttr;
import com.novell.nps.utils.Utils;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Prompts the user for the applications target direcotry tree.
 *
 *        <i:iManDirAuthentication rank="primary|secondary" callback="functionName" initCallbackOnSuccess="true|false" closeButton="true|false"/>
 *
 *      If rank is not specifed, it defaults to secondary
 *      The callback parameter holds a method to call when the dialog OK button is pressed"
 *      The initCallbackOnSuccess parameter allows the callback to be invoked immediately if:
 		1) a cached authenticatio exists matching the selected authentication at init time
 		  or
 		2) an new authentication attempt succeeds during the current use of the dialog   
 * 	    The close button allows you to display a close button on the dialog
 *      In addition, if the "Authenticate.Form.ShowProtocol" value in the system config
 *      is overridden to false, only the tree will be displayed. The protocol setting will be
 *      determined from "Authenticate.Form.DefaultProtocol"
 *      In addition, if the "Authenticate.Form.ShowTree" value in the system config
 *      is overridden to false, only the protocol will be
 *      displayed. The tree value will be determined from "Authenticate.Form.DefaultTree"
 */
public class iManDirAuthenticationTag extends BodyTagSupport 
{
  private static final long serialVersionUID = 1L;

  String rank = "secondary";
  String callback = "noCallBackDefined";
  boolean initCallbackOnSuccess = false;
  boolean closeButton = false;
  boolean listAuthentications = false;
  
  /**
   * Do the start of the tag.
   */
  public int doStartTag() throws JspException
  {
    String showProtocol;
    String showTree ;
    try 
    {
      
      // Each setting is put in a request attribute for fw/Authentication.jsp, which is included
      // below and reads them.
      SystemConfig sc         = new SystemConfig();
      showProtocol = sc.getSetting( "Authenticate.Form.ShowProtocol", "true");
      showTree = sc.getSetting( "Authenticate.Form.ShowTree", "true");
      pageContext.getRequest().setAttribute("ShowProtocol", showProtocol);
      pageContext.getRequest().setAttribute("ShowTree", showTree);
      pageContext.getRequest().setAttribute("rank", rank);
      pageContext.getRequest().setAttribute("closeButton", new Boolean(closeButton));
      pageContext.getRequest().setAttribute("initCallbackOnSuccess", new Boolean(initCallbackOnSuccess));
      pageContext.getRequest().setAttribute("callback", callback);
      String protocol = "";
      String treename = "";
      // Only an explicit "true" shows a field; any other value hides it and supplies a default in
      // its place.
      if (showProtocol.equals("true") == false)
      {
        protocol = sc.getSetting( "Authenticate.Form.DefaultProtocol", "NDAP");
        pageContext.getRequest().setAttribute("DefaultProtocol", protocol);
      }
      if (showTree.equals("true")== false)
      {
        // With the tree field hidden and no DefaultTree configured, the tree passed on is an empty
        // string.
        treename = sc.getSetting( "Authenticate.Form.DefaultTree", "");
        pageContext.getRequest().setAttribute("DefaultTree", treename);
      }
      Utils utils = new Utils((HttpServletRequest) pageContext.getRequest());
      String url = utils.getPath("fw/Authentication.jsp");
      // The include writes straight to the page at the tag's position, before any body.
      pageContext.include(url);
     return EVAL_BODY_BUFFERED;
    } 
    catch (Throwable ex) 
    {
      ex.printStackTrace();
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }

  }

  //trailing tag
  public int doEndTag() throws JspException
  {
    return EVAL_PAGE;
  }

  /**
   * Do something after the body has been "evaluated".
   */
  public int doAfterBody() throws JspException 
  {
      return SKIP_BODY;
  }
  /**
   * Find a Java Resource by key in the resource bundles.
   */
  public static String findResource(PageContext pageContext, String key) 
  {
    HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
    Hashtable hash = (Hashtable)FwAttr.getFwRequestAttribute("iman-bundles", req);
    if(hash == null) return null;
    Collection values = hash.values();
    Iterator iter = values.iterator();
    while(iter.hasNext())
    {
      ResourceBundle bundle = (ResourceBundle)iter.next();
      String s;
      try
      {
        s = bundle.getString(key);
        if(s != null)
          return(s);
      }
      catch(MissingResourceException e)
      {
      }
    }
    return null;
  }

  public boolean isCloseButton() {
    return closeButton;
  }

  public void setCloseButton(boolean closeButton) {
    this.closeButton = closeButton;
  }

  public boolean isListAuthentications() {
    return listAuthentications;
  }

  public void setListAuthentications(boolean listAuthentications) {
    this.listAuthentications = listAuthentications;
  }

  public String getRank() {
    return rank;
  }

  public void setRank(String rank) {
    this.rank = rank;
  }

  public String getCallback() {
    return callback;
  }

  public void setCallback(String callback) {
    this.callback = callback;
  }

  public boolean isInitCallbackOnSuccess() {
    return initCallbackOnSuccess;
  }

  public void setInitCallbackOnSuccess(boolean initCallbackOnSuccess) {
    this.initCallbackOnSuccess = initCallbackOnSuccess;
  }

}
