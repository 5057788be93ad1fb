package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.ldap.LDAPSchemaDefinition;
import com.novell.admin.ns.ldap.LDAPSyntax;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.studio.TemplateBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This class represents a DynaPage for displaying (name,value) pairs of attributes and unvalued
 * attributes. The object whose attributes are to be displayed is accessed by the OtherPage
 * from m_nsobj, so this page shows a dynamic list of attributes.
 * 
 * 
 */

public class OtherPage extends DirPropertyBookPage
{

   private AdminNamespace ns = null;

   public OtherPage()
   {
   }
   
   public void show(PropertyPageContext context) throws PageException
   {
      HttpServletRequest request = context.getRequest();
      Properties resultStrings = context.getResultStrings();
      String[] aclScopes = null;
      ObjectEntry treeOE = null;
      
      AuthenticationBroker broker = ((FwTaskContext)context).getAuthenticationBroker();
      try
      {
         // get the namespace of the tree...
         treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
         ns = treeOE.getAdminNamespace();
         if( ns instanceof LDAPNamespace )
         {
            SchemaDefinition sd = ns.getSchemaDefinition( treeOE );
            aclScopes = ( (LDAPSchemaDefinition)sd ).aclScopes();
            FwAttr.setFwAuthAttr( "aclScopesPacked", eMFrameUtils.pack( aclScopes, context), context);
         }
      }
      catch(AuthBrokerException e)
      {
         D.log(e);
      }
      catch (SPIException e)
      {
         D.log(e);
      }
      
      // These fill the result keys the page reads, and must run before super.show renders it.
      getAttributesToEdit(context, resultStrings, request);
      getUnvaluedAttributesToEdit(context, resultStrings, request);
      context.setAuthAttribute("otherPageObject", m_nsobj);
      super.show(context);
   }
   
   public void cache (PropertyPageContext context) throws PageException
   {
      super.cache(context);      
      // The namespace object is refreshed after the base cache so later show calls work on the
      // book's current object.
      m_nsobj = getDirPropertyBook().getNSObject();
   }
   

   /**
    * Overridden method to get the mandatory, optional and unvalued attributes of the object
    */
   public String[] getAttributesForEDAS (PropertyPageContext context)
   {
      String[] mandatoryAttributes = m_nsobj.getMandatoryAttributes();
      String[] optAttrib = m_nsobj.getOptionalAttributes();
      String[] unvaluedAttributes = m_nsobj.getUnvaluedAttributes();
      // Sized for all three lists, so when unvalued names repeat mandatory or optional ones the
      // trailing slots stay null.
      String[] allAttributes = new String[mandatoryAttributes.length + optAttrib.length + unvaluedAttributes.length];
      int l = 0;
      for (int i=0; i<mandatoryAttributes.length; i++)
      {
         allAttributes[l] = mandatoryAttributes[i];
         l++;
      }
      for (int j=0; j<optAttrib.length; j++)
      {
         allAttributes[l] = optAttrib[j];
         l++;
      }
      
      int manoptlength=mandatoryAttributes.length + optAttrib.length;
      String[] tempStr = new String[manoptlength];
      // Only the mandatory and optional names go into the lookup list, so duplicates among the
      // unvalued names themselves are still all added.
      System.arraycopy(allAttributes, 0, tempStr, 0, manoptlength);
      java.util.List list1 = Arrays.asList(tempStr);
      
      // add unvalued attributes not already present
      for (int k=0; k<unvaluedAttributes.length; k++)
      {
         if(false == list1.contains(unvaluedAttributes[k]))
         {
            allAttributes[l] = unvaluedAttributes[k];
            l++;
         }
      }      
         
      return allAttributes;
   }
   
