package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.InstallRuntimeException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PleaseWaitAction;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.service.licensing.LicenseProvider;
import com.novell.service.licensing.NLSCertificate;
import com.novell.service.licensing.ProductInfo;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.session.Session;
import com.novell.service.session.SessionEnv;
import com.novell.service.session.SessionManagerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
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
import javax.swing.JFrame;

/*
Whenever a certain node is associated with certain environment files that contain licenses,
a LicenseEnvelopeUI is created for the node.  The envelope files are parsed here, and the
LicenseEnvelope object contains a vector of ProductLicense objects, which each represent
one activation key for a particular component.  Associated with each ProductLicense object
is a vector of Certificates.

<p>
The LicenseEnvelope object is then available to be viewed or modified in the 
LicenseEnvelopeUI object through calls to getLicenses().
*/

public class LicenseEnvelope {
	static final int BEGIN_ENVELOPE_TAG            = 0x00000FFE;
	static final int BEGIN_ENVELOPE_HEADER_TAG     = 0x00001000;
	static final int   DESCRIPTION_TAG                 = 0x00001001;
	static final int   SERIAL_NUMBER_TAG               = 0x00001002;
	static final int   ENVELOPE_ACTIVATION_KEY_TAG     = 0x00001003;
	static final int   BUNDLE_PART_NUMBER_TAG          = 0x00001004;
	static final int   MSG_FILE_NAME_TAG               = 0x00001005;
	static final int   MSG_FILE_INDEX_TAG              = 0x00001006;
	static final int END_ENVELOPE_HEADER_TAG       = 0x00001FFF;
	static final int BEGIN_CERTIFICATE_HEADER_TAG  = 0x00002000;
	static final int   PUBLISHER_NAME_TAG              = 0x00002001;
	static final int   PRODUCT_NAME_TAG                = 0x00002002;
	static final int   VERSION_TAG                     = 0x00002003;
	static final int   PRODUCT_PART_NUMBER_TAG         = 0x00002004;
	static final int   CERTIFICATE_DATA_TAG            = 0x00002005;
	static final int   CERTIFICATE_ACTIVATION_KEY_TAG  = 0x00002006;
	static final int   PRODUCT_DESCRIPTION_TAG         = 0x00002007;
	static final int   CERT_MSG_FILE_NAME_TAG          = 0x00002008;
	static final int   CERT_MSG_FILE_INDEX_TAG         = 0x00002009;
	static final int   CERTIFICATE_TYPE_TAG            = 0x0000200A;
	static final int END_CERTIFICATE_HEADER_TAG    = 0x00002FFF;
	static final int END_ENVELOPE_TAG              = 0x00000FFF;

	static final int FILE_OPEN_ERROR                 = 100;
	static final int FILE_READ_ERROR                 = 101;
	static final int INVALID_ENVELOPE_FILE_FORMAT    = 102;
	static final int DB_ERROR                        = 103;
	static final int NO_CERTS_FOUND                  = 104;
	static final int INVALID_PATH                    = 105;
	static final int INVALID_FILE_ERROR              = 106;

	static final int INVALID_CERTIFICATE_FORMAT      = 1000;
	static final int INVALID_ACTIVATION_KEY          = 1001;
	static final int CERT_NODE_NOT_IN_SP_ERROR       = 1002;
	static final int ENVELOPE_FILE_NOT_FOUND         = 1003;
	static final int NODE_HAS_NO_LICENSE             = 1004;
	
	public final static int LSAPI_INSTALLED_UNITS_TAG	= 6;
	public final static int NLS_FS_ASSIGNMENT = 31;

	// Set this flag to true to enable the debugging messages for viewing
	// the contents of the environment objects. 
	static final boolean debug = true;

	static String description;
	String serialNumber;
	String envActivationKey = null;
	String productName;
	String bundlePartNumber;
	String messageFileName;
	String messageFileIndex;
	long   fileLength;

	/**
	 * Message texts come from the driver's message file. The Driver instance must exist before any
	 * envelope is constructed.
	 */
	PropertiesMsgFile mf = (Driver.getInstance()).getMsgFile();
	JFrame theFrame;
	FileLocation fileLocation;
	DataInputStream envelopeFileData; 
	int certificateType;
	Vector productLicenses;

	public InstallNodeProxy node;      
	/**
	 * This is static and cleared by every constructor, so a new envelope resets it for all
	 * instances.
	 */
	public static boolean skipLicenses;

	public LicenseEnvelope()
	{
		skipLicenses = false;
	}

	public static boolean getSkipLicensesFlag()
	{
		return skipLicenses;
	}
	public static String getDescription()
	{
		return description;
	}

	public int getCertificateType()
	{
		return certificateType;
	}

