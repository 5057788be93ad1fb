package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

/**
	Utility methods used by PKI snapin.
*/
public class PKIUtil 
{
	//Turn debug on/off here.
	static private boolean debug = false;

	/**
	 * Attribute name used both to read and to write a user's e-mail address, so the two stay in
	 * step.
	 */
	static private final String EMAIL_ADDRESS = "Internet EMail Address";
	   
	/**
		Looks up the rights of the current user and returns a boolean which indicates whether the 
		current user can sign certificates using the specified Certificate Server.
	
		@param shell Shell object for this snapin.
		@param caDN Key CA dn.
	*/
	public static boolean CanCASignForCurrentUser(Shell shell, String caDN)
	{

		boolean canSign = false;
		
		// The first current selection wins; the tree selection is only the fallback when nothing
		// is selected.
		ObjectEntryCollection oec = shell.getCurrentSelections();
		ObjectEntry oe;
		if (oec.hasNoElements())
		{
			//no object
			oe = shell.getTreeSelection();
		}
		else
		{
			//read in the object
			oe = oec.getFirstElement();		
		}
		
		if (null != oe)
		{
			//get the cast for NDS
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			//get the complete ca objectEntry
			ObjectEntry caOE;
			ObjectEntry currentUser;
			try
			{
				//strip off the first and last characters if the name starts with "."
				String tree_name = oe.getRoot().getName();
				// A root name of the form ".TREE." loses both outer characters, giving "TREE",
				// before it is joined as "TREE/" + caDN.
				if (tree_name.charAt(0) == '.')
				{
					tree_name = tree_name.substring(1, tree_name.length()-1);
				}
						
				caOE = ns.getObjectEntry(tree_name + '/' + caDN);
	
				// Rights are checked for the identity authenticated against this object's tree,
				// not for the selected object.
				currentUser = ns.getAuthenticatedIdentity(oe); 
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canSign;
			}
		
			//for the attribute request array of 1
			String[] privateKeyAttribute = new String[1];
			// Signing is gated on the CA's private key attribute alone.
			privateKeyAttribute[0] = "NDSPKI:Private Key";		
		
			Rights[] rights;
		
			try
			{
				rights = ns.getPropertyEffectiveRights(caOE, currentUser, privateKeyAttribute);
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canSign;			
			}
				
			//Right only needs to be read to sign
			if (rights[0].hasReadRights()) {
				canSign = true;
			}
		}
	    return canSign;
	}
	
