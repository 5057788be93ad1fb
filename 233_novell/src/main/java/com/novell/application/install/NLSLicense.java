package com.novell.application.install;

import com.novell.application.install.netware.NINativeNW;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.CpData;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NLSCertificateFormat;
import com.novell.application.install.util.NSIAuthenticator;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;
import com.novell.application.install.windows.NINativeWin;
import com.novell.service.licensing.LicenseProvider;
import com.novell.service.licensing.NLSCertificate;
import com.novell.service.licensing.NLSDebug;
import com.novell.service.licensing.ProductInfo;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.session.Session;
import com.novell.service.session.SessionEnv;
import com.novell.service.session.SessionManagerFactory;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class NLSLicense
   extends ProductLicense
   implements Serializable
{

   static final long serialVersionUID = -7953443138755019932L;

   static final boolean debug = true;

   // The UI visible to the user for putting in serial number and activation key
   private transient NLSCustomUI nlsCustomUI = null;

   /** The frame from which the dialog is instantiated. */
   public transient JFrame frame;

   /** A licenseEnvelope object for all licensing operations. */
   public transient LicenseEnvelope licEnvFile;

   /** The certificates that validated correctly */
   private transient Vector certVector;

   public transient String userName;
   public transient String pswd;
   public transient String treeName;
   public transient String envContext;
   public transient String envFileServerAssignment;
   // Indicates if Preinstall was successful
   public transient boolean preInstallOK;

   /**
   * Licenses flagged for deletion: which product is removed in which
   * tree, at what context and for which server.
   * The vectors must line up properly, so treeNameV(0) goes with
   * contextV(0), serverAssignmentV(0) and productInfoV(0)
   */

   Vector treeNameV;
   Vector contextV;
   Vector serverAssignmentV;
   Vector productInfoV;

   /**
   * A spot to store the original serial numbers
   * that the user originally entered
   */

   private Vector serialNumV;

   /**
   * A spot to store the activation keys for a given license
   */

   private Vector actKeyV;

   // the certificate had an error parsing it
   static final int FILE_READ_ERROR = 101;
   // certificate was not of the correct format
   static final int INVALID_FORMAT = 1000;
   // could not validate certificate with activation key
   static final int INVALID_ACTIVATION_KEY = 1001;

   /*
    * *** Defined for-->NLS Cert Format Class
   */
   public static final int LSAPI_PUBLISHER_TAG = 0x00000002;
   public static final int LSAPI_PRODUCT_TAG = 0x00000003;
   public static final int LSAPI_VERSION_TAG = 0x00000004;
   public static final int LSAPI_SECRETS_TAG = 0x00000005;
   public static final int LSAPI_INSTALLED_UNITS_TAG = 0x00000006;
   public static final int LSAPI_START_DATE_TAG = 0x00000007;
   public static final int LSAPI_EXP_DATE_TAG = 0x00000008;
   public static final int LSAPI_LICENSE_ID_TAG = 0x00000009;

   /* Novell Defined Tags */
   public static final int NLS_FS_ASSIGNMENT = 0x01f;
   public static final int NLS_ACTIVATION_KEY = 0x23;
   public static final int NLS_LINKED_PRODUCT_NAME = 0x44;                 /* used to warn about ual removal */

   boolean displayedUALWarning; // used to limit the number of ual warning messages
   boolean haveUALLicense;
   LicenseProvider lp;
   boolean upgrade;

   /**
    * Always reports zero requested units.
    */
   public int getRequestedUnits()
   {
      return 0;
   }

   public Object clone()
      throws CloneNotSupportedException
   {
      return(NLSLicense)super.clone();
   }

   
   /**
    @return a vector of NLSCertificateFormats that were validated correctly
   */

   public Vector getCertificates()
   {
      return certVector;
   }

   /**
      Get the context used for the license (if any was set).
    */

   public String getContext()
   {
      return envContext;
   }

   /**
	  Set the context that should be used to 
	  install licenses
	  @param context is context to be used.
	 */

   public void setContext(String context)
   {
      envContext = context;
   }

   public String getFileServerAssignment()
   {
      return envFileServerAssignment;
   }

   public void setFileServerAssignment(String constraint)
   {
      envFileServerAssignment = constraint;
   }

   /**
      Sets the treename that should be used to install licenses.
      @param tree - the name of the tree the licenses will be installed into.
	 */

   public void setTreeName(String tree)
   {
      treeName = tree;
   }

   /**
   * return true if the UI object for the user to enter
   * data has already been created
   */

   public boolean hasBeenDisplayed()
   {
      if(nlsCustomUI != null)
         return true;
      return false;
   }

   /**
   * Register those panels at the right places in panel manager
   * so that the user can input data into them.
   * The panel created for this as a class variable is registered with the input
   * panel manager object as the name that is passed in.
   * @param input - panel manager object
   * @param licenseNum - license number as count from 0 that we are on
   * @param panelIndexStr - index string of where we are in the product tree...will include License.license<licensenum>
   */

   public void registerPanels(PanelManager input, int licenseNum, String panelIndexStr)
   {
      PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
      String descriptiveNames = "";

      /* 
      * set the descriptiveNames string to the list of components (InstallProduct children) that
      * are attached to the given ProductLicense instance.
      */
      try
      {
         Enumeration licenseNodes = getMyProfile().findObjects("com.novell.application.install.InstallProduct", "license", this);
         while(licenseNodes.hasMoreElements())
         {
            InstallNodeProxy nodeP = (InstallNodeProxy)licenseNodes.nextElement();
            if(nodeP.displayable())
            {
               if(descriptiveNames.equals(""))
               {
                  descriptiveNames = nodeP.getDescriptiveName();
               }
               else
               {
                  descriptiveNames = descriptiveNames + ", " + nodeP.getDescriptiveName();
               }
               
            }
         }
      }
      catch(Exception e)
      {
      }

      nlsCustomUI = new NLSCustomUI(this, descriptiveNames, mf.getMessage("License.LicenseEnvelopeUITitle"), "license.html", "license" + licenseNum);
      
         /*
      * This flag causes the custom panel education panel number to no longer be
      * automatically added to the display when the generic pRequiredLicenseEnvelope panel is displayed
      */
      nlsCustomUI.unSetDisplayFlags(1);

      input.addPanel(panelIndexStr, nlsCustomUI);
   }

   /* 
    * Reset the Cerficate vector for a new search
    * Leave the serialNumV and actKeyV intact so the user
    * is not re-prompted while an upgrade is taking place.
    */
   public void resetCertificateList()
   {
      certVector = new Vector();
      // don't re-ask user for activation keys during upgrades
      if(serialNumV == null)
         serialNumV = new Vector();
      if(actKeyV == null)
         actKeyV = new Vector();
      haveUALLicense = false;
      // set by getActivationKey() calls
      upgrade = false;
   }


   /**
      Validates the given license data and input parameters, optionally asks the user
	   for activation key.
      If the given givenActKey is not null, parse the cert data using it as the activation key.
      @param licEnvFile -  the envelope to validate
	   @param frame - specify the frame to be the parent of the activationKey dialog
      @param licFileName - the name of the file that contains the license, used to find a
                        matching key file and for UI feedback; the real work is done using
                        the givenCertData passed in.
      @param givenActKey - the activation key the user entered, if null, prompt for one.
	   @param givenCertLen - length of data pointed to in cert data elem
      @param givenCertData - certificate data that needs to be validated
      @return 0 if the certificate is valid, otherwise an error code
   */


   public int validate(LicenseEnvelope licEnvFile,
                       JFrame frame,
                       String licFileName,
                       String givenActKey,
                       int givenCertLen,
                       byte[] givenCertData)
   {
      String lastActivationKey = null,
         certActivationKey = null;
      int rtnCode = 0;
      NLSCertificateFormat nlsCertificate;
      ByteArrayInputStream inputStream;
      boolean gotValidActivationKey;

      PropertiesMsgFile mf = Driver.getInstance().getMsgFile();

      this.licEnvFile = licEnvFile;
      this.frame = frame;

      System.out.println("cert type = " + licEnvFile.getCertificateType());
      System.out.println("NLSLicense:validate() - filePath is " + licFileName);

      // Certificate type 2 is handled as an endorsement and returns success without being parsed
      // or added to certVector.
      if(licEnvFile.getCertificateType() == 2)
      {
         // Endorsement license do not need further validation, they can be ignored
         return 0;
      }

      if(certVector == null)
         certVector = new Vector();

      // Loops only while the user answered no to the invalid-activation-key prompt; every other
      // result, valid or not, leaves after a single pass.
      do
      {
         gotValidActivationKey = true;
         // With no key given, the certificate is first parsed with the default 16-zero key only to
         // read the product name and license ID; the result of that parse is ignored.
         if(givenActKey == null)
         {
            // we can get the activation key from the file for updates and quantity packs
            nlsCertificate = new NLSCertificateFormat();
            inputStream = new ByteArrayInputStream(givenCertData);

            try
            {
               // pass in default activation key just so we can parse stuff out, we really want the product name...
               nlsCertificate.parseCertificate(givenCertData, inputStream, givenCertLen, "0000000000000000");
            }
            catch(IOException e)
            {
            }

            certActivationKey = getActivationKey(licFileName, nlsCertificate.getProductName(), nlsCertificate.getLicenseID(), lastActivationKey);
            // Kept so that on a retry the dialog is prefilled with the key the user typed last
            // time.
            lastActivationKey = certActivationKey;

            // A missing or wrong-length key is replaced by the default key so that parsing still
            // runs and reports INVALID_ACTIVATION_KEY instead of failing on null.
            if(certActivationKey == null || certActivationKey.length() != 16)
               {
               System.out.println("NLSLicense.validate: activation key is NULL");
               certActivationKey = "0000000000000000"; // set this to the default key, which will fail
               }
         }
         else
         {
            certActivationKey = givenActKey; // work with activation key user gave to us.
         }

         // actual license validation happens below...

         nlsCertificate = new NLSCertificateFormat();
         inputStream = new ByteArrayInputStream(givenCertData);

         try
         {
            rtnCode = nlsCertificate.parseCertificate(givenCertData, inputStream, givenCertLen, certActivationKey);
         }
         catch(IOException e)
         {
            System.out.println("NLSLicense.validate: io error parsing nls certificate " + e);
            rtnCode = FILE_READ_ERROR;
         }

         if(rtnCode == 0)
         {
            gotValidActivationKey = true;
            System.out.println(" VALID LICENSE");
            certVector.addElement(nlsCertificate);
            // remember these for setting in Response File if we are running
            boolean processedCert = false;
            String s = nlsCertificate.getLicenseID();
            if(serialNumV == null)
               serialNumV = new Vector();
            if(actKeyV == null)
               actKeyV = new Vector();
            // Serial numbers are matched ignoring case, so a license validated twice is stored
            // only once in serialNumV and actKeyV; both vectors always grow together and stay
            // index-aligned.
            for(int i = 0; i < serialNumV.size(); i++)
            {
               if(((String)serialNumV.elementAt(i)).equalsIgnoreCase(s))
               {
                  processedCert = true;
                  break;
               }
            }
            if(processedCert == false)
            {
               System.out.println("adding serialNum " + s);
               serialNumV.addElement(s);
               actKeyV.addElement(certActivationKey);
            }
         }
         else
         {
            System.out.println(" INVALID LICENSE");
            // put up error message
            Object[] args = new Object[1];
            String s = nlsCertificate.getProductName();
            if(s == null)
               args[0] = mf.getMessage("NLSLicense.unknown");
            else
               args[0] = s;

            switch(rtnCode)
            {
               case FILE_READ_ERROR:
                  s = mf.getMessage("NLSLicense.ValidateCertificateReadErr", args);
                  NLSDisplayErrorMessage(mf.getMessage("NLSLicense.ValidateCertificateErrorTitle"), s);
                  break;

               case INVALID_FORMAT:
                  s = mf.getMessage("NLSLicense.ValidateCertificateFormatError", args);
                  NLSDisplayErrorMessage(mf.getMessage("NLSLicense.ValidateCertificateErrorTitle"), s);
                  break;

               case INVALID_ACTIVATION_KEY:
                  s = mf.getMessage("NLSLicense.ActivationKeyError", args);
                  // A "no" answer sets up another pass with a fresh key prompt; a "yes" answer
                  // ends the loop and returns the error code.
                  if(yesNoMessageBox(mf.getMessage("NLSLicense.ValidateCertificateErrorTitle"), s) == false)
                     gotValidActivationKey = false; // we will let them put in the key on the next go around
                  break;

               default:
                  s = mf.getMessage("NLSLicense.ValidateCertificateErrorDefaultMsg", args);
                  NLSDisplayErrorMessage(mf.getMessage("NLSLicense.ValidateCertificateErrorTitle"), s);
                  break;
            }
         }
      }while(!gotValidActivationKey);
      return rtnCode;
   }

   /**
    Save license related information to the response file.
    The information is stored in a special group based on the id name of this license object, then the license index.
    LicCount is used to keep track of the number of licenses that were processed.

    The information saved consists of the following:
    Fully qualified path to where the certificates are saved
    The activation key, if any
    The context where the cert will be installed
    */

   public void saveSettingsToResponseFile()
   {
      // nothing to save when licenses are skipped or none were validated
      if(LicenseEnvelope.getSkipLicensesFlag() || certVector == null || certVector.size() == 0)
         return;

      ResponseFile rspFile = Driver.getInstance().getResponseFile();
      if(rspFile == null)
      {
         System.out.println("NLSLicense.saveSettingsToResponseFile() - response file is null");

         return;
      }

      String licKey = getIDName();
      rspFile.putString("Licenses", licKey, " ");
      licKey = licKey + "_License";

      ToolKit tk = new ToolKit();
      String path = tk.getNITargetPath();	// get file path (targetpath)

      for(int i = 0; i < certVector.size(); i++)
      {
         String fullPath, fName;
         fName = getNewCertFileName(path);
         fullPath = new String(path + "\\" + fName);
         System.out.println("NLSLicense.saveSettingsToResponseFile: fullpath is " + fullPath);
         NLSCertificateFormat nlsCert = (NLSCertificateFormat)certVector.elementAt(i);
         byte[] certData = nlsCert.getNLSCertData();
         try
         {
            RandomAccessFile raf = new RandomAccessFile(fullPath, "rw");
            // skip certificates whose file already exists or that have no data
            if(raf.length() != 0 || certData == null || certData.length == 0)
            {
               raf.close();
               continue;
            }
            raf.write(certData);
            raf.close();
         }
         catch(IOException e)
         {
            System.out.println("NLSLicense.saveSettingsToResponseFile: error writing cert file");
            continue;
         }

         /* Save off the information gathered in this routine into the license section of the response file,
            one set of keys per license. */

         String contextName = nlsCert.getContext();
         // The certificate's own context takes precedence over the context set through
         // setContext().
         if(contextName == null)
            contextName = envContext;

		   if(contextName != null)
		   { // strip a leading dot
            int index = 0;
            // Only a single leading dot is removed; for example ".ou.o" is stored as "ou.o".
            if(contextName.startsWith("."))
               index = 1;
   			contextName = contextName.substring(index, contextName.length());
		   }
         String licFileName = new String("fileName" + String.valueOf(i));
         String actkeyName = new String("activationKey" + String.valueOf(i));
         String contName = new String("context" + String.valueOf(i));
         rspFile.putString(licKey, licFileName, fullPath);
         rspFile.putString(licKey, actkeyName, nlsCert.getActivationKey());
         rspFile.putString(licKey, contName, contextName);
      }

      // number of licenses for this object
         rspFile.putString(licKey, "licCnt", new String(String.valueOf(certVector.size())));
   }


   public void preInstallValidate()
   {
      preInstallOK = true;
   }

   /**
      Install NLS licenses based on data stored in the response file:
      get all certs which have been stored off in the response file
      for this object, put them on the given server for the given tree and context.
      */

   public void install()
   {
      int j;
      int ccode = 0;
      int keyLen = 16;
      int certLen;
      String actKey, context;

      ByteArrayInputStream inStream = null;
      NINativeNW nativeNW = null;
	   NINativeWin nativeWin = null;

      if(preInstallOK != true)
      {
         System.out.println("preinstall failed");
         return;
      }

      // Deletion happens before installation and whether or not any new certificate turns out to
      // be valid.
      deleteDuplicateCertificates();
      if(Util.getOStype() == 1)
         nativeNW = new NINativeNW();
      else
         nativeWin = new NINativeWin();

      ResponseFile rspFile = Driver.getInstance().getResponseFile();
      InstallLog instLog = Driver.getInstance().getLogFile();
      PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
      Vector certData = new Vector();
      Vector actKeyData = new Vector();
      Vector contextData = new Vector();
      Object[] args = null;
      // Fixed size, so more than 100 licenses in licCnt would throw
      // ArrayIndexOutOfBoundsException.
      int[] certLenData = new int[100];

      String licKey = getIDName();
      licKey = licKey + "_License";

      NLSCertificateFormat nlsCert = null;
      int licCount = rspFile.getInt(licKey, "licCnt", 0);

      // read certificates from filesystem
      for(j = 0; j < licCount; j++)
      {
         String licName;
         try
         {
            String fileName = new String("fileName" + String.valueOf(j));
            String activationKey = new String("activationKey" + String.valueOf(j));
            String contextName = new String("context" + String.valueOf(j));
            licName = rspFile.getString(licKey, fileName);
            actKey = rspFile.getString(licKey, activationKey);
            context = rspFile.getString(licKey, contextName);

            // If any file fails to read, nothing is added for that index, so the three vectors
            // fall out of line with j, and elementAt(j) in the second loop can pick the wrong
            // certificate or throw.
            RandomAccessFile licFile = new RandomAccessFile(licName, "r");
            long fileLen = licFile.length();
            byte[] data = new byte[(int)fileLen];
            licFile.read(data, 0, (int)fileLen);
            certData.addElement(data);
            actKeyData.addElement(actKey);
            certLenData[j] = (int)fileLen;
            contextData.addElement(context);
            licFile.close();
            // cleanup temp license file
            try
            {
               FileLocation fl = new FileLocation(licName);
               // The temporary certificate file is deleted as soon as its bytes are in memory, so
               // a failed install cannot be retried from the same response file.
               fl.unlink(null);
            }
            catch(InstallException e)
            { // just continue if the delete fails
             }
         }
         catch(IOException e)
         {
            instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.FileReadErr"));
            NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.FileReadErr"));
         }
      } // end for

      // For each license file, try to install the license
      for(j = 0; j < licCount; j++)
      {
         byte[] data = (byte[])certData.elementAt(j);
         String licActKey = (String)actKeyData.elementAt(j);
         String context2 = (String)contextData.elementAt(j);

         certLen = certLenData[j];
         inStream = new ByteArrayInputStream(data);
         nlsCert = new NLSCertificateFormat();

         try
         {
            ccode = nlsCert.parseCertificate(data, inStream, certLen, licActKey);
         }
         catch(IOException e)
         {
            instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.ParseCertError"));
            NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.ParseCertError"));
            continue;
         }

         if(ccode != 0)
         {
            instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.ParseCertError"));
            NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.ParseCertError"));
         }
         else
         {
            // Only on NetWare is a missing context filled in from the server's own context; on
            // other platforms a missing context skips the certificate.
            if((context2 == null || context2.equals("")) && nativeNW != null)
            {
               System.out.println("context was null, getting server context from NSIAuthenticator");
               context2 = NSIAuthenticator.getServerContext();
               System.out.println("context now is " + context2);
            }

            if(context2 == null || context2.equals(""))
            {
               args = new Object[2];
               args[0] = nlsCert.getProductName();
               args[1] = mf.getMessage("FCLLicense.GeneralLicenseError");
               instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.NoContextFoundText", args));
               NLSDisplayErrorMessage(mf.getMessage("NLSLicense.NoContextFoundTitle"), mf.getMessage("NLSLicense.NoContextFoundText", args));
               continue;
            }

            args = new Object[1];
            args[0] = nlsCert.getProductName();
            // On NetWare this fills userName and pswd; if it fails they keep their previous
            // values, and the install call below still runs.
            setUserNameAndPassword(context2, mf, instLog);

            System.out.println("installing certificate " + j + " for user " + userName);
            if(nativeNW != null)
			      ccode = nativeNW.nlsInstallCertificate("", context2, certLen, data, keyLen, licActKey.getBytes(), userName, pswd);
            else
			      ccode = nativeWin.nlsInstallCertificate("", treeName, context2, certLen, data, keyLen, licActKey.getBytes());
            if(ccode != 0)
            {
               // This native result code is reported to the user as "already installed"; in the
               // log it is still written as an install error.
               if(ccode == -1073725438)
               {
                  Object[] errorArgs = new Object[1];
                  errorArgs[0] = nlsCert.getProductName();
                  NLSDisplayErrorMessage(mf.getMessage("NLSLicense.AlreadyInstalledTitle"), mf.getMessage("NLSLicense.AlreadyInstalledText", errorArgs));
               }
               else
               {
                  Object[] errorArgs = new Object[2];
                  errorArgs[0] = nlsCert.getProductName();
                  errorArgs[1] = Integer.toHexString(ccode);
                  NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.InstallError", errorArgs));
               }
            }

            /* write entry in the logfile */
            if(instLog != null && mf != null)
            {
               if(ccode != 0)
               {
                  Object[] errorArgs = new Object[2];
                  errorArgs[0] = nlsCert.getProductName();
                  errorArgs[1] = Integer.toHexString(ccode);
                  instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.InstallError", errorArgs));
               }
               else
               {
                  instLog.writeLogFile(this, 1, 1, 0, mf.getMessage("NLSLicense.InstallSucceeds", args));
               }
            }

		      // do server assignment
            if(ccode == 0)
            {
               boolean doServerAssignment = false;
               String serverName = null;			

               // first make sure we were told to do server assignment
               if(nlsCert.getnlsLicFSAssignReq() != 0)
                  doServerAssignment = true;
               if(doServerAssignment)
               {
                  // determine the server the license is assigned to
                  serverName = getFileServerName(j);
                  if(serverName == null)
                  {
                     Object[] errorArgs = new Object[2];
                     errorArgs[0] = nlsCert.getProductName();
                     errorArgs[1] = Integer.toHexString(ccode);
                     NLSDisplayErrorMessage(mf.getMessage("NLSLicense.NullServerTitle"), mf.getMessage("NLSLicense.NullServerText", errorArgs));
                     instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.NullServerText", errorArgs));
                     continue;
                  }
                  if(nativeNW != null)
   			         ccode = nativeNW.nlsMakeServerAssignment(nlsCert.getPublisherName(), nlsCert.getProductName(),
                                                       nlsCert.getVersion(), nlsCert.getLicenseID(),
                                                       serverName, userName, pswd);
                  else
				         ccode = nativeWin.nlsMakeServerAssignment(context2, nlsCert.getPublisherName(), nlsCert.getProductName(),
                                                       nlsCert.getVersion(), nlsCert.getLicenseID(),
                                                       serverName, treeName);

                  if(ccode != 0)
                  {
                     // Codes 7 and 8 from the native call get their own messages about a missing
                     // or wrong DLL; every other non-zero code is shown in hex.
                     if((ccode == 7) || (ccode == 8))
                     {
                        Object[] errorArgs = new Object[1];
                        errorArgs[0] = nlsCert.getProductName();
                        if(ccode == 7)
                           NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.DLLNotInPathError", errorArgs));
                        else
                           NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.WrongDLLInPath", errorArgs));
                     }
                     else
                     {
                        Object[] errorArgs = new Object[2];
                        errorArgs[0] = nlsCert.getProductName();
                        errorArgs[1] = Integer.toHexString(ccode);
                        NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("NLSLicense.ServerAssignError", errorArgs));
                     }
                  }

                  /* write an entry to the logfile */
                  if(instLog != null && mf != null)
                  {
                     if(ccode != 0)
                     {
                        Object[] errorArgs = new Object[2];
                        errorArgs[0] = nlsCert.getProductName();
                        errorArgs[1] = Integer.toHexString(ccode);
                        instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("NLSLicense.ServerAssignError", errorArgs));
                     }
                     else
                        instLog.writeLogFile(this, 1, 1, 0, mf.getMessage("NLSLicense.ServerAssignSucceeds", args));
                  }
               }// end if

            }// end if
         }// end else
      }// end for


	   // The NetWare login used for installing is closed only after all certificates are
	   // processed.
	   if(nativeNW != null)
		   nativeNW.nlsLogout();
   } // end install()

   public void setUserNameAndPassword(String context, PropertiesMsgFile mf, InstallLog instLog)
   {
      // Only on NetWare (OS type 1) are credentials collected; on other platforms userName and
      // pswd are left unchanged.
      if(Util.getOStype() == 1)
      {
         NSIAuthenticator nsiAuth = new NSIAuthenticator();
         Object[] args = new Object[1];
         args[0] = context;
         System.out.println("getUserWithAdminRights checking context " + context);
         userName = nsiAuth.getUserWithAdminRights(context, mf.getMessage("NLSLicense.LoginMessage", args));
         if(userName != null)
         {
            pswd = CpData.getData(userName);
         }
         if((userName == null) || (pswd == null))
         {
            instLog.writeLogFile(this, 1, 1, 3, mf.getMessage("FCLLicense.GeneralLicenseError"));
            NLSDisplayErrorMessage(mf.getMessage("NLSLicense.InstallErrorTitle"), mf.getMessage("FCLLicense.GeneralLicenseError"));
            return;
         }
         System.out.println("userName = " + userName);
      }
   }

   /**
    * Server lookup order: the assignment in the certificate, then setFileServerAssignment(), then
    * on NetWare the local server name; otherwise null.
    */
   private String getFileServerName(int certIndex)
   {
	   NLSCertificateFormat nlsCertF;
      nlsCertF = (NLSCertificateFormat)certVector.elementAt(certIndex);

      if(nlsCertF.getFileServerAssignment() != null)
      {
         System.out.println("found server assign= " + nlsCertF.getFileServerAssignment() + " at index " + certIndex);
         return nlsCertF.getFileServerAssignment();
      }

      if(envFileServerAssignment != null)
      {
         System.out.println("returning envFileServerAssignment " + envFileServerAssignment);
         return envFileServerAssignment;
      }

      if(Util.getOStype() == 1)
      {
         NINativeNW nativeNW = new NINativeNW();
         return nativeNW.getServerName();
      }
      else
         return null;
   }


   /**
      Pop up an Error MessageBox.
   */

   private void NLSDisplayErrorMessage(String title, String message)
   {
      // A new, never-shown frame is centred on screen so that the message box has a parent even
      // when no install frame exists.
      JFrame bfr = new JFrame();
      Rectangle bounds = bfr.getBounds();
      Dimension r = Toolkit.getDefaultToolkit().getScreenSize();
      bfr.setLocation((r.width - bounds.width) / 2, (r.height - bounds.height) / 2);

      new MessageBox(bfr, title, message);
   }


   /**
	*  determines if a valid certificate was found for this object
	 */

   public boolean hasAValidLicense()
   {
      if(certVector == null || certVector.size() == 0)
         return false;
      return true;
   }

   /**
	*  determines if we have all of the needed certificates
	*  Note: We do NOT need every certificate.
	 */

   public boolean checkForNeededCertificates()
   {

      // Always true, so callers never see missing certificates.
      return true;	  // always reports the needed certificates as present
   }


   public boolean yesNoMessageBox(String title, String txt)
   {
      MessageBox msgbx = new MessageBox(this.frame, title, txt, 6, 1);
      int rc = msgbx.display();
      msgbx.dispose();
      // Reply code 3 from the box is taken as "no"; every other result counts as "yes".
      if(rc == 3)
         return false;
      return true;
   }

   /**
   * returns the activation key already stored for the given license id, or
   * gets it otherwise.
   * Tries to find it in a key file whose name is derived from the fullpath
   * passed in.
   * If that doesnt find it either, pops up a UI asking for the key.
   */

   String getActivationKey(String fullPath, String productName, String licID, String lastActKey)
   {
      String actKey = null;
      int keyLen = 0;
      BufferedReader bufr = null;

      // Keys already accepted in this session are reused, matched by license ID ignoring case, so
      // the user is not asked again during an upgrade; this early return does not set the upgrade
      // flag.
      if(serialNumV != null && actKeyV != null)
      {
         for(int i = 0; i < serialNumV.size(); i++)
         {
            if(((String)serialNumV.elementAt(i)).equalsIgnoreCase(licID))
			   {
			      /* if there is the serial number and key already, return it as the key */
				  actKey = (String)actKeyV.elementAt(i);
               return actKey;
            }
         }
      }

      // see if we have a file name that has the key in it.
      System.out.println("NLSLicense.getActivationKey: path passed to getactivationkey is " + fullPath);
      FileLocation fl = new FileLocation(fullPath);
      try
      {
         String parsedStr[] = fl.parse();
         System.out.println("NLSLicense.getActivationKey: PARSED num of strings " + parsedStr.length);
         for(int i = 0; i < parsedStr.length; i++)
         {
            System.out.println(" PARSED " + parsedStr[i]);
         }
         // The path is rebuilt element by element so that only the last element changes, and the
         // key file is looked up beside the license file.
         fl.setPath(null); // wipe out old path so we can set a new one
		   int k = 0;
         for(; k < parsedStr.length - 1; k++) // all but last item we copy
            fl.append(parsedStr[k]);
         // now take the last element and replace its 4 character extension with .key
         String newFileName = new String(parsedStr[k].substring(0, parsedStr[k].length() - 4) + ".key");
         fl.append(newFileName);
         System.out.println("NLSLicense.getActivationKey: key path is " + fl.getPath());
         InputStream inStr = fl.getInputStream(null);
         if(inStr != null)
            bufr = new BufferedReader(new InputStreamReader(inStr));
         if(bufr != null)
         {
            try
            {
               actKey = bufr.readLine();
               keyLen = (actKey == null) ? 0 : actKey.length();
               bufr.close();
            }
            catch(IOException ioe)
            {
               System.out.println("NLSLicense.getActivationKey: IO ERROR reading activation key file");
               keyLen = 0;
            }
         }
      }
      catch(InstallException ke)
      {
         System.out.println("NLSLicense.getActivationKey: InstallException reading activation key file");
      }

      // A key is only accepted from the key file if its first line is exactly 16 characters;
      // anything else, including a missing file, falls back to asking the user.
      if(keyLen != 16)
      {
         GetActivationKeyDialog dlg;
         dlg = new GetActivationKeyDialog(this.frame, licEnvFile.getSerialNumber(), productName, lastActKey);
         frame.requestFocus();

         actKey = dlg.getActivationKey();
      }
	  // Marks that a key had to be looked up; resetCertificateList() clears this flag again.
	  upgrade = true;
      return actKey;
   }


   /*
    * Flag the NetWare 5 Server and Conn SCL licenses for deletion
    */
   public void deleteSCLNetware5Licenses(String tree, String context, String serverName)
   {
      System.out.println("deleteSCLNetware5Licenses got passed the following:");
      System.out.println("treeName = " + tree);
      System.out.println("context = " + context);
      System.out.println("serverName = " + serverName);

      // set up the store vectors if this is the first time through
      if(treeNameV == null)
         treeNameV = new Vector();
      if(contextV == null)
         contextV = new Vector();
      if(serverAssignmentV == null)
         serverAssignmentV = new Vector();
      if(productInfoV == null)
         productInfoV = new Vector();

      ProductInfo pi;
      pi = new ProductInfo("Novell", "NetWare 5 Server", "500");
      treeNameV.addElement(tree);
      contextV.addElement(context);
      serverAssignmentV.addElement(serverName);
      productInfoV.addElement(pi);
      pi = new ProductInfo("Novell", "NetWare 5 Conn SCL", "500");
      treeNameV.addElement(tree);
      contextV.addElement(context);
      serverAssignmentV.addElement(serverName);
      productInfoV.addElement(pi);
   }

   /*
    * Flag the licenses of the given product for deletion
    */
   public void flagLicensesForDeletion(String tree, String context, String serverName,
                                       String pubName, String prodName, String version)
   {
      System.out.println("flagLicensesForDeletion got passed the following:");
      System.out.println("treeName = " + tree);
      System.out.println("context = " + context);
      System.out.println("serverName = " + serverName);
      System.out.println("publisher = " + pubName);
      System.out.println("product = " + prodName);
      System.out.println("version = " + version);

      // set up the store vectors if this is the first time through
      if(treeNameV == null)
         treeNameV = new Vector();
      if(contextV == null)
         contextV = new Vector();
      if(serverAssignmentV == null)
         serverAssignmentV = new Vector();
      if(productInfoV == null)
         productInfoV = new Vector();

      ProductInfo pi;
      pi = new ProductInfo(pubName, prodName, version);
      treeNameV.addElement(tree);
      contextV.addElement(context);
      serverAssignmentV.addElement(serverName);
      productInfoV.addElement(pi);
   }

   /**
   * Delete any certificates that were flagged for deletion.
   * This occurs whether any new licenses are installed or not.
   */

   private void deleteDuplicateCertificates()
   {

      displayedUALWarning = false;
      // Clearing lp forces deleteCertificate() to open a fresh license provider for this run,
      // because a provider cached earlier may be bound to a different tree.
      lp = null; // force a new license provider

      if(treeNameV == null)
         return;

      // The four vectors are only ever appended together, so contextV and the others always have
      // the size of treeNameV.
      for(int i = 0; i < treeNameV.size(); i++)
      {
         deleteCertificate((String)treeNameV.elementAt(i), (String)contextV.elementAt(i),
                           (String)serverAssignmentV.elementAt(i), (ProductInfo)productInfoV.elementAt(i));
      }
   }


   private Hashtable getEnvironmentInstance(String theTree)
   {
      Hashtable env = new Hashtable();
      String factory = "com.novell.service.nds.naming.NdsInitialContextFactory";
      String url = theTree;
      env.put(Context.INITIAL_CONTEXT_FACTORY, factory);
      env.put(Context.PROVIDER_URL, url);
      return env;
   }



   /**
      delete NLS certificates if they match the given params.
      @param tree
      @param context
      @param serverName  server name part only, not whole dn
      @param pi
      @return the number of certificates deleted, or -1 if no license provider could be obtained
      */

   public int deleteCertificate(String tree, String context, String serverName, ProductInfo pi)
   {
      int certificatesRemoved = 0;
      String publisherProduct = new String(pi.fVendor + "+" + pi.fProduct + "+" + pi.fVersion);
      String fullContext;
      // For example vendor "Novell", product "P" and version "500" with context "ou.o" give
      // "Novell+P+500.ou.o"; a context with a leading dot is appended as it stands.
      if(context.startsWith("."))
         fullContext = new String(publisherProduct + context);
      else
         fullContext = new String(publisherProduct + "." + context);

      // The provider is created once and then reused for every later call until
      // deleteDuplicateCertificates() clears it, even when the tree differs.
      if(lp == null)
      {
         try
         {
            if(Util.getOStype() == 1)
            {
               SessionEnv se = new SessionEnv();
               se.put("com.novell.service.session.spi.InitialSessionFactory", "com.novell.service.session.nds.NDSInitialSessionFactory:com.novell.service.session.bindery.BinderyInitialSessionFactory");
               Session sm = SessionManagerFactory.getSessionManager(se);
               // MUST login to tree that we are going to delete the cert from.
               Session ns = sm.getSessionTop("com.novell.service.session.nds.NDSInitialSession").getSession(tree);
               lp = LicenseProvider.getLicenseProvider(ns);
            }
            else
            {
               lp = LicenseProvider.getLicenseProvider();
            }
         }
         catch(Exception x)
         {
            System.out.println("NLSLicense deleteCertificate(): getLicenseProvider exception");
            return-1;
         }
      }
      System.out.println("deleteCertificate(): got license provider");

      try
      {
         System.out.println("deleteCertificate(): getting certificates in tree " + tree + " context = " + fullContext);
         Hashtable env = getEnvironmentInstance(tree);
         Context ctx = new InitialDirContext(env);
         System.out.println("deleteCertificate() : looking up " + context);

         DirContext dirCtx = (DirContext)ctx.lookup(fullContext);

         String filter = "(Object Class=NLS:License Certificate)";
         SearchControls ctls = new SearchControls();
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         ctls.setReturningObjFlag(true);
         String[] attrID = {};
         ctls.setReturningAttributes(attrID);
         System.out.println("deleteCertificate(): starting search");

         NamingEnumeration results = dirCtx.search("", filter, ctls);

         while(results.hasMore())
         {
            SearchResult sr = (SearchResult)results.next();
            NdsObject obj = (NdsObject)sr.getObject();
            String fullLicenseID = obj.getDistinguishedName();

            String licenseID, licenseValue;
            if(fullLicenseID != null)
            {
               System.out.println("deleteCertificate(): fulllicenseID is " + fullLicenseID);
               if(fullLicenseID.startsWith("."))
                  fullLicenseID  = fullLicenseID.substring(1, fullLicenseID.length());
               else
                  fullLicenseID = new String(fullLicenseID);

               // Keeps the first naming component as the license ID; a name without a dot makes
               // indexOf return -1 and substring throw.
               licenseID = fullLicenseID.substring(0, fullLicenseID.indexOf("."));

               System.out.println("deleteCertificate(): vendor = " + pi.fVendor);
               System.out.println("deleteCertificate(): product = " + pi.fProduct);
               System.out.println("deleteCertificate(): version = " + pi.fVersion);
               System.out.println("deleteCertificate(): licenseID = " + licenseID);
               System.out.println("getting cert - context is " + context);
               if(debug)
                  NLSDebug.debugOn();
               NLSCertificate nlsCert = lp.getCertificate(pi, licenseID, context);
               if(nlsCert == null)
               {
                  System.out.println("deleteCertificate(): the cert is null");
                  continue;
               }

               System.out.println("deleteCertificate(): getting tag data " + nlsCert.toString());
               licenseValue = (String)nlsCert.getTagData(NLS_FS_ASSIGNMENT);
               if(licenseValue == null)
               {
                  System.out.println("deleteCertificate(): tag data is null");
                  continue;
               }

               // get the linked product name (so we can throw up a warning message if we
               // are deleting ual)
               String linkedProductName = (String)nlsCert.getTagData(NLS_LINKED_PRODUCT_NAME);

               System.out.println("deleteCertificate(): tag data = " + licenseValue);

               // The assignment is reduced to its short name, for example ".CN=SRV1.ou.o" becomes
               // "SRV1", before being compared with serverName.
               if(licenseValue.startsWith("."))  // delete the periods
                  licenseValue = licenseValue.substring(1, licenseValue.length());
               if(licenseValue.startsWith("CN=")) // delete the leading CN
                  licenseValue = licenseValue.substring(3, licenseValue.length());
               System.out.println("deleteCertificate(): s = " + licenseValue);
               int dotPos = licenseValue.indexOf(".");
               if(dotPos != -1)
               { // get rid of the rest of the full name and leave just the short name
                  licenseValue = licenseValue.substring(0, dotPos);
               }
               System.out.println("deleteCertificate(): current server assignment = " + licenseValue);
               System.out.println("deleteCertificate(): serverName is " + serverName);
               if(licenseValue.equalsIgnoreCase(serverName))
               {
                  sr.getName();
                  System.out.println("deleteCertificate(): attempting to delete certficate");
                  int ccode = lp.deleteCertificate(pi, licenseID, context);
                  if(ccode == 0)
                  {
                     System.out.println("deleteCertificate(): certficate deleted");
                     certificatesRemoved++;
                     // The warning is shown at most once per deletion pass and is suppressed when
                     // haveUALLicense is set.
                     if(linkedProductName != null && linkedProductName.startsWith("NetWare 5 Cluster User Access"))
                     {
                        if(haveUALLicense == false && displayedUALWarning == false)
                        {
                           PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
                           new MessageBox(null, // parent
                                          mf.getMessage("NLSLicense.DeleteUALSBLTitle"), // title
                                          mf.getMessage("NLSLicense.DeleteUALSBLText"));// message
                           displayedUALWarning = true;
                        }
                     }
                  }
                  else
                  {
                     System.out.println("deleteCertificate(): certificate NOT deleted ccode = " + Integer.toHexString(ccode));
                  }
               }
            }
         }
      }
      catch(NamingException x)
      {
         System.out.println("Naming Exception in NLSLicense.deleteCertificate");
      }

      return certificatesRemoved;
   }


   /**
   * Check if a tree already has MLA installed (that is mlaCert true for the
   * certs), at the PublisherProduct container of the given context or of
   * any of its parent contexts
   * @param tree - the tree to search
   * @param context - the context to search for the MLA certs of all sizes
   */

   public boolean hasMLA(String tree, String context)
   {
      return hasMLA(tree, context, "Novell+NetWare 5 Server+500");
   }


   /**
   * Check if a tree already has MLA installed (that is mlaCert true for the
   * certs), at the PublisherProduct container of the given context or of
   * any of its parent contexts
   * @param tree - the tree to search
   * @param context - the context to search for the MLA certs of all sizes
   * @param publisherProduct - the publisherproduct string, ie "Novell+NetWare 5 Server+500"
   */


   public boolean hasMLA(String tree, String context, String publisherProduct)
   {
      boolean hasMLA = false;
      String tempContext,
         aContext;
      int dotIndex;

      if(tree == null || context == null || publisherProduct == null)
         return false;

      if(context.startsWith("."))
         aContext = context.substring(1, context.length());
      else
         aContext = new String(context);

      do // go until we found one or run out of dots
      {
         tempContext = new String(publisherProduct + "." + aContext);
         try
         {
            System.out.println("hasMLA(): looking for mla certificates in tree " + tree + " context = " + aContext);
            Hashtable env = getEnvironmentInstance(tree);
            Context ctx = new InitialDirContext(env);
            System.out.println("hasMLA(): looking up " + tempContext);

            DirContext dirCtx = (DirContext)ctx.lookup(tempContext);

            String filter = "(Object Class=NLS:License Certificate)";
            SearchControls ctls = new SearchControls();
            ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            ctls.setReturningObjFlag(true);
            String[] attributeID = {"NLS:Common Certificate" };
            ctls.setReturningAttributes(attributeID);

            System.out.println("hasMLA(): starting search");

            NamingEnumeration results = dirCtx.search("", filter, ctls);
            while(results.hasMore())
            {
               SearchResult sr = (SearchResult)results.next();
               NdsObject obj = (NdsObject)sr.getObject();

               Attribute attr = sr.getAttributes().get("NLS:Common Certificate");
               if(attr == null)
               {
                  System.out.println("hasMLA(): attr is null");
                  continue;
               }

               String attrID = attr.getID();
               System.out.println("hasMLA(): Attribute ID: \"" + attrID);

               // only the first value of the attribute is checked
               NdsOctetString nlsval = (NdsOctetString)attr.getAll().next();
               byte[] certBytes = nlsval.getOctetString();
               NLSCertificate nlsCert = new NLSCertificate(certBytes);
               Long l = (Long)nlsCert.getTagData(LSAPI_INSTALLED_UNITS_TAG);
               int certSize = Integer.parseInt(l.toString());
               if(certSize == -1)
               {
                  // certificate is an MLA
                  hasMLA = true;
                  break;
               }
            }
         }
         catch(NamingException x)
         {
            System.out.println("Naming Exception in NLSLicense.hasMLA");
         }
         dotIndex = aContext.indexOf(".");

         if(dotIndex != -1)
         {
            // set it to one after the first found dot
            tempContext = aContext.substring(dotIndex + 1, aContext.length());
            aContext = tempContext;
            System.out.println("hasMLA(): tempContext is now set to " + aContext);
         }
      }while((!hasMLA) && dotIndex != -1);

      if(hasMLA)
         System.out.println("found MLA");
      else
         System.out.println("didnt find MLA");

      return hasMLA;
   }

   /**
    * Modal dialog that collects one activation key; the constructor blocks in setVisible(true)
    * until the dialog is disposed by OK or Enter, so by the time it returns the key is already
    * captured.
    */
   class GetActivationKeyDialog
      implements ActionListener, KeyListener
   {

      JDialog activationKeyDlg;
      FeButton ok;
      MultiLineLabel text;
      JTextField actKeyTextField;
      String activationKey;

      /**
         Creates a modal dialog asking for the activation key.
         */

      GetActivationKeyDialog(JFrame parentComp, String serialNum, String productName, String lastActKey)
      {
         super();

         activationKeyDlg = new JDialog(parentComp, mf.getMessage("NLSLicense.EnterActivationKeyTitle"), true);
         activationKeyDlg.setSize(360, 180);
         Rectangle bounds = activationKeyDlg.getBounds();
         Dimension r = Toolkit.getDefaultToolkit().getScreenSize();
         activationKeyDlg.setLocation((r.width - bounds.width) / 2, (r.height - bounds.height) / 2);

         activationKeyDlg.getContentPane().setLayout(new XmFormLayout("Text.top=form.top+10,Text.left=form.left+30,Text.right=form.right-5,Text.bottom=Text.top+60,actKeyTextField.top=Text.bottom+10,actKeyTextField.left=Text.left+3,actKeyTextField.right=form.right-5,OK.right=actKeyTextField.left+200,OK.top=actKeyTextField.bottom+15"));

         /* fill in the text for the message */
         text = new MultiLineLabel();
         args = new Object[2];
         args[0] = serialNum;
         args[1] = productName;
         text.setText(mf.getMessage("NLSLicense.EnterActivationKeyText", args));
         text.setFont(Driver.getInstance().getFont());
         activationKeyDlg.getContentPane().add("Text", text);

         // put up a text field for the activation key
         actKeyTextField = new JTextField();
         if(lastActKey != null) // display the previously entered key in the text field
            actKeyTextField.setText(lastActKey);

         activationKeyDlg.getContentPane().add("actKeyTextField", actKeyTextField);
         actKeyTextField.addKeyListener(this);

         // put up the OK button
         ok = new FeButton("OK");
         activationKeyDlg.getContentPane().add("OK", ok);
         ok.addActionListener(this);
         // The dialog is modal, so this call does not return until it is disposed; pack() below
         // therefore runs on an already closed dialog.
         activationKeyDlg.setVisible(true);
         activationKeyDlg.pack();
      }
      /**
       * Initialised before the constructor body runs, so mf is already usable inside the
       * constructor above.
       */
      PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
      Object args[];

      public void actionPerformed(ActionEvent e)
      {
         if(e.getSource() == ok && ok.isEnabled())
         {
            activationKey = actKeyTextField.getText();
            activationKeyDlg.dispose();
         }
      }

      public void keyTyped(KeyEvent e)
      {
         // The dangling else binds to the inner if, so at exactly 16 characters only backspace is
         // let through; below 16 characters nothing is consumed.
         if(actKeyTextField.getText().length() == 16)
            if(e.getKeyChar() == e.VK_BACK_SPACE)
            { // backspace allowed after 16 character entered
             }
         else
            e.consume(); // don't let the letters through either
      }

      public void keyPressed(KeyEvent e)
      {
         // Enter accepts whatever is in the field, even if it is shorter or longer than 16
         // characters; validate() later replaces any key that is not 16 characters long with the
         // default key.
         if(e.getKeyChar() == '\n')
         {
            activationKey = actKeyTextField.getText();
            activationKeyDlg.dispose();
         }
      }

      public void keyReleased(KeyEvent e)
      {
      }

      public String getActivationKey()
      {
         // Returns null when the dialog was closed without OK or Enter; callers treat null as a
         // missing key.
         if(activationKey == null)
            return null;
         else
            return activationKey.toUpperCase();
      }

   } // end GetActivationKeyDialog

} // end class NLSLicense