	public Vector getLicenses()
	{
		return productLicenses;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
	 * Certificate lists are reset on the licenses already gathered before the vector is replaced.
	 * This has to happen before each new search, or certificates from an earlier attempt would
	 * stay attached.
	 */
	public void startingNewListOfFiles()
	{
		if ( productLicenses != null )
			for ( int i = 0; i < productLicenses.size(); i++ )
				// The certificateList vector is reset for each attempt to search for the correct
				// fileLocation or for activation keys from the response file.
				((ProductLicense)productLicenses.elementAt(i)).resetCertificateList();
		
		// Throw away the old list of license files
		productLicenses = new Vector();
	}

	/**
	 * This parses one envelope. It returns 0 on success, -1 if opening fails, or one of the error
	 * codes above, which has already been shown or logged. Successfully validated licenses are
	 * appended to productLicenses, so startingNewListOfFiles must have been called first to create
	 * the vector.
	 */
	public int parseEnvelopeFile(FileLocation fileLoc, JFrame frame)
	{
		int errorCode;

		// Reset some values for this license file
		fileLocation = fileLoc;
		theFrame = frame; 
		envActivationKey = null; 
		// description is static, so clearing it here also clears what getDescription returns for
		// every instance.
		description = null;
		serialNumber = null;

		// Get the license envelope file
		errorCode = getLicenseEnvelopeFile();
		if ( errorCode != 0 )
		{
			DisplayErrorMessages(errorCode);
			return errorCode;
		}

		System.out.println("The license envelope path is "+fileLocation.getPath());

		// Open the license envelope file and create an DataInputStream so we can parse it
		try {
			InputStream is = fileLocation.getInputStream(null);
			if (is == null)
			{
				DisplayErrorMessages(INVALID_PATH);
			}
			envelopeFileData = new DataInputStream(is);
			if (envelopeFileData == null)
			{
				DisplayErrorMessages(FILE_OPEN_ERROR);
			}
		} catch (InstallException e) {
			DisplayErrorMessages(FILE_OPEN_ERROR);
			return -1;
		}

		// Certificates are parsed only after a clean header, because they rely on envActivationKey
		// from the header. The stream is closed on both paths.
		errorCode = parseEnvelopeHeader(); 
		if ( errorCode != 0 )
		{
			DisplayErrorMessages(errorCode);
		}  else  {  // Only continue parsing when there are no errors
			errorCode = parseCertificates();
			if (errorCode != 0)
			{
				DisplayErrorMessages(errorCode);
			}
		}

		// Close the license envelope
		try {
			envelopeFileData.close();
		} catch (IOException e) {
		}

		return errorCode;
	}


	/*******************************private methods****************************/
	private int getLicenseEnvelopeFile()
	{
		boolean dir;

			try
			{
				// First validate the path as a directory or existing file
				if (!fileLocation.validate(true, false))
    	    			{
					return INVALID_PATH;
				}

				 // Find out if the path we have is a container (directory)
    		   	 	dir = fileLocation.isContainer(null);
			} catch (InstallException e)  {
				return INVALID_PATH;
			}
	
	 		String path = fileLocation.getPath();

			// If the path is not a container (directory)
    		   	if (dir == false) 
    		   	{ 
				if (  (path.endsWith(".nlf")) ||
				     (path.endsWith(".NLF")) ) 
				{
					return 0;
				}

				// Cannot find the correct suffix
				return INVALID_FILE_ERROR;
			}

			try {
				// Go through the list of files in that directory to find
				// the file that ends with .nlf
				for (Enumeration files = fileLocation.list(); files.hasMoreElements();)
				{
					String filename = (String) files.nextElement();
 				  	if ( (filename.endsWith(".nlf")) ||
					     (filename.endsWith(".NLF")) ) 
					{
						fileLocation.append(filename);
						return 0;
					}
				}
			} catch (InstallException e) {
				return ENVELOPE_FILE_NOT_FOUND;
			}

		return ENVELOPE_FILE_NOT_FOUND;
	}

	public int parseEnvelopeHeader()
	{
		boolean envelopeHeaderDone = false;

		try {
			if (debug) System.out.println("LicenseEnvelope reading BEGIN_ENVELOPE_TAG");
			// The file must open with BEGIN_ENVELOPE_TAG then BEGIN_ENVELOPE_HEADER_TAG, each
			// followed by a length of zero. DataInputStream reads ints big-endian.
			if (envelopeFileData.readInt() != BEGIN_ENVELOPE_TAG)
				return INVALID_ENVELOPE_FILE_FORMAT;
			else if (envelopeFileData.readInt() != 0)
				return INVALID_ENVELOPE_FILE_FORMAT;
			if (debug) System.out.println("LicenseEnvelope reading BEGIN_ENVELOPE_HEADER_TAG");
			if (envelopeFileData.readInt() != BEGIN_ENVELOPE_HEADER_TAG)                                                                              
				return INVALID_ENVELOPE_FILE_FORMAT;
			else if (envelopeFileData.readInt() != 0)
				return INVALID_ENVELOPE_FILE_FORMAT;

			// Continue to read in header tags until we reach the
			// end of the envelope header 
			while (envelopeHeaderDone == false)
			{
				int headerTag = envelopeFileData.readInt();
				int headerLength = envelopeFileData.readInt();
				// A negative length is rejected before reading. Otherwise readTagData would return
				// an empty array and the stream would lose its place in the layout.
				if (headerLength < 0)
					return INVALID_ENVELOPE_FILE_FORMAT;
				byte[] headerData = readTagData(headerLength);

				// Every record is 4-byte tag, 4-byte length, then length bytes of data. Unknown
				// tags are read and dropped, so newer files with extra tags still parse. The data
				// is decoded with the platform default charset.
				switch (headerTag) {
					case (DESCRIPTION_TAG):
						description = new String(headerData);
						break;
					case (SERIAL_NUMBER_TAG):
						serialNumber = new String(headerData);
						break;
					case (ENVELOPE_ACTIVATION_KEY_TAG):
						envActivationKey = new String(headerData);
						break;
					case (BUNDLE_PART_NUMBER_TAG):
						bundlePartNumber = new String(headerData);
						break;
					case (MSG_FILE_NAME_TAG):
						messageFileName = new String(headerData);
						break;
					case (MSG_FILE_INDEX_TAG):
						messageFileIndex = new String(headerData);
						break;
					// The end marker must carry a zero length; any data on it makes the file
					// invalid.
					case (END_ENVELOPE_HEADER_TAG):
						if ( headerLength != 0 )
							return INVALID_ENVELOPE_FILE_FORMAT;
						else 
							envelopeHeaderDone = true;
						break;
				}
			}
		} catch (IOException e) {
			return FILE_READ_ERROR;
		}			

		System.out.println("description is "+description);
		System.out.println("messageFileIndex is "+messageFileIndex);
		System.out.println("messageFileName is "+messageFileName);
		System.out.println("bundlePartNumber is "+bundlePartNumber);

		return 0;
	}

	private int parseCertificates()
	{
		int errorCode = 0;
		int certDataLength = 0;
		int headerTag;
		int headerLength;

		try {
			// Read in the first tag, either BEGIN_CERTIFICATE_HEADER_TAG
			// or END_ENVELOPE_TAG, and the length that follows
			headerTag = envelopeFileData.readInt();
			headerLength = envelopeFileData.readInt();
		} catch (IOException e) {
			return FILE_READ_ERROR;
		}

		// Loop until we reach the end of certificates
		while (headerTag == BEGIN_CERTIFICATE_HEADER_TAG || headerLength == 0)
		{
			String publisherName = null;
			String myProductName = null;
			String version = null;
			String certProdPartNumber = null;
			byte[] certData  = null;
			String certActivationKey = null;
			certificateType = 0; 

			// Continue until we are done parsing the certificate
			while (true)
			{
				if (headerTag == END_CERTIFICATE_HEADER_TAG)
				{
					// Check if we have all of the required components
					if ((publisherName == null) ||
					    (myProductName == null) ||
					    (version == null) ||
					    (certDataLength == 0) ||
					    (certData == null))
						return INVALID_ENVELOPE_FILE_FORMAT;  

					if ( certProdPartNumber != null )
						System.out.println("Part Number in cert header = "+certProdPartNumber);
					System.out.println("PublisherName in cert header = "+publisherName);
					System.out.println("ProductName in cert header = "+myProductName);
					System.out.println("Version in envelope cert = "+version);

					// The shipping profile node is looked up by "publisher:product:version". This
					// string is also what the not-in-profile error reports.
					String nodeName = new String(publisherName+":"+myProductName+":"+version);

					try {
					node = Profile.findNode(Driver.getInstance().getShippingProfile(), 
								   nodeName);
					} catch (ProfileException e) {
						node = null;
					}
					productName = myProductName;
					// If the product is not in the shipping profile, stop with an error
					if ( node == null )
					{
						errorCode = CERT_NODE_NOT_IN_SP_ERROR;
						productName = nodeName;
						return errorCode;	
					}

					if (node != null)
					{
						// Find the product license for the matched node
						ProductLicenseProxy product_license = node.getLicense();
                                                if (product_license == null)
							return NODE_HAS_NO_LICENSE;

						// Find the correct activation key.  If there was one in this certificate,
						// then use that.  Otherwise, use the envelope activation key.
						String actKeyToUse;
						// A certificate's own activation key overrides the envelope key from the
						// header. If neither is present, validate receives null.
						if (certActivationKey != null)
							actKeyToUse = certActivationKey;
						else
							actKeyToUse = envActivationKey;

						// Validate the certificate
						System.out.println("for path "+fileLocation.getPath());
						int return_code = product_license.validate(
							this, theFrame, fileLocation.getPath(), 
							actKeyToUse, certDataLength, 
							certData);

						if (return_code == 0) 
						{
							// Only add this to the environment if it's the
							// first time that the product license has been found
							boolean firstTime = true;
							// This compares by reference, not equals. Several certificates for the
							// same product license therefore add it only once, and the vector
							// keeps the order in which licenses were first validated.
							for ( int i = 0; i < productLicenses.size(); i++ )
							{
								if ( product_license == productLicenses.elementAt(i) )
								{
									firstTime = false;
									break;
								}
							}
							if ( firstTime == true )
							{
								// Add the product license to end of the environment vector
								productLicenses.addElement(product_license);
							}
						}
					}

					// We are finished with the certificate so break out of the loop
					break;
				}

				try {
					// Otherwise read in the next tag, along with the 
					// length and data for that tag.
					headerTag = envelopeFileData.readInt();
					headerLength = envelopeFileData.readInt();
					if (headerLength < 0)
						return INVALID_ENVELOPE_FILE_FORMAT;
					byte[] headerData = readTagData(headerLength);

				   switch (headerTag) 
					{
					case (PUBLISHER_NAME_TAG):
						publisherName = new String(headerData);
						break;
					case (PRODUCT_NAME_TAG):
						myProductName = new String(headerData);
						break;
					case (VERSION_TAG): 
						version = new String(headerData);
						break;
					case (PRODUCT_PART_NUMBER_TAG):
						certProdPartNumber = new String(headerData);
						break;
					case (CERTIFICATE_DATA_TAG):
						certData = headerData;
						certDataLength = headerLength;
						break;
					case (CERTIFICATE_ACTIVATION_KEY_TAG):
						certActivationKey = new String(headerData);
						break;
					case (CERTIFICATE_TYPE_TAG):
						// The type tag needs at least 4 bytes, and only byte 3 is kept. For
						// example, data 00 00 00 02 gives type 2. The byte is signed, so 0x80 and
						// above become negative.
						if (headerData.length < 4)
							return INVALID_ENVELOPE_FILE_FORMAT;
						// certificateType is a single field on the envelope. It is reset for each
						// certificate, so after parsing it holds the value from the last
						// certificate only.
						certificateType = new Byte(headerData[3]).intValue();
						break;
					case (PRODUCT_DESCRIPTION_TAG):
						break;
						
				   }
				} catch (IOException e) {
					System.out.println("error reading certificate tag and data");
					return FILE_READ_ERROR;
				}

			}

			try {
				// Otherwise read in the next tag, along with the 
				// length for that tag.
				headerTag = envelopeFileData.readInt();
				headerLength = envelopeFileData.readInt();
			} catch (IOException e) {
				System.out.println("read error when looking for next certificate");
				return FILE_READ_ERROR;
			}

			// Check if this is the end of the environment
			if (headerTag == END_ENVELOPE_TAG)
			{
				return 0;
			}

		}

		return INVALID_ENVELOPE_FILE_FORMAT;
	}



	/**
	 * This reads the "NWI:License" response file section. "Install Licenses Later" set to true
	 * skips everything. "Prompt" set to false loads licenses from "License File" with no panel.
	 * Otherwise, in non-silent mode, the license panel is added unless an existing license is
	 * found and skipping is chosen.
	 */
	public void registerPanels(PanelManager pm, int i, String nodeID)
	{
		gPM = pm;
		gIndex = i;
		gNodeID = nodeID;
		Driver driver = Driver.getInstance();

		// process response file
		ResponseFile response = driver.getResponseFile();
		if (response == null ) 
		{
			System.out.println("LicenseEnvelope.registerPanels() - response file is null");
			return;
		}

		// Get the install later flag from the response file
		String s_install_later = null;
		s_install_later = response.getString("NWI:License","Install Licenses Later");
		if (s_install_later != null)
		{
			if (s_install_later.equalsIgnoreCase("true"))
			{
			   	return;
			}
		}

		// If prompt is false in the response file, then
		// get the information from the response file
		String prompt = null;
		prompt = response.getString("NWI:License", "Prompt");

		if ( (prompt != null) && (prompt.equalsIgnoreCase("false")) )
		{
			// If user wants to search for existing MLA licenses, and
			// if one is found, skip over this panel when
			// auto_skip_if_license_found is set to true
			if ((searchForMLA() && (hasMLA() != null)) )
			{
				String s_skip = null;
				s_skip = response.getString("NWI:License", "Auto Skip If License Found");
				if (s_skip != null)
				{
					if ( s_skip.equalsIgnoreCase("true") )
					{
						return;
					}
				}
			}

			String licenseID = response.getString("NWI:License", "License File");

			if (licenseID != null)
			{
				// Make sure we start with a fresh vector of license
				// certificates for the found license files
				startingNewListOfFiles();

				if ( (licenseID.endsWith(".nlf")) || (licenseID.endsWith(".NLF"))
				   )
				{
					FileLocation fileLoc = new FileLocation(licenseID);
				
					// try to open the file
            					parseEnvelopeFile(fileLoc, null);
				} else {
					// look for license files only in the
					// root of the path, given in the response file
					String licenseRequired = null;
					licenseRequired = response.getString("NWI:License", "License Required");

					searchForEnvelopeFiles(pm, i, nodeID, licenseID, licenseRequired);
				}
			}

			// See if we have gotten the correct licenses for each product license
			if ( productLicenses != null )
			{
				// This runs whenever the vector exists, even when no license file was given; in
				// that case copyNICIFile receives null.
				for ( int j = 0; j < productLicenses.size(); j++ )
				{
					((ProductLicense)productLicenses.elementAt(j)).checkForNeededCertificates();
				}

				// Copy the NICI key to the system 
				copyNICIFile(licenseID);
			}

			return;
		}

		// At this point, we need to determine if we need to display the license UI

		// if the install requires a GUI then display the panel (unless
		// the autoskip is set and MLAs are found)
		if (!driver.getSilentMode())
		{
			// If user wants to search for existing MLA licenses, and
			// if one is found, display the license found message box,
			// and if user doesnt want to skip over this panel, then
			// drop down to couple the panel and display it.
			if ((searchForMLA() ) )
			{
				foundSCLLic = false;
				mlaContext = null;
				// Display pleasewait form
				PleaseWaitAction pw = new MyPleaseWait(this);

				try { 
					pw.performAction(mf.getMessage("LicenseEnvelope.SearchingForLicenses")); 
				} catch ( InstallRuntimeException e ) {
					mlaContext = null;
				} catch ( Exception e ) {
					mlaContext = null;
				}

				if ( (foundSCLLic == true) ||
				    (mlaContext != null) )
				{
					MessageBox message;

					String s_skip = null;
					s_skip = response.getString("NWI:License", "Auto Skip If License Found");
					if (s_skip != null)
					{	
						if (s_skip.equalsIgnoreCase("true"))
						{
							return;
						}
					}

					if ( foundSCLLic == true )
					{
						Object[] objs = new Object[1];
						objs[0] = response.getString("NWI:NDS", "Server Context");

						message = 
							new MessageBox(null, 
									   mf.getMessage("LicenseEnvelope.SCLLicenseFoundTitle"),
									   mf.getMessage("LicenseEnvelope.SCLLicenseFoundText", objs),
									   6,
									   1);
					} else {
						Object[] objs = new Object[1];
						objs[0] = mlaContext;

						message = 
							new MessageBox(null, 
									   mf.getMessage("LicenseEnvelope.MLALicenseFoundTitle"),
									   mf.getMessage("LicenseEnvelope.MLALicenseFoundText", objs),
									   6,
									   1);
					}
					int rc = message.display();
					message.dispose();

					// A result of 4 skips the license panel
					if ( rc == 4 )
					{
						return;
					}
				}
			} 

			// create a LicenseEnvelopeUI instance
			String displayName = driver.node.getDescriptiveName();

			ui = new LicenseEnvelopeUI(this, displayName, "license"+i);

			// Flag 2 is cleared on the panel before it is registered.
			ui.unSetDisplayFlags(2);

			pm.addPanel(nodeID, ui);
			}

		}	// end registerPanels()

	/**
	 * This is run by the please-wait dialog. The MLA search is made only when no server license
	 * was found, so at most one of the two results is set.
	 */
	private static class MyPleaseWait extends PleaseWaitAction {
		private final LicenseEnvelope envelope;

		public void action() throws Exception {
			envelope.foundSCLLic = envelope.hasSCL();
			if ( envelope.foundSCLLic != true )
				envelope.mlaContext = envelope.hasMLA();
		}

		MyPleaseWait(LicenseEnvelope envelope) {
			this.envelope = envelope;
		}
	}

	private void searchForEnvelopeFiles(PanelManager pm, int i, 
	   String nodeID, String location, String licenseRequired)
	{
		FileLocation fileLoc = new FileLocation(location);
		boolean okay = true;

                // For paths on A:, a native check that the disk is inserted runs first. If there
                // is no disk, listing is skipped and the empty-result handling below applies.
                if (location.startsWith("A:"))
                {
                        NINativeRoutines routines = new NINativeRoutines();
                        okay = routines.nativeDiskInserted(location);
                }

	 	// Try to list the files in the given location
		try
		{
			if ((okay == true) && fileLoc.isContainer(null))
			{
				// Parse each of the files to see if they are license files
				for (Enumeration files = fileLoc.list(); files.hasMoreElements();)
				{
					String filename = (String) files.nextElement();
					if ( (filename.endsWith(".nlf")) || (filename.endsWith(".NLF"))
					   )
					{
						// The file name is joined with a backslash, so this path form assumes
						// Windows separators.
						String nlfName = new String(location+"\\"+filename);
						System.out.println("parsing file "+nlfName);
						fileLoc = new FileLocation(nlfName);
						parseEnvelopeFile(fileLoc, null);
					}
				}
			}
		} catch (InstallException e) {
			System.out.println("LicenseEnvelopeUI.display: InstallException");
		}

		Vector productLicenses = getLicenses();
		// With no validated license and "License Required" true, the panel is forced in GUI mode.
		// In silent mode the install is ended with a runtime exception.
		if ( productLicenses == null || productLicenses.size() == 0 )
		{
			if ( licenseRequired != null && 
			     licenseRequired.equalsIgnoreCase("true") )
			{
				if (!Driver.getInstance().getSilentMode())
				{
					String displayName = 
						Driver.getInstance().node.getDescriptiveName();

            				ui = new LicenseEnvelopeUI(this, displayName, "license" + i);

					ui.unSetDisplayFlags(2);

					pm.addPanel(nodeID, ui);
				} else { // If we get here, then we have to exit the install
					throw new InstallRuntimeException(mf.getMessage("LicenseEnvelope.RequiredLicenseNotFound"));
				}
			}
		}
	}

	private byte[] readTagData(int length) throws IOException
	{
		// Data is copied in blocks of at most 8192 bytes, so a large length in the file does not
		// allocate the whole buffer up front. The method throws EOFException if the stream ends
		// before length bytes arrive.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] buf = new byte[8192];
		int remaining = length;
		while (remaining > 0)
		{
			// read may return fewer bytes than asked for, so the loop counts down what is still
			// owed rather than assuming one read is enough.
			int n = envelopeFileData.read(buf, 0, Math.min(buf.length, remaining));
			if (n < 0)
				throw new EOFException();
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	private void DisplayErrorMessages(int errorCode)
	{
		String err_msg = "null";
		String err_ttl = "null";
		String[] path = new String[1];
		String[] name = new String[3];

		// Set the message box title and message based on
		// the error result
		switch (errorCode)
		{
		case (FILE_OPEN_ERROR):
			err_ttl = new String("License.fileOpenErrorTitle");
			err_msg = new String("License.fileOpenErrorText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (FILE_READ_ERROR):
			err_ttl = new String("License.fileReadErrorTitle");
			err_msg = new String("License.fileReadErrorText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (INVALID_ENVELOPE_FILE_FORMAT):
			err_ttl = new String("License.invalidEnvelopeFileFormatTitle");
			err_msg = new String("License.invalidEnvelopeFileFormatText");
			path[0] = fileLocation.getPath();
			DisplayMessageWithParams(err_ttl, err_msg, path[0]);
			break;
		case (INVALID_CERTIFICATE_FORMAT):
			err_ttl = new String("License.invalidCertificateFormatTitle");
			err_msg = new String("License.invalidCertificateFormatText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (INVALID_ACTIVATION_KEY):
			err_ttl = new String("License.invalidActivationKeyTitle");
			err_msg = new String("License.invalidActivationKeyText");
			try {
				// parse returns the path parts, and the last part is the file name shown in the
				// message. On failure a single "unknown" stands in.
				name = fileLocation.parse();
			} catch (InstallException e) {
				name = new String[] { new String("unknown") };
			}
			DisplayMessageWithParams(err_ttl, err_msg, 
					name[name.length-1]);
			break;
		case (CERT_NODE_NOT_IN_SP_ERROR):
			err_ttl = new String("License.certNodeNotInSPTitle");
			err_msg = new String("License.certNodeNotInSPText");
			try {
				name = fileLocation.parse();
			} catch (InstallException e) {
				name = new String[] { new String("unknown") };
			}
			// This one profile node gets its own message and shows the file name instead of the
			// node name.
			if ( productName.equalsIgnoreCase("Novell:NLTKit:1.1.0") )
			{
				err_ttl = new String("LicenseEnvelope.UserAccessLicense");
				err_msg = new String("LicenseEnvelope.UserAccessLicenseErrText");
				DisplayMessageWithParams(err_ttl, err_msg,
					name[name.length-1]);
			} else
				DisplayMessageWithParams(err_ttl, err_msg,
					productName);
			break;
		case (ENVELOPE_FILE_NOT_FOUND):
			err_ttl = new String("License.envelopeFileNotFoundTitle");
			err_msg = new String("License.envelopeFileNotFoundText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (NODE_HAS_NO_LICENSE):
			err_ttl = new String("License.nodeHasNoLicenseTitle");
			err_msg = new String("License.nodeHasNoLicenseText");
			path[0] = fileLocation.getPath();
			DisplayMessageWithParams(err_ttl, err_msg, path[0]);
			break;
		case (INVALID_PATH):
			err_ttl = new String("License.pathErrorTitle");
			err_msg = new String("License.pathErrorText");
			path[0] = fileLocation.getPath();
			DisplayMessageWithParams(err_ttl, err_msg, path[0]);
			break;
		case (INVALID_FILE_ERROR):
			err_ttl = new String("License.fileErrorTitle");
			err_msg = new String("License.fileErrorText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (DB_ERROR):
			err_ttl = new String("License.spErrorTitle");
			err_msg = new String("License.spErrorText");
			DisplayMessage(err_ttl, err_msg);
			break;
		case (NO_CERTS_FOUND):
			err_ttl = new String("License.noCertFoundTitle");
			err_msg = new String("License.noCertFoundText");
			DisplayMessage(err_ttl, err_msg);
			break;
		default:
			break;
		}
	}

	/**
	 * With no frame, as in response-file runs, only the message key goes to the log, with no title
	 * or parameters.
	 */
	private void DisplayMessage(String msgtTitle, String msgText)
	{
		// Display the given message and message box title
		// in a message box
		if (theFrame != null)
		{
			new MessageBox(
				theFrame, mf.getMessage(msgtTitle), mf.getMessage(msgText));
		} else {
			// Look up the log file object
			InstallLog logFile = (Driver.getInstance()).getLogFile();

			// If there's a log file, write information into it 
			if ( logFile != null )
				logFile.writeLogFile(this, 1, 
						     1, 
						     3, msgText);
		}

		return;
	}

	private void DisplayMessageWithParams(String msgtTitle, String msgText, String path)
	{
		Object[] objs = new Object[1];
		objs[0] = path;

		// Display the given message and message box title
		// in a message box
		if (theFrame != null)
		{
			new MessageBox(
				theFrame, mf.getMessage(msgtTitle), mf.getMessage(msgText, objs));
		} else {
			// Look up the log file object
			InstallLog logFile = (Driver.getInstance()).getLogFile();

			// If there's a log file, write information into it 
			if ( logFile != null )
				logFile.writeLogFile(this, 1, 
						     1, 
						     3, msgText);
		}

		return;
	}

	/**
	 * This builds a JNDI environment for the NDS provider, with the tree name as the provider URL.
	 */
	private Hashtable getEnvironmentInstance(String sess) {
	
		Hashtable env = new Hashtable();

		env.put(
			Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.nds.naming.NdsInitialContextFactory");

		env.put(Context.PROVIDER_URL, sess);

		return env;
	}

	public boolean foundSCLLic;
	public PanelManager gPM;
	public int gIndex;
	public String gNodeID;


	/**
	 * The search applies only for an existing tree. A missing or true "New Tree" disables it, and
	 * it runs unless "Search For Existing License" is explicitly false.
	 */
	public boolean searchForMLA()
	{
		ResponseFile response = Driver.getInstance().getResponseFile();
		String newTree = response.getString("NWI:NDS", "New Tree");
		if ( (newTree == null) || 
		     (newTree.equalsIgnoreCase("true")) )
		{
			return false;
		}

		String verifyLicense = response.getString("NWI:License", "Search For Existing License");
		if ( (verifyLicense != null) &&
		     (verifyLicense.equalsIgnoreCase("false")) )
		{
			return false;
		}

		return true;
	}

	public String mlaContext = null;
	public String hasMLA()
	{
		// Query Novell+NetWare 5 Server+510 in order to look 
		// at MLAs
		String productName = "Novell+NetWare 5 Server+510";
		boolean foundMLA =false;
		String tempContext;

		ResponseFile response = Driver.getInstance().getResponseFile();

		String treeName = response.getString("NWI:NDS", "Tree Name");
		if ( treeName == null )
		{
			return null;
		}

		String context = response.getString("NWI:NDS", "Server Context");
		if ( context == null )
		{
			return null;
		}

		// A leading dot is stripped so that the indexOf(".") walk below never yields an empty
		// first segment.
		if (context.startsWith("."))
		{
			tempContext = new String(context.substring(1, context.length()));
		} else {
			tempContext = new String(context);
		}

		int index;

		// Check for user access licenses
		do
		{
			String prodContext = new String(productName+"."+tempContext); 

			try {
				System.out.println("hasMLA(): looking for mla certificates in tree "+treeName+" context = "+tempContext);
				Hashtable env = getEnvironmentInstance(treeName);
				Context ctx = new InitialDirContext(env);
			
				System.out.println("hasMLA(): looking up "+prodContext);

				DirContext dirCtx =
					(DirContext) ctx.lookup(prodContext);

				String filter = "(Object Class=NLS:License Certificate)"; 
				SearchControls cons = new SearchControls();

				// Return objects with retrieved NdsObject
				// and NLS:Common Certificate attribute
 				cons.setSearchScope (SearchControls.ONELEVEL_SCOPE);
				cons.setReturningObjFlag(true);

				String attrs[] = new String[] { "NLS:Common Certificate" };
				cons.setReturningAttributes(attrs);


				// Search relative to the context that was looked up
				System.out.println("hasMLA(): starting search");
				NamingEnumeration answer =
					dirCtx.search("", filter, cons);

				while (answer.hasMore()) 
				{
					SearchResult sr = (SearchResult)answer.next();
					NdsObject no = (NdsObject) sr.getObject();

					// for each attr of this object
					Attribute attr =
					   sr.getAttributes().get("NLS:Common Certificate");
					if ( attr == null )
					{
						System.out.println("hasMLA(): attr is null");
						continue;
					}
					else
						System.out.println("hasMLA(): Attribute ID: \""+attr.getID());

					NamingEnumeration values = attr.getAll();
					boolean found = false;
					byte[] certData = null;

					while (values.hasMore()) 
					{
						NdsOctetString os =
							(NdsOctetString)values.next();
						certData =
							os.getOctetString();

						// look for NLS_CERT_INT_SIG
						if (    (certData[0]  == (byte) 0x89) && 
							(certData[1]  == (byte) 0x41) && 
							(certData[2]  == (byte) 0x15) && 
							(certData[3]  == (byte) 0x49) && 
							(certData[4]  == (byte) 0x00) && 
							(certData[5]  == (byte) 0x00) && 
							(certData[6]  == (byte) 0x00) && 
							(certData[7]  == (byte) 0x00) && 
							(certData[8]  == (byte) 0x01) && 
							(certData[9]  == (byte) 0x00) && 
							(certData[10] == (byte) 0x00) && 
							(certData[11] == (byte) 0x00) && 
							(certData[12] == (byte) 0x07) && 
							(certData[13] == (byte) 0x1d) &&
							(certData[14] == (byte) 0xD2) && 
							(certData[15] == (byte) 0x2e) && 
							(certData[16] == (byte) 0x64) && 
							(certData[17] == (byte) 0x00) && 
							(certData[18] == (byte) 0x00) && 
							(certData[19] == (byte) 0x00) ) 
						{
							found = true;
							break;
						}
					}

					if (found == true)
					{
						// Extract the installed units tag data
						NLSCertificate cert = 
							new NLSCertificate( certData );
						long lsapiUnits = 
							Integer.parseInt(
							   ((Long)cert.getTagData(LSAPI_INSTALLED_UNITS_TAG)).toString());

						// A value of -1 in the installed-units tag is what marks the certificate
						// as a user access license here. Any other count leaves foundMLA false and
						// the search goes on.
						if (lsapiUnits == -1)
						{
							// found a user access license
							foundMLA = true;
							break;
						}
					} else {
						// The first search result that has the attribute but no matching value
						// ends the whole search with null, even while higher contexts are still
						// left to walk.
						return null;
					}
				} // End of while from answer lookup object
			} catch (NamingException e) {
  				System.out.println("Naming Exception in NLSLicense.hasMLA");
			}

			// Move up to the context after the first .
			index = tempContext.indexOf(".");
			if ( index != -1 && foundMLA == false )
			{
				tempContext = tempContext.substring(index+1,tempContext.length());
				System.out.println("hasMLA(): tempContext is now set to "+tempContext);
			}


		} while ( foundMLA == false && index != -1 );

		if ( foundMLA == true )   
			System.out.println("found MLA");
		else
			System.out.println("didnt find MLA");

		if ( foundMLA == false )
			tempContext = null;

		// This returns the context where the license was found, or null. Callers treat a non-null
		// result as found and use it as the message argument.
		return tempContext;
	}

	public boolean hasSCL()
	{
		ProductInfo product_info = new ProductInfo("Novell","NetWare 5 Server", "510");

		ResponseFile response = Driver.getInstance().getResponseFile();

		String treeName = response.getString("NWI:NDS", "Tree Name");
		if ( treeName == null )
			return false;

		String context = response.getString("NWI:NDS", "Server Context");
		if ( context == null )
			return false;

		String serverName = response.getString("NWI:File Server", "Servername");
		if ( serverName == null )
			return false;
	
		String prodContext = new String(product_info.fVendor+"+"+product_info.fProduct+"+"+product_info.fVersion); 

		// Add the full name
		if ( context.startsWith(".") )
			prodContext = new String(prodContext + context);
		else
			prodContext = new String(prodContext + "."+context);

		LicenseProvider provider_instance;

		try {
			// OS type 1 gets a license provider bound to a session on the named tree. Every other
			// type uses the default provider. Any failure here means no license was found, not an
			// error.
			if (Util.getOStype() == 1) 
			{
				SessionEnv env = new SessionEnv();
				env.put("com.novell.service.session.spi.InitialSessionFactory",
				"com.novell.service.session.nds.NDSInitialSessionFactory:" +
				"com.novell.service.session.bindery.BinderyInitialSessionFactory");

				Session session = SessionManagerFactory.getSessionManager(env);

				provider_instance = LicenseProvider.getLicenseProvider(
					session.getSessionTop(
					"com.novell.service.session.nds.NDSInitialSession").getSession(treeName));
			} else {
				provider_instance = LicenseProvider.getLicenseProvider();
			}
		} catch (Exception e) {
			System.out.println("LicenseEnvelope hasSCL(): exception getting license provider");
			return false;
		}

		System.out.println("hasSCL(): got license provider");

		try {
			System.out.println("hasSCL(): getting certificates in tree "+treeName+" context = "+prodContext);
			Hashtable env = getEnvironmentInstance(treeName);
	         	Context ctx = new InitialDirContext(env);

			// First look-up the context
			System.out.println("hasSCL() : looking up "+context);
			// The lookup uses prodContext, even though the debug line above prints context.
			DirContext dirCtx = (DirContext) ctx.lookup(prodContext);

			// Make sure the object class are NLS License Certificates
			String filter = "(Object Class=NLS:License Certificate)"; 
			SearchControls cons = new SearchControls();

			// Return the object with it's distinguished
			// name and no attributes
 			cons.setSearchScope (SearchControls.ONELEVEL_SCOPE);
			cons.setReturningObjFlag(true);

			// Don't return any attributes
			String attrs[] = new String[] { };
			cons.setReturningAttributes(attrs);

			// Start with no context at the relative context
			// that was just looked up to perform a search for 
			// certificates for that context
			System.out.println("hasSCL(): starting search");
			NamingEnumeration answer =
				dirCtx.search("", filter, cons);

			while (answer.hasMore())
			{
				SearchResult sr = (SearchResult) answer.next();
				NdsObject no = (NdsObject) sr.getObject();
				// Get the distinguished name of the license certificate
				String fullLicenseID = no.getDistinguishedName();

				if (fullLicenseID != null)
				{
					System.out.println("hasSCL(): fulllicenseID is "+fullLicenseID);
					// distinguished name returned will have the current
					// context as a prefix to the 
					// relative name of the license certificate object				
					String tempName;
					if ( fullLicenseID.startsWith(".") )
						tempName = fullLicenseID.substring(1,fullLicenseID.length());
					else
						tempName = new String(fullLicenseID);
					
					// This keeps only the leftmost name segment as the certificate's relative ID.
					// It assumes the distinguished name has at least one dot after the optional
					// leading dot; with none, indexOf returns -1 and substring throws.
					String licenseID = tempName.substring(0,tempName.indexOf("."));

					System.out.println("hasSCL(): licenseID = "+licenseID);
	
					// Get the license certificate from the SP
					System.out.println("hasSCL: getting cert - context is "+context);
					NLSCertificate cert = provider_instance.getCertificate(
						product_info, licenseID, context);
	
					if (cert == null)
					{
						System.out.println("hasSCL(): the cert is null");
						continue;
					}

					System.out.println("hasSCL(): getting tag data "+cert.toString());
					// get the servers to which this license is assigned
					String s = (String) cert.getTagData(NLS_FS_ASSIGNMENT);
					if ( s == null )
					{
						System.out.println("hasSCL(): tag data is null");
						continue;
					}

					System.out.println("hasSCL(): tag data = "+s);

					// check if we have a CN=, remove if necessary 
					if ( s.startsWith(".") )
						s = s.substring(1, s.length());
					if ( s.startsWith("CN=") )
						s = s.substring(3, s.length());
					System.out.println("hasSCL(): s = "+s);
					String serverAssignment = s;
					int index = serverAssignment.indexOf(".");
					if ( index != -1 )
						serverAssignment = serverAssignment.substring(0,index);
					System.out.println("hasSCL(): current server assignment = "+serverAssignment);
					System.out.println("hasSCL(): serverName is "+serverName);
					if ( serverAssignment.equalsIgnoreCase(serverName) )
					{
						return true;
					}
				}
			}
		} catch ( NamingException e ) {
  			System.out.println("Naming Exception in LicenseEnvelope.hasSCL()");
		}

		return false;
	}

	LicenseEnvelopeUI ui;

	// Copies the first NICI key found in the given directory
	public boolean copyNICIFile(String key)
	{
		// Open the path given which can either be a directory or a file
		FileLocation fileLoc = new FileLocation(key);
		System.out.println("LicenceEnvelopeUI copyNICIFile");
		String message = new String("");
		String lookingForFile = new String("");
		boolean failure = false;

		try {
			// Check if the path is a file
			if ( fileLoc.fileExists(null) )
			{
				System.out.println("This is a file: "+fileLoc.getPath());
				fileLoc.remove();
			}
	
			// The remaining path must be a directory
			if ( !fileLoc.isContainer(null) )
			{	
				System.out.println("This is not a file or directory: "+fileLoc.getPath());
				throw new InstallException("Can't find file or directory"); 
			}
			else
			{
				System.out.println("This is a directory: "+fileLoc.getPath());
				// Go through the list of files in that
				// directory to find the first .nfk file
				for (Enumeration files = fileLoc.list(); files.hasMoreElements();)
				{
					String filename = files.nextElement().toString();
					System.out.println("This is a file in the directory: "+filename);
 				  	if ( (filename.endsWith(".nfk")) || 
					    (filename.endsWith(".NFK")) ) 
					{
						lookingForFile = new String(filename);
						System.out.println("This an NFK file!");
						break;
					}
				}
	
				// Check if the file exists
				if ( (fileLoc.isContainer(lookingForFile)) || 
					(!fileLoc.fileExists(lookingForFile)) )
				{	
					System.out.println("This isn't a file: "+fileLoc.getPath()+" "+lookingForFile);
					throw new java.io.IOException("Can't find first file in directory"); 
				}

				System.out.println("This the first file: "+fileLoc.getPath()+" "+lookingForFile);
			}

			// Now that we have a valid file, copy it 
			CopyEngine copy = new CopyEngine();
			ToolKit toolKit = new ToolKit();
			System.out.println("Filename: "+lookingForFile+" path: "+fileLoc.getPath()+" "+toolKit.getNITargetPath());
			// The key file is copied into the target path returned by the toolkit, under the label
			// "NICIFK". Any failure is only printed, and false is returned.
			copy.copy(fileLoc, 
					new FileLocation(
					toolKit.getNITargetPath()),
					lookingForFile,
					"NICIFK");

		} catch ( java.io.IOException e ) {
			failure = true;
			message = e.getMessage();
		} catch ( InstallException e ) {
			failure = true;
			message = e.getMessage();
		}

		if ( failure == true )
		{
			System.out.println("IOException thrown:"+message);
			return false;
		}

		return true;
	}
}