	/**
		Looks up the rights of the current user and returns a boolean which indicates whether the 
		user running snapin has appropriate rights to import certificates into the specified object.

		@param shell Shell object for this snapin.
		@param oe ObjectEntry of the object in question.
	*/
	public static boolean CanImportCertificates(Shell shell, ObjectEntry oe)
	{		
		boolean canWrite = false; 
		if (null != oe)
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			ObjectEntry currentUser;
			try
			{
				currentUser = ns.getAuthenticatedIdentity(oe);
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canWrite;			
			}
			
			//for the attribute request array of 1
			String[] publicKeyCertificateAttribute = new String[1];
			publicKeyCertificateAttribute[0] = "NDSPKI:Public Key Certificate";

			Rights[] rights;
	
			try
			{
				rights = ns.getPropertyEffectiveRights(oe, currentUser, publicKeyCertificateAttribute);
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canWrite;			
			}
		
			//Write right is needed to import
			if (rights[0].hasWriteRights()) {
				canWrite = true;
			}
		}
		return canWrite;
	}
	
	/**
		Looks up the rights of the current user and returns a boolean which defines whether the 
		user running snapin has appropriate rights to view a Host Certificate Server's 
		"details" in ConsoleOne's details page.

		@param shell Shell object for this snapin.
		@param oe ObjectEntry of the object in question.
	*/
	public static boolean CanViewSecObjDetails(Shell shell, ObjectEntry oe)
	{		
		boolean canView = false; 
		if (null != oe)
		{
			//get the cast for NDS
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			ObjectEntry currentUser;
			try
			{
				currentUser = ns.getAuthenticatedIdentity(oe); 
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canView;
			}
		
			//for the attribute request array of 1
			String[] hostServerAttribute = new String[1];
			hostServerAttribute[0] = "Host Server";		
			
			Rights[] rights;
		
			try
			{
				rights = ns.getPropertyEffectiveRights(oe, currentUser, hostServerAttribute);
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
				return canView;			
			}
				
			//Right only needs to be read to view
			if (rights[0].hasReadRights()) {
				canView = true;
			}
		}
		return canView;
	}
		
	/**
		Deletes the specified object, reporting failures to the user.
		@param oe ObjectEntry of object to be deleted
		@param shell Current Shell object
		@return error code
	*/
	public static int PKIDeleteObject(ObjectEntry oe, Shell shell) 
	{
		try
		{
			AdminNamespace ns = (AdminNamespace)oe.getObjectType().getNamespace();
			ns.delete(oe);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox  nbox = new NSPIExceptionMsgBox(shell,e);
			nbox.setVisible(true);	
			return -1;
		}
		catch (SnapinVetoException e)
		{
			// A veto gets its own message naming the object, apart from directory errors.
			String message = MessageFormat.format(pki.getString("DELETE_OBJECT_VETOED_ERROR_MSG"),oe.getName()); 
			NMsgBox box = new NMsgBox(shell.getShellFrame(),pki.getString("DELETE_OBJECT_ERROR_TITLE"),message,2);  
			box.setVisible(true);
			return -1;
		}
	    return 0;
	}
	

	/**
		Look up a tree CA's server name.
		@param shell Current Shell object
		@param treeCADN Name of TreeCA
		@return server name;
	*/
	public static String findTreeCAServer(Shell shell, String treeCADN)
	{
		//the tree selection is only used to reach the namespace and tree root
		ObjectEntry oe = shell.getTreeSelection();
		
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			
		try
		{
			//strip off the first and last characters if the name starts with "."
			String tree_name = oe.getRoot().getName();
			// Same ".TREE." to "TREE" trimming as in CanCASignForCurrentUser, so both build the CA
			// path the same way.
			if (tree_name.charAt(0) == '.')
			{
				tree_name = tree_name.substring(1, tree_name.length()-1);
			}
			oe = ns.getObjectEntry(tree_name + '/' + treeCADN);
		
			try
			{
				NSObject nsObj = ns.getDetails(oe);
				NDSObjectAttribute hostServerAttrib = (NDSObjectAttribute)nsObj.getAttribute("Host Server");
		
				if (null != hostServerAttrib)
				{
					Enumeration comp = hostServerAttrib.getValueComponents();
					if (comp.hasMoreElements())
					{
						ValueComponent vc = (ValueComponent)comp.nextElement();
						// Only the first value counts; any further host server values are ignored.
						return vc.toString();
					}
				}
				else if (debug) 
				{
					System.out.println("Invalid host server attribute");
				}
			}
			catch (SPIException e)
			{
				NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
					3, null, null);
				msg.show();
			}		
			
		}
		catch (SPIException e)
		{
			NMsgBox msg =  new NMsgBox(shell.getShellFrame(), pki.getString("NDS_ERROR_TITLE"),  pki.getString("NDS_ERROR_MSG"), 
				3, null, null);
			msg.show();
		}
		return "";
	}
	
	/**
		Extracts and returns an e-mail address from a specified user NSObject.
		@param nsObj NSObject containing the information on a user.
		@return The e-mail address for the user
	*/
	public static String ndsLookupEMailAddress(NSObject nsObj)
	{
	
		if (debug) {		
			System.out.println("NSObject references the object " + nsObj.getObjectEntry().getFullName());		
		}
		NDSObjectAttribute eMailAddressAttrib = (NDSObjectAttribute)nsObj.getAttribute(EMAIL_ADDRESS);
	
		if (null != eMailAddressAttrib) {
			Enumeration comp = eMailAddressAttrib.getValueComponents();
			if (comp.hasMoreElements()) {
				if (debug) {
					System.out.println("Found user's email address = " + eMailAddressAttrib.toString());
				}
				// The attribute's own string form is returned, not a single value component.
				return eMailAddressAttrib.toString();
			}
			else {
				if (debug) {
				System.out.println("User's e-mail address attribute is empty.");
				}
				return "";
			}
		}
		else {
			if (debug) {
				System.out.println("User does not have an associated e-mail address");
			}
			return "";				
		}
	
	}


	/**
		Removes tree CA portion of a string and returns only the tree name in String format
		@param treeString String containing a tree CA name
		@return tree name in String format
	*/
	public static String parseTreeNameFromString(String treeString) {
	
		int slashLoc = treeString.indexOf("/"); // get location of /	
		return treeString.substring(slashLoc + 1); // skip over /
	
	}

	/**
		Prepares a value trimmed up for use by PKI: drops the first line and the footer,
		ends each line with CR LF and appends a null terminator.
	*/
	public static String preProcessBase64(String cert, JFrame frame, String footer)
	{
		// The first readLine below discards the header line before the loop starts.
		BufferedReader reader = new BufferedReader(new StringReader(cert));
		String csrLine = new String();
		String csrText = new String();
		
		try 
		{
			csrLine = reader.readLine();
			// Every line equal to the footer is dropped, wherever it sits; "HDR\nAAA\nBBB\nFTR"
			// with footer "FTR" gives "AAA\r\nBBB\r\n\0".
			while ( ( (csrLine = reader.readLine() ) != null) && (csrLine != null) )
			{
				if (!csrLine.equals(footer))
				{
					//exclude the footer
					csrText += csrLine + '\r' + '\n';
				}
			}
			// The terminator is appended even for empty input, so the result is at least "\0".
			csrText += '\0';
		}
		catch (IOException e)
		{}
		return csrText;
	}

	/**
		Get and set data model according to a tree or host CA.
	*/
	public static int setCADataFromPing(int nPingFlag, CertDataModel dataModel, String server, int defaultValidYears)
		{
			// The signing CA is stored before the ping, because the server time query below reads
			// it back from the model.
			dataModel.setSigningCADN(server);
			int ret = 0;
			
			if (debug) System.out.println("server = " +  server);
		
			dataModel.getShell();

			if (debug) System.out.println("About to ping server " + server + " with pingFlag = " + nPingFlag);
	
			ret = PKIWrap.GetServerInfo(server, nPingFlag);
	
			if (ret == 0) 
			{
				int keyType = PKIWrap.KeyGenAlgs();
				dataModel.setKeyType(keyType);
		
				Integer maxSigningKeySize = new Integer(0);
				int error = 0;
		
				ret = PKIWrap.GetMaxSigningKeySize(keyType, maxSigningKeySize);
				if (ret != 0) {
					error = ret;
				}
				else {
					dataModel.setMaxSigningKeySize(maxSigningKeySize);
					if (debug) System.out.println("Max signing key size is " + maxSigningKeySize);
				}
		
				// Flag 1 fetches only the signing key size; any other flag also fetches both
				// encryption key sizes.
				if (nPingFlag != 1 ) {
	
					Integer maxKeyEncryptKeySize = new Integer(0);		
					Integer maxDataEncryptKeySize = new Integer(0);		

					ret = PKIWrap.GetMaxKeyEncryptKeySize(keyType, maxKeyEncryptKeySize);
					if (ret != 0) {
						error = ret;
					}
					else {
						dataModel.setMaxKeyEncryptKeySize(maxKeyEncryptKeySize);
						if (debug) System.out.println("Max key encrypt key size is " + maxKeyEncryptKeySize);
					}
			
					ret = PKIWrap.GetMaxDataEncryptKeySize(keyType, maxDataEncryptKeySize);
					if (ret != 0) {
						error = ret;
					}
					else {
						if (debug) System.out.println("Max data encrypt key size is " + maxDataEncryptKeySize);
						dataModel.setMaxDataEncryptKeySize(maxDataEncryptKeySize);
					}
				}
		
				// Every lookup runs before this check, so one failure does not hide the others,
				// but only the last code is reported.
				if (error != 0) {
					return error;
				}
		
				int signingAlgorithms = PKIWrap.SignAlgs();
				
				// Preference order is bit 4, then bit 2, with 1 as the fallback when neither bit
				// is set.
				if ((signingAlgorithms & 4) ==  4) {
					dataModel.setSignAlgorithm(4);
				}
				else if ((signingAlgorithms & 2) ==  2) {
					dataModel.setSignAlgorithm(2);
				}
				else {
					dataModel.setSignAlgorithm(1);
				}
		
		
				dataModel.setCAValidFrom(PKIWrap.MinValidFromTime());
				dataModel.setCAValidTo(PKIWrap.MaxValidToTime());
	
				
				// The default validity dates for a certificate will be the
				// current system time.  However if the time is beyond
				//  what the certificate server has specified, we'll use the 
				// server's certificate valid from date.
				GregorianCalendar certValidFrom = new GregorianCalendar();
	
				Integer currentTime = new Integer(0);
				// Server times are in seconds and Java dates in milliseconds, hence the factor of
				// 1000 both ways.
				int result = PKIWrap.GetServerUTCTime(dataModel.getSigningCADN(), currentTime);
				if (result == 0) {
					certValidFrom.setTime(new Date(currentTime.longValue()*1000));
				}
				else {
					//if we can't get the time from the server
					long time = Math.max(dataModel.getCAValidFrom()*1000, certValidFrom.getTime().getTime());
					certValidFrom.setTime(new Date(time));
				} 
	
				// remove seconds
				certValidFrom.set(Calendar.SECOND, 0);						
				// this is measured in seconds
				dataModel.setCertValidFrom(certValidFrom.getTime().getTime()/1000);
		
				// now set the end date
				GregorianCalendar certValidTo = new GregorianCalendar();
				certValidTo.setTime(certValidFrom.getTime());
				// Start plus defaultValidYears on the same day and time, e.g. 2 years from the
				// start moment.
				certValidTo.set(Calendar.YEAR, certValidFrom.get(Calendar.YEAR)+defaultValidYears);
		
				// We'll need to check if is larger than the CA Server cert's valid to date.
				if ((certValidTo.getTime().getTime()/1000) > dataModel.getCAValidTo()) {

					// The end date is clamped so a certificate never outlives its signing CA's
					// valid-to time.
					certValidTo.setTime(new Date(dataModel.getCAValidTo()*1000));
		
				}

				// this is measured in seconds
				dataModel.setCertValidTo(certValidTo.getTime().getTime()/1000);

				if (debug) 
				{
					System.out.println("CA Valid To = " + new Date(dataModel.getCAValidTo() * 1000));
					System.out.println("Cert Valid To = " + new Date(dataModel.getCertValidTo() * 1000));
				}
			}	
			else
			{
				if (debug) System.out.println("SetDataFromPing failed!");
			}		
			return ret;
		}

	/**
		Adds e-mail address to user object.
		@param emailName String representation of e-mail address to be added.
		@param nsObj User object namespace object used to perform and NDS update
		@param frame Current frame.
	*/
	public static void setEmailAddress(String emailName, NSObject nsObj, Frame frame) 
	{

		// Only writes when the lookup found no address; an existing one is never overwritten.
		if (ndsLookupEMailAddress(nsObj) == "")
		{ 
			// an e-mail address was not found so set it
			try 
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, EMAIL_ADDRESS);
				NDSObjectAttribute attrib = new NDSObjectAttribute(def);
				
				// The address is stored as a case-insensitive string value.
				ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(emailName);
				attrib.addComponent(vc);
		
				// The attribute is added locally first; nothing reaches the directory until update
				// runs.
				nsObj.addAttribute(attrib);
				ns.update(nsObj);
			} 
			catch (ComponentCreationException e)
			{
				if (debug) 
					System.out.println("ComponentCreationException in setEmailAddress().");
				
				NMsgBox msg =  new NMsgBox(frame, pki.getString("EMAIL_ADDRESS_WRITE_ERROR_TITLE"), 
					pki.getString("EMAIL_ADDRESS_WRITE_ERROR_MSG"), 3, null, null);				
				msg.show();
				return;
			}
			catch (NamespaceException e)
			{
				if (debug) 
					System.out.println("NamespaceException in setEmailAddress().");
				
				NMsgBox msg =  new NMsgBox(frame, pki.getString("EMAIL_ADDRESS_WRITE_ERROR_TITLE"),
					 pki.getString("EMAIL_ADDRESS_WRITE_ERROR_MSG"), 3, null, null);		
				msg.show();
				return;
			}
			catch (SPIException e)
			{
				if (debug) 
					System.out.println("SPIException in setEmailAddress().");
				
				NMsgBox msg =  new NMsgBox(frame, pki.getString("EMAIL_ADDRESS_WRITE_ERROR_TITLE"), 
					pki.getString("EMAIL_ADDRESS_WRITE_ERROR_MSG"), 3, null, null);				
				msg.show();
				return;
			}
			catch (SnapinVetoException e)
			{
				if (debug) 
					System.out.println("SnapinVetoException in setEmailAddress().");

				NMsgBox msg =  new NMsgBox(frame, pki.getString("EMAIL_ADDRESS_WRITE_ERROR_TITLE"), 
					pki.getString("EMAIL_ADDRESS_WRITE_ERROR_MSG"), 3, null, null);				
				msg.show();
				return;
			}				
		}
	}
	
	/**
		Pings the server and stores its key type and maximum key sizes in the data model.
		@return error code of the failed ping or of the last failed key size lookup, or 0
	*/
	public static int setKeyInfoFromPing(String server, CertDataModel dataModel)
	{

		int error = 0;
		int nPingFlag = 3;
		dataModel.getShell();
	
		if (debug) System.out.println("About to ping server " + server + " for key sizes with pingFlag = " + nPingFlag);
	
		int ret = PKIWrap.GetServerInfo(server, nPingFlag);
	
		if (ret == 0) {
			int keyType = PKIWrap.KeyGenAlgs();
			dataModel.setKeyType(keyType);
			
			Integer maxSigningKeySize = new Integer(0);
			Integer maxKeyEncryptKeySize = new Integer(0);
			Integer maxDataEncryptKeySize = new Integer(0);
			
			ret = PKIWrap.GetMaxSigningKeySize(keyType, maxSigningKeySize);
			if (ret != 0) {
				error = ret;
			}
			else {
				dataModel.setMaxSigningKeySize(maxSigningKeySize);
				if (debug) System.out.println("Max signing key size is " + maxSigningKeySize);
			}
		
			ret = PKIWrap.GetMaxKeyEncryptKeySize(keyType, maxKeyEncryptKeySize);
			if (ret != 0) {
				error = ret;
			}
			else {
				dataModel.setMaxKeyEncryptKeySize(maxKeyEncryptKeySize);
				if (debug) System.out.println("Max key encrypt key size is " + maxKeyEncryptKeySize);
			}
			
			ret = PKIWrap.GetMaxDataEncryptKeySize(keyType, maxDataEncryptKeySize);
			if (ret != 0) {
				error = ret;
			}
			else {
				if (debug) System.out.println("Max data encrypt key size is " + maxDataEncryptKeySize);
				dataModel.setMaxDataEncryptKeySize(maxDataEncryptKeySize);
			}
		}
		
		// A failed ping returns its own code; otherwise only key size failures set error.
		if (error == 0) {
			error = ret;
		}
		return error;
	}
	
	 /**
		Populate dataModel values with the default values for initializing CertDMWizardModel.	
		@param nPingFlag ping flag passed to the server query.
		@param dataModel object
		@param server A CA string
		@param defaultValidYears Number of years before certificate expires
	 */

	public static int setOnlyCADataFromPing(int nPingFlag, CertDataModel dataModel, String server, int defaultValidYears)
	{
		dataModel.getShell();

		if (debug) System.out.println("About to ping server " + server + " with pingFlag = " + nPingFlag);

		int ret = PKIWrap.GetServerInfo(server, nPingFlag);
	
		if (ret == 0) 
		{
			int signingAlgorithms = PKIWrap.SignAlgs();
			
			if ((signingAlgorithms & 4) ==  4) {
				dataModel.setSignAlgorithm(4);
			}
			else if ((signingAlgorithms & 2) ==  2) {
				dataModel.setSignAlgorithm(2);
			}
			else {
				dataModel.setSignAlgorithm(1);
			}
	
	
			dataModel.setCAValidFrom(PKIWrap.MinValidFromTime());
			dataModel.setCAValidTo(PKIWrap.MaxValidToTime());
	
			
			// The default validity dates for a certificate will be the
			// current system time.  However if the time is beyond
			//  what the certificate server has specified, we'll use the 
			// server's certificate valid from date.
			GregorianCalendar certValidFrom = new GregorianCalendar();

			Integer currentTime = new Integer(0);
			int result = PKIWrap.GetServerUTCTime(dataModel.getSigningCADN(), currentTime);
			if (result == 0) {
				certValidFrom.setTime(new Date(currentTime.longValue()*1000));
			}
			else {
				//if we can't get the time from the server
				long time = Math.max(dataModel.getCAValidFrom()*1000, certValidFrom.getTime().getTime());
				certValidFrom.setTime(new Date(time));
			} 

			// remove seconds
			certValidFrom.set(Calendar.SECOND, 0);						
			// this is measured in seconds
			dataModel.setCertValidFrom(certValidFrom.getTime().getTime()/1000);
	
			// now set the end date
			GregorianCalendar certValidTo = new GregorianCalendar();
			certValidTo.setTime(certValidFrom.getTime());
			certValidTo.set(Calendar.YEAR, certValidFrom.get(Calendar.YEAR)+defaultValidYears);
	
			// We'll need to check if is larger than the CA Server cert's valid to date.
			if ((certValidTo.getTime().getTime()/1000) > dataModel.getCAValidTo()) {

				certValidTo.setTime(new Date(dataModel.getCAValidTo()*1000));
	
			}

			// this is measured in seconds
			dataModel.setCertValidTo(certValidTo.getTime().getTime()/1000);

			if (debug) 
			{
				System.out.println("CA Valid To = " + new Date(dataModel.getCAValidTo() * 1000));
				System.out.println("Cert Valid To = " + new Date(dataModel.getCertValidTo() * 1000));
			}
		}				
		return ret;
	}

	/**
		Translates the error codes used during processing into user strings.
		@param error Integer error code.
	*/
	public static String translateErrorMessage(int error)
	{
	
		String errorMessage = new String();
	
		switch (error) 
		{
		case -1266:
		case -1265:
		case -1264:
		case -1263:
		case -1262:
		case -1261:
		case -1260:
		case -1259:
		case -1258:
		case -1257:
		case -1256:
		case -1255:
		case -1254:
		case -1253:
		case -1252:
		case -1251:
		case -1249:
		case -1248:
		case -1247:
		case -1246:
		case -1244:
		case -1243:
		case -1242:
		case -1241:
		case -1240:
		case -1239:
		case -1238:
		case -1237:
		case -1236:
		case -1235:
		case -1234:
		case -1233:
		case -1232:
		case -1231:
		case -1230:
		case -1229:
		case -1228:
		case -1227:
		case -1226:
		case -1225:
		case -1224:
		case -1223:
		case -1222:
		case -1221:
		case -1220:
		case -1219:
		case -1218:
		case -1217:
		case -1216:
		case -1215:
		case -1214:
		case -1213:
		case -1212:
		case -1211:
		case -1210:
		case -1209:
		case -1208:
		case -1207:
		case -1206:
		case -1205:
		case -1204:
		case -1203:
		case -1202:
		case -1201:
		{
			
			// Negating the code turns it into the positive suffix of the resource key.
			errorMessage = pki.getString("PKI_ERROR_MSG_" + (error * -1));
			break;
		}
		default:
			errorMessage = "";
		}
	
		return errorMessage;
	}
}
