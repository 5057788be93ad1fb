/*
 * Gadget that writes an XML fragment describing a service launch link for the current task, which
 * the NetWareServiceLauncher stylesheets then render. getData loads the task document once per
 * instance and reads rbs-xml-info/SERVICE under its root. ProductInfo supplies the product name,
 * info link and icon, and WebLink supplies the URL, request type, form method and form parameters.
 * URL and parameter values pass through parseMacros, which replaces %name% tokens with values from
 * getMacroTrans. Those values come from the WebLink server address or from the signed-in user's
 * authentication broker. serverAddress is set while WebLink is read and is used later by
 * getMacroTrans, so macro expansion depends on that order.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.ResourceSetMap;
import com.novell.nps.gadgetManager.StylesheetSet;
import com.novell.nps.gadgetManager.StylesheetSetMap;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class NetWareServiceLauncher extends BaseGadgetInstance
{
    private static final long serialVersionUID = 1L;
    private static final String ROOT_CLASS_TAG = "com.novell.emframe.fw.NetWareServiceLauncher";
    private static final String DT = "NetWareServiceLauncher";
    /**
     * Cached task document, loaded on the first getData call and reused on later calls of this
     * instance without being read again.
     */
    private Document doc = null;
    /**
     * Taken from WebLink/ServerAddress during getData and read by getMacroTrans for the server
     * macros. It keeps its last value between calls.
     */
    private String serverAddress = null;
    
    public void getData(HttpServletRequest req, BufferedWriter out, org.w3c.dom.Document domTree)
            throws GadgetInstanceException
    {
        if (doc == null)
        {
            MContext m_context = FwUtils.getMContext(req);
            
            // The gadget instance id is used as the task id when looking up the document.
            String taskId = getGadgetInstanceID();
            
            // gets the task document
            doc = FwUtils.getTaskDocument(m_context, taskId);
        }

        try
        {
          // The root element is always written, so a missing task document yields an empty wrapper
          // element.
          XmlUtils.writeStartTag(ROOT_CLASS_TAG, out);

          if (doc != null)
          {            
            Element baseEl = doc.getRootElement().getChild("rbs-xml-info").getChild("SERVICE");
            Element taskEl = baseEl.getChild("ProductInfo");            
          
            // ProductInfo is optional; its three values are written as CDATA.
            if (taskEl != null) // use JDOM to pull values. These values are under baseEl = SERVICE/ProductInfo
            {
              XmlUtils.writeCDataTag("ProductName", taskEl.getChildText("Name"), out);
              XmlUtils.writeCDataTag("serviceInfoLink", taskEl.getChildText("InformationLink"), out);
              XmlUtils.writeCDataTag("serviceIcon", taskEl.getChildText("Icon"), out);
            }

            // use JDOM to pull values. These values are under baseEl = SERVICE/WebLink
            taskEl = null;
            taskEl = baseEl.getChild("WebLink");           
            if (taskEl != null)
            {
                    XmlUtils.writeCDataTag("wlUrlDesc", taskEl.getChildText("URLDescriptor"), out);
                    // The RequestType text is written as it is, and it also decides below whether
                    // credentials go into the URL.
                    String isBasicAuth = taskEl.getChildText("RequestType");
                    XmlUtils.writeTag("RequestType", isBasicAuth, out);
                    serverAddress = taskEl.getChildText("ServerAddress");
                    String URLStr = taskEl.getChildText("URL");
      
                    if (URLStr != null)
                    {
                      // retrieve base 'url' element and add service resource path if needed
                      if ((URLStr.substring(0, 1)).equalsIgnoreCase("/"))
                        URLStr = "https://%*serverip%:2200" + URLStr;
      
                    }
                    
                    if (isBasicAuth != null && 
                   		( (isBasicAuth.equalsIgnoreCase("true")) ||
                   		 (isBasicAuth.equalsIgnoreCase("1"))) )
                    {
                      // inserting user and password info for basic auth login.
                      int slashPos = URLStr.indexOf("//");
                      if (slashPos > 0)
                      {
                        URLStr = URLStr.substring(0, slashPos+2) + 
                                 "%portaluser%:%portalpass%@" +
                                 URLStr.substring(slashPos+2);
                      }
                    } 
    
                  // retrieving post/get form data
                  String formMethod = taskEl.getChildText("Method");
                  // Method "1" or no Method element gives post; any other value gives get.
                  if (formMethod != null && !formMethod.equalsIgnoreCase("1"))
                    XmlUtils.writeTag("formMethod", "get", out);
                  else
                    XmlUtils.writeTag("formMethod", "post", out); // 1 or null
      
                    // Expansion runs after the credential placeholders were inserted, so the user
                    // name and password macros are resolved into this URL.
                    XmlUtils.writeCDataTag("wlLoginUrl", parseMacros(URLStr, req), out);
      
                    Element FormParamsEl = taskEl.getChild("FormParams");
                    if (FormParamsEl != null && FormParamsEl.getChildren() != null &&
                    FormParamsEl.getChildren().size() > 0)
                    {
                      XmlUtils.writeStartTag("FormParams", out);
                      List paramList = FormParamsEl.getChildren();
                      Element paramEl;            
                      // Parameters are written in reverse document order, from the last child to
                      // the first.
                      for (int i = paramList.size(); i>0; i--)
                      {
                        paramEl = (Element) paramList.get(i-1);              
                        XmlUtils.writeStartTag("Param", out);
                        XmlUtils.writeTag("Name", paramEl.getChildText("Name"), out);
                        // Only the values go through macro expansion; the parameter names are
                        // written verbatim.
                        XmlUtils.writeTag("Value", parseMacros(paramEl.getChildText("Value"), req), out);
                        XmlUtils.writeEndTag("Param", out);
                      }
                      XmlUtils.writeEndTag("FormParams", out);
                    }
      
                    String CustomFormParams = taskEl.getChildText("CustomFormParams");
                    // Written only when it is present and non-empty, after macro expansion.
                    if (CustomFormParams != null && CustomFormParams.length() != 0)
                    {            
                      XmlUtils.writeCDataTag("CustomFormParams", 
                                             parseMacros(CustomFormParams, req), out);
                    }                      
            }
          }
          
          XmlUtils.writeEndTag(ROOT_CLASS_TAG, out);
        }
      
        catch (IOException e)
        {
          // The I/O error is logged and does not propagate to the caller.
          D.log(e);
        }
    }  


    /**
     * Registers the two "fw" stylesheets; rsMap is left untouched.
     */
    public void getStylesheetAndResourceSets(HttpServletRequest req,
            StylesheetSetMap ssMap, ResourceSetMap rsMap)
    {
          StylesheetSet ssSet = new StylesheetSet("fw");
          ssSet.add("NetWareServiceLauncher.xsl");
          ssSet.add("NetWareServiceLauncher_lang.xsl");
          ssMap.put(ssSet);
    }




    /**
     * Perform the variable substitutions for the specified string.
     *
     * @param macroString  String containing Macros
     * @param req         http servlet request
     * @return          Result
     */

    private String parseMacros(String macroString, HttpServletRequest req)
    {
      // Scans for a "%", finds the next "%", and looks up the text between the two with
      // getMacroTrans. A known macro replaces the whole token, and scanning resumes just after the
      // inserted value, so a value that contains "%" is not expanded again. An unknown name is
      // kept, and the scan resumes at its closing "%", which can then open the next token. For
      // example, in "100%x%treename%" the "x" is unknown, and then "%treename%" is expanded.
      String result = macroString;
      int index = result.indexOf("%");
      while(index > -1)
      {
        if (index > -1)
        {
          String sMacroValue, newValue;
          int endIndex = result.indexOf("%", index+1);
          if (endIndex > -1)
          {
            sMacroValue = result.substring(index + 1, endIndex);
            newValue = getMacroTrans(sMacroValue, req);
            if (newValue == null)
            {
              // not a known macro: keep the text as is and resume at the closing percent
              index = endIndex - 1;
            }
            else
            {
              if (endIndex < result.length())
                result = result.substring(0, index) + newValue + result.substring(endIndex+1);
              else
                result = result.substring(0, index) + newValue;
              // do not rescan the substituted value
              index += newValue.length() - 1;
            }
          }
          else
          {
            // No closing "%": moving to the end makes the next indexOf return -1, which ends the
            // loop.
            index = result.length();
          }
        }
        index = result.indexOf("%", index + 1);
      }
      return(result);
    }
    
    /**
     * translation of special macro values used in configurable value substitution
     *
     * @param macroValue value used for translation of special macros
     * @param req         http servlet request
     * @return result of translation
     */
    private String getMacroTrans(String macroValue, HttpServletRequest req)
    {
      String result = null;
      // A leading "*" is dropped, so "%*serverip%" and "%serverip%" resolve the same way.
      if (macroValue.indexOf("*") == 0)
        macroValue = macroValue.substring(1);

      // The three server macros resolve to the WebLink ServerAddress. When none was given, they
      // resolve to the macro name itself without the star; for example, "*serverip" yields
      // "serverip".
      if (macroValue.equalsIgnoreCase("serverdns") || 
          macroValue.equalsIgnoreCase("serverIP") || 
          macroValue.equalsIgnoreCase("reqservername"))
      {
        if (serverAddress != null)
        {
          result = serverAddress;
        }
        else
        {
          result = macroValue;
        }
        return(result);
        
      }
      else
      {
      	// Every other macro needs the user's authentication broker from the request's
      	// DirAuthenticator. Unknown names, and broker failures (which are logged), return null,
      	// and parseMacros then leaves the token as it is.
      	AuthenticationBroker ab = DirAuthenticator.getDirAuth(req).getAuthenticationBroker();      

        if (macroValue.equalsIgnoreCase("treename"))
        {
          result = ab.getAuthTreeName();
          return(result);
          
        }
        else if (macroValue.equalsIgnoreCase("portaluser"))
        {
          try
          {
            // The left-most name of the user's LDAP DN, as returned by DirUtils.getLeftMostName.
            result = DirUtils.getLeftMostName(ab.getAuthLdapName());      
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
                        
        }
        else if (macroValue.equalsIgnoreCase("portalpass"))
        {
          result = ab.getAuthPIdentity();

        }
        else if (macroValue.equalsIgnoreCase("userdn"))
        {
          try
          {
            result = ab.getAuthLdapName();      
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
          
        }
        else if (macroValue.equalsIgnoreCase("fullndsuserdn"))
        {
          try
          {
            result = ab.getAuthNdapName();   
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
          
        }
        else if (macroValue.equalsIgnoreCase("ndsuserdn"))
        {
          try
          {
            // Derived locally from the LDAP DN by usernameLdaptoNdap, whereas fullndsuserdn asks
            // the broker for the NDAP name.
            result = usernameLdaptoNdap(ab.getAuthLdapName());   
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
          
        }
        else if (macroValue.equalsIgnoreCase("ldapuserdn"))
        {
          try
          {
            result = ab.getAuthLdapName();    
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
          
        }
        else if (macroValue.equalsIgnoreCase("ldapctx"))
        {
          try
          {
            String fullName = ab.getAuthLdapName();    
            // The context is everything after the first comma; for example, "cn=u,o=org" gives
            // "o=org". With no comma, indexOf returns -1 and the whole name is returned.
            result = fullName.substring(fullName.indexOf(",") + 1);
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }
          
        }
        else if (macroValue.equalsIgnoreCase("ndsctx"))
        {
          String fullName = null;
          try
          {
            fullName = ab.getAuthLdapName();    
            result = fullName.substring(fullName.indexOf(",") + 1);
            // Same context as ldapctx with commas turned into dots, keeping the type prefixes; for
            // example, "ou=a,o=b" becomes "ou=a.o=b".
            result = result.replaceAll(",", ".");
          }
          catch (AuthBrokerException e)
          {
            D.log(e);
          }      
        }
        return(result);
      }
    }
    
    
    /**
     * Translate a LDAP user name into a NDS user name. 
     *    Consumes escaped characters (backslash \)
     *    There are no validations of the input usernameContext value. The caller MUST 
     *     ensure that the input string is a valid (A=a,B=b...) LDAP DN
     *
     * @param usernameContext user name and context in LDAP format preceded by 'cn='
     * @return user name and context in NDS format
     */
    private String usernameLdaptoNdap(String usernameContext)
    {
      // Any exception returns the input unchanged, because usernameContext is reassigned only
      // after the conversion completes.
      StringBuffer strBuff = new StringBuffer(usernameContext);
      int begPos = 0;
      int endPos = strBuff.length();
      int equalPos = 0;
      
      try
      {
        // remove cn= phrase (if exists)
        equalPos = strBuff.indexOf("=", begPos);
        // Drops everything up to and including the first "=". The following setLength leaves the
        // buffer at the length it already has after the delete.
        if (equalPos > 0)
        {
        strBuff.delete(begPos, equalPos+1);
        equalPos = endPos - (((equalPos+1) - begPos));
        strBuff.setLength(equalPos);  
        endPos = strBuff.length();
        }  
        
        // Each comma not preceded by a backslash becomes a dot, and the "type=" after it is
        // removed; an escaped comma is kept, backslash and all. Trace: "cn=u,ou=eng,o=org" becomes
        // "u,ou=eng,o=org", then "u.eng,o=org", then "u.eng.org".
        for(; begPos < endPos; begPos++)
        {
          // convert (LDAP) comma to (NDS) dot context separator
          if ((strBuff.charAt(begPos) == ',') && (begPos > 0) &&
             (strBuff.charAt(begPos-1) != '\\'))
          {
            strBuff.setCharAt(begPos, '.');
            // remove any "attribtype=" phrases found within the context.
            equalPos = strBuff.indexOf("=", begPos);
            if (equalPos > 0)
            {
              strBuff.delete(begPos+1, equalPos+1);
              equalPos = endPos - (((equalPos) - begPos));
              strBuff.setLength(equalPos);
              endPos = strBuff.length();
            }  
          }
        }
        usernameContext = strBuff.toString();  
      }
      catch(Exception e)
      {
      }
   
      return(usernameContext);
    }
  

}
