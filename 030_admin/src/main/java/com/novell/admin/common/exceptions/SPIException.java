package com.novell.admin.common.exceptions;

import com.novell.application.console.snapin.SnapinException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class SPIException extends SnapinException
{
   /**
    * Localizes the Error ID.
    * @return The localized Error ID string
    * @exception MissingResourceException Resource bundle not found.
    */
   public abstract String getLocalizedMessage()
      throws MissingResourceException;

   /**
    * Returns the localized message as the String representation of the
    * exception.
    * @return The localized message string
    */
   public String getMessage()
   {
      // getMessage and getLocalizedMessage return the same text, so overriding one changes both.
      return getLocalizedMessage();
   }

   protected SPIException(MessageLinkResourceBundle b, boolean hasHelp)
   {
      super("", hasHelp);
      // The bundle must not be null here; it is dereferenced on the next line to read the help set
      // name.
      bundle = b;
      // Only the help set is set here; the help ID is left to subclasses.
      setHelpSetName(bundle.getHelpSet());
   }

   /**
    * INTERNAL use only. To be called by subclasses with appropriate bundle
    * name.
    */
   protected SPIException(String bundleName)
   {
      // The bundle field stays null when the loaded bundle is not a MessageLinkResourceBundle, so
      // subclasses using this constructor must cope with a null bundle.
      ResourceBundle rb = ResourceBundle.getBundle(bundleName);

      if (rb instanceof MessageLinkResourceBundle)
         bundle = (MessageLinkResourceBundle)rb;
   }

   /**
    * Resource bundle associated with the error.
    */
   protected MessageLinkResourceBundle bundle;
}
