/*
 * Looks up localized strings by key in the DirXMLStringResources bundle and fills them with
 * arguments using java.text.MessageFormat. getFormattedString chains the two steps: getString
 * fetches the pattern for the task context's locale, then formatString substitutes the parameters.
 * mapThrowableToKey picks a bundle key from an exception's type, which a caller can then pass to
 * getString.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.text.MessageFormat;

class DirXMLStringUtil
{
   static String formatString(String pFormat, Object[] pParams)
   {
      MessageFormat formatter = null;
      String formattedString = null;

      formatter = new MessageFormat(pFormat);
      // Placeholders are filled by index, so for a pattern "{0}" and parameters {"text", null} the
      // result is "text"; a pattern that names {1} would show the null parameter as "null".
      formattedString = new String(formatter.format(pParams));

      return formattedString;
   }

   static String getFormattedString(String pKey, Object[] pParams, TaskContext pContext)
   {
      String unformattedString = DirXMLStringUtil.getString(pKey, pContext);

      return DirXMLStringUtil.formatString(unformattedString, pParams);
   }

   static String getString(String pKey, TaskContext pContext) 
   {
      // Every lookup in this class reads from this one bundle name.
      String bundleName = "DirXMLStringResources";
      
      return eMFrameUtils.getLocalizedString(bundleName, pKey, pContext);
   }

   static String mapThrowableToKey(Throwable pThrowable)
   {
      String bundleKey;

      // The instanceof tests run in this order and the first match decides the key; a throwable
      // that matches none gets the unhandled-exception key.
      if (pThrowable instanceof ComponentCreationException)
      {
         bundleKey = "DIRXML.JAVA.PAGE_COMPONENT_CREATION_EXCEPTION";
      }
      else if (pThrowable instanceof IOException)
      {
         bundleKey = "DIRXML.JAVA.PAGE_IO_EXCEPTION";
      }
      else if (pThrowable instanceof NamespaceException)
      {
         bundleKey = "DIRXML.JAVA.PAGE_NAMESPACE_EXCEPTION";
      }
      else if (pThrowable instanceof SnapinVetoException)
      {
         bundleKey = "DIRXML.JAVA.PAGE_SNAPIN_VETO_EXCEPTION";
      }
      else if (pThrowable instanceof SPIException)
      {
         bundleKey = "DIRXML.JAVA.PAGE_SPI_EXCEPTION";
      }
      else
      {
         bundleKey = "DIRXML.JAVA.PAGE_UNHANDLED_EXCEPTION";
      }

      return bundleKey;
   }
}
