package com.novell.admin.common.exceptions;

import java.util.MissingResourceException;

/**
 * Exception class to encompass all SPI exceptions.
 * The messages are looked up by error ID in the associated
 * MessageLinkResourceBundle.
 */
public final class SimpleSPIException extends SPIException
{
   /**
    * Returns the error ID.
    * @return error ID string
    */
   public String getErrorId()
   {
      return errorId;
   }

   public SPIException newException(String errorId)
   {
      // New exceptions reuse this instance's bundle, so an instance built from a bundle name acts
      // as a factory for its bundle.
      return new SimpleSPIException(super.bundle, errorId, true, null);
   }

   public SPIException newException(String errorId, String xtraMsg)
   {
      return new SimpleSPIException(super.bundle, errorId, true, xtraMsg);
   }

   public SPIException newException(String errorId, boolean hasHelp)
   {
      return new SimpleSPIException(super.bundle, errorId, hasHelp, null);
   }

   public SPIException newException(Exception exc)
   {
      return new SimpleSPIException(super.bundle, exc);
   }

   /**
    * Localizes an error with the provided ID using the associated resource
    * bundle. If the error cannot be located in the resource bundle, the
    * bundle's unknown error message for the ID is returned.
    * @return The localized string for this error
    */
   public String getLocalizedMessage()
   {
      // A wrapped exception takes priority over any error ID; its own message is used unless it is
      // null or empty.
      if (ex != null)
      {
         String str = ex.getLocalizedMessage();

         if (str == null || str.length() == 0)
         {
            if (errorId != null)
            {
               // With no usable message from the wrapped exception, a known error ID still yields
               // the bundle's unknown-error text rather than the raw exception string.
               return bundle.getUnknownErrorMessage(errorId);
            }
            else
            {
               return ex.toString();
            }
         }

         return str;
      }

      try
      {
         // A missing key raises MissingResourceException, which falls through to the unknown-error
         // text, so this method never throws it.
         String s = bundle.getLocalizedMessage(errorId);

         if (xtraMsg != null)
         {
            // Extra text is appended after a blank line, and only when a message was found in the
            // bundle.
            s = s + "\n\n" + xtraMsg;
         }
         return s;
      }
      catch (MissingResourceException mre)
      {
         return bundle.getUnknownErrorMessage(errorId);
      }
   }

   private SimpleSPIException(MessageLinkResourceBundle b, String errorId,
                              boolean hasHelp, String xtraMsg)
   {
      super(b, hasHelp);
      this.errorId = errorId;
      this.xtraMsg = xtraMsg;
      setHelpID(errorId);
      setHelpID(errorId);
   }

   private SimpleSPIException(MessageLinkResourceBundle b, Exception e)
   {
      super(b, true);
      // Wrapped exceptions carry no help set, even though hasHelp is passed as true.
      setHelpSetName(null);
      this.ex = e;
   }

   /**
    * INTERNAL Use only.
    */
   public SimpleSPIException(String bundleName)
   {
      super(bundleName);
      setHelpSetName(null);
   }

   private String errorId = null;
   private Exception ex = null;
   private String xtraMsg = null;
}
