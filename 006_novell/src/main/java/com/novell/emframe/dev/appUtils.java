package com.novell.emframe.dev;

import java.io.File;

/**
 * appUtils.java
 *
 * Provides methods to get information about the server environment.
 */

public class appUtils
{
   public final static String os_unknown = "unknown";
   public final static String os_aix = "aix";
   public final static String os_hpux = "hpux";
   public final static String os_linux = "linux";
   public final static String os_netware = "netware";
   public final static String os_solaris = "solaris";
   public final static String os_windows = "windows";

   private static String osName = null;

   /**
    * getPlatform
    * Get the platform the server is running on and return a value based on
    * what appUtils knows about that platform.
    */
   public static String getPlatform()
   {
      // The platform is worked out once and cached. Unsynchronized callers may compute it twice,
      // with the same result.
      if( osName == null )
      {
         // Throws if the os.name property is absent.
         String ostmp = System.getProperty( "os.name" );
         if ( ostmp.startsWith( "Linux" ) )
         {
            osName = os_linux;
         }
         else if (ostmp.startsWith("Windows"))
         {
            osName = os_windows;
         }
         else if ( (ostmp.startsWith( "Solaris" ) ) || ( ostmp.startsWith( "SunOS" ) ) )
         {
            osName = os_solaris;
         }
         else if ( ostmp.startsWith( "NetWare" ) )
         {
            osName = os_netware;
         }
         else if ( ostmp.startsWith( "HP-UX" ) )
         {
            osName = os_hpux;
         }
         else if ( ostmp.startsWith( "AIX" ) )
         {
            osName = os_aix;
         }
         else
         {
            D.log( "Unable to determine OS platform.  System.getProperty(os.name): \"" + ostmp + "\"" );
            osName = os_unknown;
         }
      }

      return osName;
   }

    /**
     * @return
     *     true if we're running in iManager workstation mode,
     *     false otherwise.
     */
   public static boolean isiManagerWorkstation()
   {
       boolean workstation = false;

       // Workstation mode is signalled only by the presence of this file under the web application
       // root.
       String workstationPath = eMFrameUtils.getRealPath("/") + "WEB-INF/workstation.txt";
       File workstationFile = new File(workstationPath);
       if(workstationFile.exists()) {
           workstation = true;
       }

       return workstation;
   }
}
