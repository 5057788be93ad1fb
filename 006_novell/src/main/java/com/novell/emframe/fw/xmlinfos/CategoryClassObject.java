/*
 * Holds the settings of one category for XML handling: name, description and display keys,
 * resource bundle, version, order, module and extra data, plus two JDOM elements. Plain setters
 * and getters fill the fields, and getParameters packs the non-empty ones into a single
 * semicolon-separated key=value string. String fields start empty rather than null, which
 * getParameters relies on.
 */
package com.novell.emframe.fw.xmlinfos;

import java.io.Serializable;

import org.jdom.Element;

public class CategoryClassObject implements Serializable
{

   private static final long serialVersionUID = 1L;
   private static final String INITIAL_STRING = "";
   private static final String INITIAL_VERSION = "";
   // objects variables
   private String theName = INITIAL_STRING;        // object name

   private String displayNameKey = INITIAL_STRING;
   private String descData = INITIAL_STRING;       // description

   private String descKeyData = INITIAL_STRING;    // description key

   private String resourceBundle = INITIAL_STRING; // resourceBundle parameters

   private String version = INITIAL_VERSION;
   private String order = "";
   private String miscData = INITIAL_STRING;
   private Element rbsXMLInfo = null;

   private String moduleID = "";
   /**
    * Grows only by appending; setExtraParamData adds one key=value pair per call and nothing
    * removes a pair.
    */
   private StringBuffer extraParamData;        // token separated string to contain extra data

   private String checkForUpdate;
   private String iManagerVersion;


   /**
    * Gives every string field a non-null start value so getParameters can call length() on each
    * without checks.
    */
   public CategoryClassObject()
   {
      extraParamData = new StringBuffer();
      checkForUpdate = "";
      order = "";
      rbsXMLInfo = null;
      moduleID = "";
      iManagerVersion = "";

      authAssignmentElement = null;
   }

   public void setName(String name)
   {
      this.theName = name;
   }

   public String getName()
   {
      return theName;
   }

   public void setDescData( String desc)
   {
      this.descData = desc;
   }

   public String getDescData()
   {
      return descData;
   }

   public String getDescKeyData()
   {
      return descKeyData;
   }

   public void setDescKeyData( String descKey)
   {
      this.descKeyData = descKey;
   }

   public String getDisplayNameKey()
   {
      return displayNameKey;
   }

   public void setDisplayNameKey( String key)
   {
      this.displayNameKey = key;
   }

   /**
    * Builds the parameter string in a fixed order: resource-properties-file, version,
    * display-name-key, description-key, order, the raw misc data, module,
    * last-updated-by-imanager-version, then the extra pairs. Each non-empty field is added,
    * preceded by a semicolon unless the buffer is still empty, so there is no leading or trailing
    * separator. Example: resource bundle res, version 1.0 and order 5 with all else empty gives
    * resource-properties-file=res;version=1.0;order=5. Name, description text and checkForUpdate
    * are not included.
    */
   public String getParameters()
   {
      StringBuffer strBuffer = new StringBuffer();

      // Every field read here must be non-null, since a setter given null makes its length() call
      // throw NullPointerException.
      if (resourceBundle.length() >0)
      {
         strBuffer.append("resource-properties-file=" + resourceBundle);
      }

      if (version.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("version=" + version);
      }

      if (displayNameKey.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("display-name-key=" + displayNameKey);
      }
      if (descKeyData.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("description-key=" + descKeyData);
      }

      if (order.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("order=" + order);
      }

      if (miscData.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         // Misc data goes in as is, with no key added, so any pairs it holds must carry their own
         // keys and inner separators.
         strBuffer.append(miscData);
      }

      if (moduleID.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("module=" + moduleID);
      }

      if (iManagerVersion.length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append("last-updated-by-imanager-version=" + iManagerVersion);
      }

      if (getExtraParamData().length() > 0)
      {
         if (strBuffer.length() > 0)
         {
            strBuffer.append(";");
         }
         strBuffer.append(getExtraParamData());
      }

      return strBuffer.toString();
   }

   public void setResourceBundle( String bundle)
   {
      this.resourceBundle = bundle;
   }

   public String getResourceBundle()
   {
      return resourceBundle;
   }

   public void setVersion( String ver)
   {
      this.version = ver;
   }


   public String getVersion()
   {
      return version;
   }

   public void setMiscData( String misc)
   {
      this.miscData = misc;
   }

   /**
    * Concatenates without any separator, so a caller adding a second pair must supply the
    * semicolon itself.
    */
   public void addMiscData( String misc)
   {
      this.miscData = miscData.concat(misc);
   }
   public String getMiscData()
   {
      return miscData;
   }

   public void setRBSXMLInfo( org.jdom.Element element)
   {
      this.rbsXMLInfo = element;
   }
   public org.jdom.Element getRBSXMLInfo()
   {
      return rbsXMLInfo;
   }

   public void setOrder( String order)
   {
      this.order = order;
   }

   public String getOrder()
   {
      return order;
   }


   public void setModuleID( String id)
   {
      this.moduleID = id;
   }

   public String getModuleID()
   {
      return moduleID;
   }



   /**
    * Repeated calls with the same key keep both pairs; for example setExtraParamData(a,1) then
    * (a,2) leaves a=1;a=2.
    */
   public void setExtraParamData( String key, String value)
   {
      if (extraParamData.length() > 0)
      {
         extraParamData.append(";");
      }

      extraParamData.append(key + "=" + value);
   }

   public String getExtraParamData()
   {
      return extraParamData.toString();
   }


   public void setCheckForUpdate( String update)
   {
      this.checkForUpdate = update;
   }

   public String getCheckForUpdate()
   {
      return checkForUpdate;
   }

   public void setiManagerVersion( String version)
   {
      this.iManagerVersion = version;
   }

  public String getiManagerVersion()
   {
      return iManagerVersion;
   }

   public void setAuthAssignmentElement( org.jdom.Element element)
   {
      this.authAssignmentElement = element;
   }

   public org.jdom.Element getAuthAssignmentElement()
   {
      return authAssignmentElement;
   }

   private org.jdom.Element  authAssignmentElement = null;

}