   /**
    * This method obtains the list of attributes for display in the other page.
    * 
    * @param context
    * @param resultStrings
    *           The result properties that will provide the JSP page, calling
    *           this DynaPage, with data for display.
    */
   @SuppressWarnings("unchecked")
   private void getAttributesToEdit(final PropertyPageContext context, Properties resultStrings,
         HttpServletRequest request) throws PageException
   {

      boolean isRefresh = false;
      if (context.getRequest().getAttribute("isRefresh") != null)
      {
         isRefresh = context.getRequest().getAttribute("isRefresh")
               .equals("true");
      }

      // get the attributes of the object
      String[] sAttrList = null;

      // Both branches read the same attribute list, so the refresh flag has no effect on it here.
      if (!isRefresh)
      {
         sAttrList = m_nsobj.getAttributes();

      }
      else
      {
         sAttrList = m_nsobj.getAttributes();
      }

      // Remove attributes known to be handled by the core fw...
      String[] sHandledAttrList = m_propertyBook.getHandledAttributeNames();
      ArrayList attributeList = new ArrayList();
      // copy sAttrList into an arrayList
      for (int i = 0; i < sAttrList.length; i++)
      {
         attributeList.add(sAttrList[i]);
      }
      // remove handled attributes from attribute list
      for (int i = 0; i < sHandledAttrList.length; i++)
      {
         // List.remove drops only the first occurrence, so a name appearing twice in the object's
         // list would still be shown once.
         attributeList.remove(sHandledAttrList[i]);
      }
      // create an array again and add it back to the sAttrList
      sAttrList = (String[]) attributeList.toArray(new String[0]);

      // !!! sort the list !!! (case insensitive)
      java.util.Arrays.sort(sAttrList);
      // The second sort with the case-insensitive comparator decides the final order; the earlier
      // natural sort only settles ties between names differing in case.
      java.util.Arrays.sort(sAttrList, new Comparator()
      {
         public int compare(Object a, Object b)
         {
            return ((String) a).compareToIgnoreCase((String) b);
         }

         public boolean equals(Object a)
         {
            return (a == this);
         }
      });

      // build a proper rendering entry for each attribute
      int count = 0;
      AttributeDefinition[] attributeDefs = new AttributeDefinition[1];

      UiHandler[] handlers = null;
      String className = m_nsobj.getObjectEntry().getObjectType().getName();
      String[] superClasses = new String[0];
      try
      {
         superClasses = context.getDirUtils().getSuperClasses(className);
      }
      catch (NamespaceException e)
      {
         D.log(e);
      }

      String client = ((FwTaskContext)context).getUserInfo().getHtmlDirectory();
      AuthenticationBroker broker = ((FwTaskContext)context).getAuthenticationBroker();
      ObjectEntry treeOE = null;
      try
      {
         treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
      }
      catch (AuthBrokerException e)
      {
         D.log(e);
         throw new PageException(e);
      }
      AdminNamespace ns = treeOE.getAdminNamespace();
      for (int i = 0; i < sAttrList.length; ++i)
      {
         String safeAttrName = context.getDirUtils().getSafeName(sAttrList[i]);
         try
         {

            attributeDefs[0] = ns.getAttributeDefinition(m_nsobj.getObjectEntry(), sAttrList[i]);
            // An attribute is listed only when a default UI handler exists for it; count numbers
            // the listed entries consecutively from 0, so "Attribute.count" matches the highest
            // index plus one.
            handlers = TemplateBuilder.getDefaultHandlers(context, attributeDefs,
                  client, className, superClasses, false, false);
            if (handlers != null && handlers.length > 0)
            {

               resultStrings.put("Attribute." + count + ".name",
                     sAttrList[i]);
               resultStrings.put("Attribute." + count + ".safeName",
                     safeAttrName);
               count++;
            }
         }
         catch (NamespaceException e)
         {
            // attribute is skipped
         }
         catch (SPIException e)
         {

         }
         catch (IOException e)
         {
            // attribute is skipped
         }

      }

      resultStrings.put("Attribute.count", Integer.toString(count));

      // The JSP reads the namespace object from this request attribute when rendering the listed
      // attributes.
      request.setAttribute("NSOBJECT", m_nsobj);
   }

