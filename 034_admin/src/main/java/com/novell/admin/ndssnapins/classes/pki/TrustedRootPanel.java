package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Property Page for Trusted Root Certficiate object.
 */
public final class TrustedRootPanel extends AdminPage implements ActionListener 
{
	private NSObject nsObj;
	private ObjectEntry oe; 
	private NDSNamespace ns;
	private String objName; // for CertReplace
	private Rights rights[];
	private JFrame frame;
	
	private boolean debug = false;
	private boolean paintedOnce = false;
	private NDSObjectAttribute certAttrib = null;
	private static  String module = "TrustedRootPanel";
	
	private byte[] cert; // This contains the decoded cert

	/* Data Panel */
	private NTextField certStatusTF;
	private NTextField subjectNameTF;		// disabled
	private NTextField issuerNameTF;
	private NTextField effectiveDateTF;		// disabled
	private NTextField expirationDateTF;	// disabled
	

	/* Buttons Panel */
	private JButton exportButton;
	private JButton replaceButton;
	private JButton detailsButton;
	
	/**
	 * Constructor. 
	 * @param snapinInfo The snapin information to initialize a panel with.
	 * @param snapin The owning snapin.
	 * @param obj NSObject
	 */
	public TrustedRootPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) 
	{
		super ( snapinInfo, snapin, obj );
		if (debug)
			System.out.println("TrustedRootPanel::TrustedRootPanel()");

		nsObj = obj;

		oe = nsObj.getObjectEntry(); 
		ns = (NDSNamespace)oe.getObjectType().getNamespace();

		String tree = oe.getRoot().getName();
		String COobjName;

		oe = nsObj.getObjectEntry(); // Retrive ObjectEntry Object from the NSObject
		COobjName = oe.getFullName();

		// A slash at index 0 falls through to the else branch. In that branch indexOf(tree) must
		// find the tree name in the full name, or substring gets -1 and throws.
		int slashLoc = COobjName.indexOf('/');

		// To read the object names if objName = .cn.o
		if (slashLoc > 0) {
			objName = COobjName.substring(slashLoc+1);
		} else {
			objName = COobjName.substring(0, COobjName.indexOf(tree));
			// In the form without a slash, the tree name is wrapped in one delimiter character on
			// each side, and this strips them. For example, a six-character tree name keeps its
			// characters 1 to 4.
			tree = tree.substring(1, tree.length()-1);
		}

		// The frame is cached so that the replace flow's Base64 preprocessing and its error box
		// have a parent window.
		frame= super.shell.getShellFrame();

		setLayout ( new BorderLayout ( ) );
		return;
	}

	/**
	 * Function that is called by the panel when a button is pushed. Of the
	 * three buttons in this panel.
	 * @param event ActionEvent
	 */
	public void actionPerformed(ActionEvent event) 
	{
		if (event.getSource() == exportButton) {
			exportPressed();
		} else
		if (event.getSource() == replaceButton) {
			replacePressed();
		} else
		if (event.getSource() == detailsButton) {
			detailsPressed();
		}
		fixFocus();
		return;
	}
	
	/** 
	 * This function is used to see if there is any security preventing the
	 * user from seeing this page or if there is any error creating the page.
	 * Throw an SPIException if any error.
	 */
	protected void checkRights () throws SPIException
	{
		if (debug) {
			System.out.println("TrustedRootPanel::checkRights() called");
		}

	    // This shadows the field of the same name. Rights are computed only for the attributes
	    // this page handles, so the list returned by getHandledAttributeNames must include every
	    // attribute the page reads or writes.
	    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	    ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
	    // This is done for NDS
	    rights = ns.getPropertyEffectiveRights ( oe, currentUser,getHandledAttributeNames() );
	}

	/**
	 * This function creates an creates the attribute with a new CI String value.
	 * @param attrName Name of the Attribute.
	 * @param value String that replaces the oldvalue.
	 */
	private void createCIStringAttribute(String attrName, String value)
	{
		NDSAttributeDefinition def;
		NDSObjectAttribute attrib;
		ValueComponent vc = null;

		try 
		{
			// The definition is fetched from the namespace so that a new attribute can be built
			// when the object does not yet hold one.
			def = (NDSAttributeDefinition)(Object)ns.getAttributeDefinition(oe, attrName);
			attrib = new NDSObjectAttribute(def);
			vc = NDSSyntax.SYN_CI_STRING.createValueComponent(value);
			// The new attribute is attached to nsObj so that it is sent with the next update. An
			// SPIException is swallowed, leaving nothing created.
			attrib.addComponent(vc);
			nsObj.addAttribute(attrib);
		}
		catch(ComponentCreationException e)
		{
			// Component-creation failures map to AdminError code 3 and namespace failures to code
			// 2. replaceCIStringAttribute and updateTRCObjectContents use the same codes.
			throw new AdminError(3, module);
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, module);		  
		}
		catch(SPIException e){}		
		return;
	}
	
	/** 
	 * This function is responsible for first decoding the certificate and then displaying
	 * all the information environ the certificate in the window.
	 * 
	 * Information that is retrieved from the certificate decode is :
	 * - Subject Name
	 * - Issuer Name
	 * - Effective Date
	 * - Expiration Date 
	 */
	public void decodeCertAndFillDataValues() 
	{
		NMsgBox msg;	
		int max;
		int height; 	
		
		// A zero-length cert is shown as absent rather than passed to the decoder; a null cert
		// never reaches here from readData, which checks it first.
		if (cert.length == 0) {
			certStatusTF.setText(pki.getString("CERTIFICATE_ABSENT"));
			subjectNameTF.setText("");
			issuerNameTF.setText("");
			effectiveDateTF.setText("");
			expirationDateTF.setText("");
			return;
		}

		// Now decode the certificate obtained from the attribute using certDecode.
		if (NX509Cert.Decode(cert, cert.length) == 0) 
		{
			certStatusTF.setText(pki.getString("CERTIFICATE_PRESENT"));

			// Extract the subject name from the decoded certificate.
			// -------------------------------------------------------------------//
			// Set the Sort and Preffered sizes for subject name that is displayed. //
			// -------------------------------------------------------------------//
			max = ((Integer)pki.getObject("PUBLIC_KEY_MAX_FIELD_WIDTH")).intValue();
			height = ((Integer)pki.getObject("PUBLIC_KEY_FIELD_HEIGHT")).intValue();
			// A throwaway field measures the text's natural width. The visible field is then
			// capped at PUBLIC_KEY_MAX_FIELD_WIDTH, so long distinguished names do not widen the
			// panel.
			NTextField text = new NTextField(NX509Cert.GetSubjectName());
			
			subjectNameTF.setSize (new Dimension(Math.min(max, text.getPreferredSize().width), height));
			subjectNameTF.setText(text.getText());		

			subjectNameTF.setPreferredSize(new Dimension(Math.min(max, subjectNameTF.getPreferredSize().width), height));

			// Extract the Issuer name from the decoded certificate.
			// -------------------------------------------------------------------//
			// Set the Sort and Preffered sizes for Issuer name that is displayed. //
			// -------------------------------------------------------------------//
			text = new NTextField(NX509Cert.GetIssuerName());		
			issuerNameTF.setSize (new Dimension(Math.min(max, text.getPreferredSize().width), height));
			issuerNameTF.setText(text.getText());

			issuerNameTF.setPreferredSize(new Dimension(Math.min(max, issuerNameTF.getPreferredSize().width), height));

			DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);	
			GregorianCalendar certTimeValue = new GregorianCalendar();

			/*---------------Retrive Effective Date and Time ----------------*/
			// Extract the effective date from the decoded certificate.
			// ---------------------------------------------------------------------//
			// Set the Sort and Preffered sizes for effective date that is displayed. //
			// ---------------------------------------------------------------------//				
			certTimeValue.setTime(new Date(NX509Cert.GetStartTime()*1000L));		
			text = new NTextField(dateTimeFormat.format(certTimeValue.getTime()));

			effectiveDateTF.setSize (new Dimension(Math.min(max, text.getPreferredSize().width), height));
			effectiveDateTF.setText(text.getText());		

			if (debug)
				System.out.println ("Cert Effective Time = " + new Date(NX509Cert.GetStartTime()*1000L));	

			/*---------------Retrive Expiration Date and Time ----------------*/
			// Extract the expiration date from the decoded certificate.
			// --------------------------------------------------------------------//
			// Set the Sort and Preffered sizes for expiration date that is displayed. //
			// --------------------------------------------------------------------//								
			certTimeValue.setTime(new Date(NX509Cert.GetEndTime()*1000L));		
			text = new NTextField(dateTimeFormat.format(certTimeValue.getTime()));

			expirationDateTF.setSize (new Dimension(Math.min(max, text.getPreferredSize().width), height));
			expirationDateTF.setText(text.getText());	

			if (debug)			
				System.out.println ("Cert Expiration Time = " + new Date(NX509Cert.GetEndTime()*1000L));
		}
		else
		{
			msg = new NMsgBox(super.shell.getShellFrame(), 
			pki.getString("CERT_DECODE_ERROR_TITLE"),
			pki.getString("CERT_DECODE_ERROR_MSG"), 3, null, null );
			msg.show ( );
			certStatusTF.setText(pki.getString("CERTIFICATE_INVALID"));
			subjectNameTF.setText("");
			issuerNameTF.setText("");
			effectiveDateTF.setText("");
			expirationDateTF.setText("");
			return;
		}
		return;
	}
	
	/** 
	 * This is the function that alerts the panel when the
	 * Details button has been pushed.  This results in presenting the
	 * certificate Details box.
	 */
	private void detailsPressed() 
	{
		CertDetails certDetails = new CertDetails(cert);
		certDetails.certDetails(super.shell, true,
								new NovellCertManager());				
	}

	/** 
	 * This is the function that alerts the panel when the
	 * export button has been pushed.  This results in presenting an export box.
	 */
	private void exportPressed()
	{
		CertExport certExport = new CertExport();

		// This is a resource key passed to CertExport, not a file name.
		String defaultCertName = "ROOT_CERT_EXPORT_NAME";

		certExport.certExport(super.shell, defaultCertName, cert,
										"EXPORT_CERT_TITLE", 
										"FILE_BROWSER_TITLE",
										"EXPORT_CERT_LABEL",
										"OUTPUT_FORMAT",
										"EXPORT_BTN",
										false, false, true, true);
	}

	/** 
	 * Returns the attributes that this page will display.
	 * @return Names of the attributes that will be displayed on this page
	 */
	public String [] getHandledAttributeNames ( )
	{
		if (debug) {
			System.out.println("TrustedRootPanel::getHandledAttributeNames() called");
		}

		// The order here matters only for display and rights lookup. "CN" is included so that
		// rights on the naming attribute are checked too.
		String[] attributes = new String[5];
		attributes[0] = "NDSPKI:Trusted Root Certificate";
		attributes[1] = "NDSPKI:Not Before";
		attributes[2] = "NDSPKI:Not After";
		attributes[3] = "NDSPKI:Subject Name";
		attributes[4] = "CN";

		return attributes;   
	}

	/** 
	 * This method is called when this page is about to become hidden.
	 * Return true if the page allows itself to be hidden otherwise
	 * return false.
	 * @return Whether this page allows itself to be hidden
	 */
	public boolean killActive()
	{
		if (debug) {
			System.out.println("TrustedRootPanel::killActive() called");
		}

		return super.killActive();
	}
	
	/**
	 * Handles layout of group boxes and their associated components.
	 */
	protected void layoutControls()
	{
		if (debug)
			System.out.println ("TrustedRootPanel::layoutControls()");
		

		// ---------------------//
		// Create Label Panel   //
		// and add labels in it //
		// ---------------------//

		NVerticalFlowLayout vflLabel = new NVerticalFlowLayout(false, 10);		
		// A top pad of 8 on the labels against 5 on the fields lines up their baselines; the two
		// pads must change together.
		vflLabel.setExternalPadTop(8); // This is used to align the top of label with that of textfields	 

		JPanel labelPanel = new JPanel ( vflLabel );	

		// add Subject Name label
		labelPanel.add ( new JPanel ( new FlowLayout()).add(new JLabel(pki.getString("SUBJECT_NAME"))), "Left");
		
		// add Issuer Name label
		labelPanel.add ( new JPanel ( new FlowLayout()).add(new JLabel(pki.getString("ISSUER_NAME"))), "Left");

		// add Effective Date label
		labelPanel.add ( new JPanel ( new FlowLayout()).add(new JLabel(pki.getString("EFFECT_DATE"))), "Left");

		// add Expiration Date label
		labelPanel.add ( new JPanel ( new FlowLayout()).add(new JLabel(pki.getString("EXPIR_DATE"))), "Left");

		// add Status Label
		labelPanel.add ( new JPanel ( new FlowLayout()).add(new JLabel(pki.getString("CERTIFICATE_STATUS"))), "Left");

		// -------------------------------//
		// Create Data field Textfield    //
		// -------------------------------//

		NVerticalFlowLayout vflDataField = new NVerticalFlowLayout(false, 5);
		vflDataField.setExternalPadTop(5); // This is used to align the top of label with that of textfields

		JPanel dataFieldPanel = new JPanel ( vflDataField );

		certStatusTF = new NTextField();
		subjectNameTF = new NTextField();
		issuerNameTF = new NTextField();
		effectiveDateTF = new NTextField();
		expirationDateTF = new NTextField();

		certStatusTF.setEditable(false);
		subjectNameTF.setEditable(false);
		issuerNameTF.setEditable(false);
		effectiveDateTF.setEditable(false);
		expirationDateTF.setEditable(false);

		certStatusTF.setBorder(BorderFactory.createLoweredBevelBorder());
		subjectNameTF.setBorder(BorderFactory.createLoweredBevelBorder());
		issuerNameTF.setBorder(BorderFactory.createLoweredBevelBorder());
		effectiveDateTF.setBorder(BorderFactory.createLoweredBevelBorder());
		expirationDateTF.setBorder(BorderFactory.createLoweredBevelBorder());

		// add subject Name to data field panel
		dataFieldPanel.add (subjectNameTF, "Left");

		// add issuer Name to data field panel
		dataFieldPanel.add(issuerNameTF, "Left");

		// add effective date to data field panel
		dataFieldPanel.add(effectiveDateTF, "Left");

		// add expiration date to data field panel
		dataFieldPanel.add(expirationDateTF, "Left");

		// add Status to data field panel
		dataFieldPanel.add(certStatusTF, "Left");			


		// Only the width is fixed from resources. The height stays what the vertical flow layout
		// computed for the five fields.
		Dimension size = dataFieldPanel.getPreferredSize();
		size.width = ((Integer)pki.getObject("CERTIFICATE_PANEL_WIDTH")).intValue();
		dataFieldPanel.setPreferredSize(size);

		// Now create a panel and add the above two panels.

		JPanel infoPanel = new JPanel ( new FlowLayout());
		infoPanel.add ( labelPanel, "Left");
		infoPanel.add (dataFieldPanel, "Left");

		// ----------------------------------------------//
		//           Create BUTTON Panel                 //
		//      and also add three buttons.              //
		// ----------------------------------------------//

		JPanel buttonPanel = new JPanel (new FlowLayout(FlowLayout.RIGHT));

		detailsButton = new JButton();
		Loc.setText(detailsButton, pki.getString("DETAILS_BTN"));
		detailsButton.setEnabled(true);
		detailsButton.addActionListener(this);
		buttonPanel.add(detailsButton);

		exportButton = new JButton();
		Loc.setText(exportButton, pki.getString("EXPORT_BTN"));
		exportButton.setEnabled(true);
		exportButton.addActionListener (this);
		buttonPanel.add(exportButton);

		replaceButton = new JButton();
		Loc.setText(replaceButton, pki.getString("REPLACE_BTN"));
		replaceButton.setEnabled(true);
		replaceButton.addActionListener (this);
		buttonPanel.add(replaceButton);
		
		// add this main panel on the properties page
		add ( infoPanel, BorderLayout.WEST ); 
		add ( buttonPanel, BorderLayout.SOUTH);
		return;
	}

	/**
	 * This function is called by Java when it repaints this panel. 
	 * On the first paint it puts the focus on the Export button.
	 */
	public void paint(Graphics g) 
	{
		if (debug) {
			System.out.println("TrustedRootPanel::paint() called");
		}

		// Focus is requested only once, on the first paint. Moving it on every repaint would steal
		// focus back to Export continually.
		if (!paintedOnce) {
			exportButton.requestFocus();
			paintedOnce = true;
		}
		super.paint(g);
	}

	/**
	 * Reads attribute data for this page from the NSObject and 
	 * updates the display.
	 */
	protected void readData() 
	{
		if (debug) {
			System.out.println("TrustedRootPanel::readData() called");
		}

		NMsgBox msg;		

		// Initialize the Certificate
		certAttrib = (NDSObjectAttribute) nsObj.getAttribute("NDSPKI:Trusted Root Certificate");

		// A null attribute is reported as insufficient rights, not as a missing value.
		if (certAttrib != null)  
		{     
			// Get the components from the certificate attribute.
			Enumeration comp = certAttrib.getValueComponents();	// Get a list of components.
			if (comp.hasMoreElements()) 	// Does it have a component?
			{
				// Only the first value is used, and it is assumed to be a HexValue holding the DER
				// bytes.
				HexValue hv = (HexValue)comp.nextElement();
				cert = hv.getValue(); // cert will hold the certificate.		  
			}  
			else
			{
				msg = new NMsgBox(super.shell.getShellFrame(), 
				pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_TITLE"),
				pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_MSG"), 
				3, null, null);

				msg.show ( );
			}
		}
		else
		{
			msg = new NMsgBox(super.shell.getShellFrame(), 
			pki.getString("OBJECT_INSUFFICIENT_RIGHTS_TITLE"),
			pki.getString("OBJECT_INSUFFICIENT_RIGHTS_MSG"), 
			3, null, null);	

			msg.show ( );
		}

		// cert stays null when the attribute is absent or empty, so nothing is decoded and the
		// fields stay blank.
		if (cert != null) {
			if (debug) {
				System.out.println ("The length of the certificate retrieved is = " + cert.length );
			}
			decodeCertAndFillDataValues();
		}
	} // readData()

	/**
	 * This function replaces the Auuribute value (if present ) with a new CI String Value
	 * @param attr NDSObjectAttribute that needs to be replaced with a new value.
	 * @param newValue A String that will replace the Old vale.
	 */
	private void replaceCIStringAttribute(NDSObjectAttribute attr,  String newValue)
	{
		// Remove the components if it is holding some value.
		attr.removeAllComponents();
		try 
		{
			ValueComponent vc = 
			NDSSyntax.SYN_CI_STRING.createValueComponent(newValue);

			attr.addComponent(vc);
		}
		catch(ComponentCreationException e)
		{
			throw new AdminError(3, module);
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, module);
		}
	}
	/** 
	 * This is ran when the Replace button is pushed.
	 */
	private void replacePressed() 
	{			
		if (certAttrib == null)
			return;
		ImageLoader imagelLoader =
		new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");

		Image img = imagelLoader.get("createwiz.gif");

		NWizard replaceCert = 
		new NWizard(super.shell.getShellFrame(), pki.getString("TRC_REPLACE_TITLE"), img, true);

		// The wizard is modal, so show() blocks, and installCerts() reflects the user's choice
		// once the wizard closes.
		final ImportCertWiz importCertPage = 
		new ImportCertWiz(replaceCert, super.shell, objName, 
		0, 3);

		replaceCert.addPage(importCertPage);

		replaceCert.show();

		if (importCertPage.installCerts())
		{
			try 
			{ 
				// Decode the Base64 data to binary before installing it.
				B64Decode b64Decode = new B64Decode();

				// The text is preprocessed up to the end-certificate marker before Base64
				// decoding. If decoding fails, the old cert bytes are kept and nothing is written.
				cert = b64Decode.decodeBase64 (PKIUtil.preProcessBase64(importCertPage.getData(), frame, 
				"-----END CERTIFICATE-----"));			
			}
			catch(B64ExceptionHandler b64eh) 
			{
				NMsgBox msg = new NMsgBox(frame, 
				pki.getString("B64_DECODE_ERROR_TITLE"),
				pki.getString("B64_DECODE_ERROR_MSG"), 
				3, null, null);
				msg.show ( );	
				return;
			}
			updateTRCObjectContents();
		}
		return;
	}
	/** 
	 * This method is called when the user presses the OK button.
	 */
	public boolean saveData () 
	{
		if (debug) {
			System.out.println("TrustedRootPanel::saveDate() called");
		}
		// Replacement is written immediately in updateTRCObjectContents, so OK has nothing left to
		// save.
		return true;
	}

    /** 
	 * This method is called by the snapin container any time that the
	 * page is given the focus or when it no longer has the focus.
	 * @param firstTimeShown Is this the first time the page is being
     * activated?
     */
    public void setActive(boolean firstTimeShown) 
    {
		if (debug) {
			System.out.println("TrustedRootPanel::setActive() called");
		}

		super.setActive(firstTimeShown);
	}

	public void setupMOD() 
	{
		if (debug) {
			System.out.println("TrustedRootPanel::setupMOD() called");
		}
	}

	/**
	 * This must be implemented by all extenders if the object has extended
	 * or distributed references that need to be broken down or anything 
	 * else done for the object when a page is being destroyed or the
	 * snapin is being closed.
	 * !IMPORTANT! be sure to call super.shutdownSnapin() at the end.
	*/
	public void shutdownSnapin() 
	{
		if (debug) {
			System.out.println("TrustedRootPanel::shutdownSnapin() called");
		}
		super.shutdownSnapin();
	}

	/** 
	 * This function update the subject name, effective date and expiration date
	 * after updating trusted root certificate object.
	 */
	private void updateTRCObjectContents() 
	{
		// Decode the cert
		if (NX509Cert.Decode(cert, cert.length) != 0) {
			NMsgBox msg = new NMsgBox(super.shell.getShellFrame(), 
				pki.getString("CERT_DECODE_ERROR_TITLE"),
				pki.getString("CERT_DECODE_ERROR_MSG"), 3, null, null );
			msg.show ( );
			return;
		}

		String subjectName = NX509Cert.GetSubjectName();

		long effectiveDateTime = NX509Cert.GetStartTime();
		long expirationDateTime = NX509Cert.GetEndTime();

		/*---------------Retrive Effective date and time information---------------*/
		Calendar ef = new GregorianCalendar();
 	    ef.setTime(new Date(NX509Cert.GetStartTime()*1000L));
		// The timestamp is built from fixed-width fields in the form YYYYMMDDhhmmss, with MONTH
		// offset by 1 because Calendar months start at 0. For example, 5 March 2004 at 09:07:03
		// becomes "20040305090703". The time uses the local default time zone.
		String effectiveDateString = (new StringBuffer())
		.append(ef.get(Calendar.YEAR))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ef.get(Calendar.MONTH)+1))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ef.get(Calendar.DAY_OF_MONTH)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ef.get(Calendar.HOUR_OF_DAY)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ef.get(Calendar.MINUTE)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ef.get(Calendar.SECOND))).toString();

		if (debug)			 
		    System.out.println("effective  date string = " + effectiveDateString);

		/*---------------Retrive Expiration date and time information---------------*/
		Calendar ex = new GregorianCalendar();
 	    ex.setTime(new Date(NX509Cert.GetEndTime()*1000L));
		String expirationDateString = (new StringBuffer())
		.append(ex.get(Calendar.YEAR))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ex.get(Calendar.MONTH)+1))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ex.get(Calendar.DAY_OF_MONTH)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ex.get(Calendar.HOUR_OF_DAY)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ex.get(Calendar.MINUTE)))
		.append(CreateTrustedRootCertificateSnapin.dtFormat(ex.get(Calendar.SECOND))).toString();

		if (debug)			 
		    System.out.println("expiration date string = " + expirationDateString);

		/*---------------Set all the attributes that holds above information---------------*/
		NDSObjectAttribute subjectNameAttrib = (NDSObjectAttribute)nsObj.getAttribute("NDSPKI:Subject Name");
		
		if (subjectNameAttrib != null) {
			replaceCIStringAttribute(subjectNameAttrib, subjectName);
		}
		else {
			createCIStringAttribute("NDSPKI:Subject Name", subjectName);
		}

		NDSObjectAttribute effectiveDateAttrib = (NDSObjectAttribute)nsObj.getAttribute("NDSPKI:Not Before");

		if (effectiveDateAttrib != null) {
			replaceCIStringAttribute(effectiveDateAttrib, effectiveDateString);
		}		
		else {		
			createCIStringAttribute("NDSPKI:Not Before", effectiveDateString);
		}

		NDSObjectAttribute expirationDateAttrib = (NDSObjectAttribute)nsObj.getAttribute("NDSPKI:Not After");

		if (expirationDateAttrib != null) {
			replaceCIStringAttribute(expirationDateAttrib, expirationDateString);
		}
		else {
			createCIStringAttribute("NDSPKI:Not After", expirationDateString);
		}
		
		// Replace the certificate in the object.
		certAttrib.removeAllComponents();

		try 
		{
			ValueComponent vc = 
			NDSSyntax.SYN_OCTET_STRING.createValueComponent(cert);

			certAttrib.addComponent(vc);
		}
		catch(ComponentCreationException e)
		{
			throw new AdminError(3, module);
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, module);
		}

		// Subject, dates and certificate are all sent in one update. On failure the local
		// attributes have already been changed, but the display is not refreshed.
		try {
			ns.update(nsObj);
		}
		catch(SPIException  e)
		{
			NSPIExceptionMsgBox msg = 
			new NSPIExceptionMsgBox (super.shell, e,
								 pki.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));
			msg.show();
			return;
		}
		catch(SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox(
			super.shell.getShellFrame(),
			pki.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
			e.getMessage(),
			1);
			msg.show ( );
			return;
		}

		// Update the Data field without having to read all the attributes back from the server
		decodeCertAndFillDataValues();
	}
}