   /**
    * This method obtains the list of All Other attributes with "No Value" set
    * 
    * @param context
    * @param resultStrings
    *           The result properties that will provide the JSP page, calling
    *           this DynaPage, with data for display.
    */
   @SuppressWarnings("unchecked")
   private void getUnvaluedAttributesToEdit(final PropertyPageContext context,
         Properties resultStrings, HttpServletRequest request) throws PageException
   {

      boolean isRefresh = false;
      if (context.getRequest().getAttribute("isRefresh") != null)
      {
         isRefresh = context.getRequest().getAttribute("isRefresh")
               .equals("true");
      }

      // get the unvalued attributes of the object
      String[] sAttrList = null;
      if (!isRefresh)
      {
         request.setAttribute("REFRESHING", "false");
      }
      sAttrList = m_nsobj.getUnvaluedAttributes();

      // Remove attributes known to be handled by the core fw...
      String[] sHandledAttrList = m_propertyBook.getHandledAttributeNames();
      ArrayList attributeList = new ArrayList();
      // copy sAttrList into an arrayList, without duplicates
      for (int i = 0; i < sAttrList.length; i++)
      {
         // Duplicates are dropped before the handled names are removed, so a single remove per
         // handled name is enough here.
         if (!attributeList.contains(sAttrList[i]))
         {
            attributeList.add(sAttrList[i]);
         }

      }
      // remove handled attributes from attribute list
      for (int i = 0; i < sHandledAttrList.length; i++)
      {
         attributeList.remove(sHandledAttrList[i]);
      }
      // create an array again and add it back to the sAttrList
      sAttrList = (String[]) attributeList.toArray(new String[0]);

      // !!! sort the list !!! (case insensitive)
      java.util.Arrays.sort(sAttrList, new Comparator()
      {
         public int compare(Object a, Object b)
         {
            return ((String) a).compareToIgnoreCase((String) b);
         }

         public boolean equals(Object a)
         {
            return (a == this);
         }
      });

      // build a proper rendering entry for each attribute
      int count = 0;
      AttributeDefinition[] attributeDefs = new AttributeDefinition[1];
      UiHandler[] handlers = null;
      String className = m_nsobj.getObjectEntry().getObjectType().getName();
      String[] superClasses = new String[0];
      try
      {
         superClasses = context.getDirUtils().getSuperClasses(className);
      }
      catch (NamespaceException e)
      {
         D.log(e);
      }

      String client = ((FwTaskContext)context).getUserInfo().getHtmlDirectory();
      AuthenticationBroker broker = 
         context.getAuthenticationBroker();
      ObjectEntry treeOE = null;
      try
      {
         treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
      }
      catch (AuthBrokerException e2)
      {
         D.log(e2);
         throw new PageException(e2);
      }
      AdminNamespace ns = treeOE.getAdminNamespace();
      for (int i = 0; i < sAttrList.length; ++i)
      {

         String safeAttrName = context.getDirUtils().getSafeName(sAttrList[i]);
         try
         {

            attributeDefs[0] = ns.getAttributeDefinition(m_nsobj.getObjectEntry(), sAttrList[i]);
            // skip aberrant attributes and back link, tagged name, hold and
            // replica pointer syntaxes
            if (!attributeDefs[0].isAberrant()
                  && attributeDefs[0].getSyntax() != NDSSyntax.SYN_BACK_LINK
                  && attributeDefs[0].getSyntax() != LDAPSyntax.SYN_TAGGED_NAME
                  && attributeDefs[0].getSyntax() != NDSSyntax.SYN_HOLD
                  && attributeDefs[0].getSyntax() != NDSSyntax.SYN_REPLICA_POINTER)
            {
               // The true argument asks for handlers for the unvalued case, unlike the valued list
               // built with false.
               handlers = TemplateBuilder.getDefaultHandlers(context,
                     attributeDefs, client, className, superClasses, true,
                     false);
               if (handlers != null && handlers.length > 0)
               {

                  resultStrings.put("UnvaluedAttribute." + count + ".name",
                        sAttrList[i]);
                  resultStrings.put("UnvaluedAttribute." + count + ".safeName",
                        safeAttrName);
                  count++;
               }
            }
         }
         catch (NamespaceException e)
         {
            // attribute is skipped
         }
         catch (SPIException e)
         {

         }
         catch (IOException e)
         {
            // attribute is skipped
         }
      }

      // As with the valued list, indices run from 0 to count-1 with no gaps for skipped
      // attributes.
      resultStrings.put("UnvaluedAttribute.count", Integer.toString(count));
   }

}
