/*
 * Shows a server's sub-CA certificate on an admin page and lets the user export it, view its
 * details, or run a wizard to create one. readData calls findCertificate, which asks the native
 * PKIWrap layer for the tree CA, the server's CA state and its certificate. It then fills the
 * read-only fields through setControlData and reveals them through setControlVisibility.
 * findCertificate needs the labels, fields and buttons that layoutControls builds. The subCAExists
 * and certExists flags it sets decide whether the shared button exports or creates, and which
 * button gets focus. Creation runs createSubCA through a SwingWorker while a BusyDlg, driven by a
 * one-second timer, shows progress.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BusyDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.service.security.cert.NCertificateParsingException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

//------------------------------------------------

public final class SubCAPanel extends AdminPage implements ActionListener,
	KeyListener
{
	/**
	 * Raw certificate bytes from PKIWrap.GetObjectCert, parsed by setControlData and handed to the
	 * export and details dialogs; a later lookup that finds none leaves the old bytes in place.
	 */
	private byte[] certificate;
	private NSObject nsObj;
	private NDSNamespace ns;
	private String tree;
	private String serverDN;
	/**
	 * True when findCertificate found and parsed a certificate; it makes create_exportButton
	 * export instead of launching the creation wizard.
	 */
	private boolean subCAExists = false;
	/**
	 * DN shown in the CA name field: the tree CA when the server reports an operational CA,
	 * otherwise the server's own DN.
	 */
	private String caDN;
	/**
	 * Shared with every wizard page, so choices made on each page collect in one model;
	 * findCertificate seeds the tree CA, subject and subordinate DNs.
	 */
	private CertDataModel dataModel;
	/**
	 * busyDlg, worker and progressTimer are created anew for each creation run and shared with the
	 * timer ticks in actionPerformed, which update or close the dialog.
	 */
	BusyDlg busyDlg;
	private SwingWorker worker;
	Timer progressTimer;
	/**
	 * Lets paint move the initial focus on the first paint only.
	 */
	private boolean paintedOnce;
	/**
	 * Set by findCertificate; paint and setActive read it to choose which button gets focus.
	 */
	private boolean certExists;

	// ---------

	private JTextField caNameTF, subjectNameTF, issuerNameTF, effectiveDateTF, expirationDateTF;
	private JLabel caNameLabel, subjectNameLabel, issuerNameLabel, effectivedateLabel, expirationdateLabel;
	private NWrapLabel headerLabel, detailsLabel;
	/**
	 * One listener serves both buttons; create_exportButton branches on subCAExists, and its label
	 * changes to the export text once a certificate is found.
	 */
	private JButton create_exportButton, detailsButton;

	/**
	 * Its preferred width is pinned to CERTIFICATE_PANEL_WIDTH in layoutControls and caps each
	 * field's width in setControlData.
	 */
	private JPanel dataFieldPanel;
	// --------------------------------------------------------------

	public SubCAPanel(InitSnapinInfo info, AdminPageSnapin snapin,
		NDSNamespace ns, NSObject nsObj, String tree, String serverDN)
	{
		super(info, snapin, nsObj);

		this.nsObj = nsObj;
		this.ns = ns;
		this.tree = tree;
		this.serverDN = serverDN;
		// The constructor builds no controls; layoutControls adds them to this BorderLayout later.
		setLayout(new BorderLayout());
		dataModel = new CertDataModel();
	}

	// --------------------------------------------------------------

	public void actionPerformed(ActionEvent src)
	{
		// Timer ticks arrive every second during creation: while the dialog is not cancelled the
		// progress bar advances, otherwise the worker's finished stops the timer and disposes the
		// dialog.
		if (src.getSource() == progressTimer)
		{
			if (!busyDlg.getCanceled())
			{
				Runnable doSetProgressBarValue = new Runnable() {
					public void run()
					{
						busyDlg.updateProgressBar();
					}
				};
				SwingUtilities.invokeLater(doSetProgressBarValue);
		}
		else
		{
			worker.finished();
		}
		}
		else if (src.getSource() == create_exportButton)
		{
			// A certificate was found, so the button exports it.
			if (subCAExists == true)
			{
				CertExport certExport = new CertExport();
				certExport.certExport(super.shell, "CERT_ABBREVIATION",
					certificate, "EXPORT_CERT_TITLE", "FILE_BROWSER_TITLE",
					"EXPORT_CERT_LABEL", "OUTPUT_FORMAT", "EXPORT_BTN",
					false, false, true, true);
			}
			else
			{
				// No certificate yet, so the button runs the creation wizard.
				Image wizImage = (new ImageLoader(
					"/com/novell/admin/ndssnapins/pki/images/")).get(
					"createwiz.gif");
				NWizard wiz = new NWizard(
					super.shell.getShellFrame(),
					pki.getString("SUB_CA_CREATE_TITLE"),
					wizImage, true);

				wiz.setWizardPageSize(new Dimension((Dimension)pki.getObject("WIZARD_PANEL_DIMENSION")));

				dataModel.setShell(super.shell);
				dataModel.setCreationID(1);
				CertParamWiz certParamPage = new CertParamWiz(wiz, dataModel);
				// certParamPage is built first so its preferred width can size the other pages,
				// even though it is added fourth.
				int width = certParamPage.getPreferredSize().width;
				SubCAWizSelParentCA selectParentPage =
					new SubCAWizSelParentCA(wiz, ns, nsObj, tree, dataModel,
						width);
				CertKeyUsageWiz keyUsagePage = new CertKeyUsageWiz(wiz,
					dataModel, true, true, width);
				BasicConstraintsWiz basicConstraintsPage =
					new BasicConstraintsWiz(wiz, dataModel,
						4, width);
				CreateCertWizSummary summaryPage = new CreateCertWizSummary(
					wiz, dataModel, true, width);

				// The parameter page is the fourth page added below; changing the page order means
				// revisiting this 4 and the 4 passed to BasicConstraintsWiz.
				keyUsagePage.setCertParamPageNumber(4);
				wiz.addPage(selectParentPage);
				wiz.addPage(keyUsagePage);
				wiz.addPage(basicConstraintsPage);
				wiz.addPage(certParamPage);
				wiz.addPage(summaryPage);
				wiz.show();

				// The wizard's outcome is read from the summary page once show returns.
				if (summaryPage.createCertRequested() == true)
				{
					Integer ret = new Integer(0);
					// The timer calls actionPerformed every 1000 ms; the progressTimer branch
					// above handles those ticks.
					progressTimer = new javax.swing.Timer(1000, this);
					progressTimer.addActionListener(this);

					// construct runs createSubCA off the event thread and its Integer becomes the
					// worker's result; finished stops the timer and closes the busy dialog.
					worker = new SwingWorker(this) {
						public Object construct()
						{
							return createSubCA();
						}

						public void finished()
						{
							progressTimer.stop();
							busyDlg.dispose();
						}
					};

					progressTimer.start();

					busyDlg = new BusyDlg(super.shell,
						pki.getString("CREATING_TITLE"),
						pki.getString("CREATING_HEADER"), "",
						"", 0, 100, 5, true, false);
					busyDlg.setSize(busyDlg.getPreferredSize());

					// show a wait cursor on the busy dialog while it is up,
					// then restore its previous cursor
					Cursor mouseCursor = busyDlg.getCursor();
					busyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));

					busyDlg.show();
					busyDlg.setCursor(mouseCursor);

					// get yields construct's result: 0 means success, and any other value is an
					// error code shown to the user.
					ret = (Integer)worker.get();

					if (ret.intValue() == 0)
					{
						// Repeats the lookup so the page shows the new certificate and the button
						// becomes Export.
						subCAExists = findCertificate(); // sets certExists
					} // if success
					else
					{	// display an error with details
						String message = MessageFormat.format(pki.getString(
						"CERT_CREATE_ERROR_MSG"),	new Object[]{ret});
						// When the code can be translated, its text is appended on a new line
						// after the formatted message that carries the number.
						String errorMessage = PKIUtil.translateErrorMessage(ret);
						if (!errorMessage.equals(""))
						{	// add the error description if we can translate
						// the error.
							message = new StringBuffer(message).append("\n").
							append(errorMessage).toString();
						} // if error message
						NMsgBox msg = new NMsgBox(wiz.getWizardParent(),
						pki.getString("CERT_CREATE_ERROR"),
						message, 3, null, null);
						msg.launch();
					} // else failure
				} 		// if create cert requested
			} // else we can create the object
		}
		else if (src.getSource() == detailsButton)
		{
			CertDetails cDetails = new CertDetails(certificate);
			cDetails.certDetails(super.shell, true, new NovellCertManager());
		} // else detailsButton

		// Runs after every event, including each timer tick.
		fixFocus();
	} // actionPerformed

	
	// No special rights are checked for this page.
	public void checkRights()
	{	
	}
	// -------------------------------------------------------------
	// place holder method - this is a fake for testing
	// -------------------------------------------------------------
	final Integer createSubCA()
	{
		int ret;

		try
		{
			Thread.sleep(5000);
		}
		catch (InterruptedException e)
		{
		}
		;

		ret = -1228;

		return new Integer(ret);
	} // createSubCA
	
	// --------------------------------------------------------------
	private boolean findCertificate()
	{
		String treeCADN[] = null;
		Cursor mouse;
		int ret;

		// Starts from the no-certificate state: the header says none exists, the fields are hidden
		// and only the create button is enabled. Each successful step below upgrades that state,
		// so any failing call leaves it as it is.
		certExists = false;
		headerLabel.setText(pki.getString("SUBCA_DOES_NOT_EXIST_MSG"));

		setControlVisibility(false);
		create_exportButton.setEnabled(true);
		detailsButton.setEnabled(false);

		treeCADN = new String[1];
		// The native call fills treeCADN[0] with the tree CA DN; a nonzero return means there is
		// no tree CA and nothing more is tried.
		ret = PKIWrap.FindOrganizationalCA(treeCADN);

		if (ret == 0)
		{
			dataModel.setTreeCADN(treeCADN[0]);

			// The server is both subject and subordinate of any certificate the wizard would
			// create.
			dataModel.setSubjectDN(serverDN);
			dataModel.setSubordinateDN(serverDN);

			// Now see if we are operational or an extension 
	
			mouse = super.shell.getCursor();
			// Shows a wait cursor during the native GetServerInfo call and restores the previous
			// one afterwards.
			super.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			ret = PKIWrap.GetServerInfo(serverDN, 1);
			super.shell.setCursor(mouse);

			if (ret == 0)
			{
				// A value of 1 keeps the tree CA DN for the certificate lookup; any other value
				// treats the server as its own CA, so its DN replaces treeCADN[0] before
				// GetCertificates.
				if (PKIWrap.CAOperational() == 1)
				{
					headerLabel.setText(pki.getString("SUBCA_TREECA_PRESENT_MSG"));
					caDN = treeCADN[0];
				}
				else
				{
					headerLabel.setText(pki.getString("SUBCA_ALREADY_EXISTS_MSG"));
					treeCADN[0] = serverDN;
					caDN = serverDN;
				}
					
				create_exportButton.setEnabled(true);
				ret = PKIWrap.GetCertificates(serverDN, treeCADN[0],
				1);

				if (ret == 0)
				{
					// A null result only logs, so the fields stay hidden and the button keeps its
					// create label.
					certificate = PKIWrap.GetObjectCert();
					if (certificate != null)
					{
						// The fields, details button and export label appear only when the bytes
						// parse; on a parse failure certExists stays false even though certificate
						// holds bytes.
						if (setControlData() == true)
						{
							setControlVisibility(true);
							detailsButton.setEnabled(true);
							Loc.setText(create_exportButton, pki.getString("EXPORT_BTN"));
							certExists = true;
						}
					}
	
					else
					{
						System.out.println("certificate length = 0 bytes\n");
					}
				}
			}
			else
			{
				System.out.println("no CA exists so we can create one");
			}
		}
		else
		{
			System.out.println("no treeCA - can't create subCA");
		}

		// The same value is kept in certExists, so readData and actionPerformed give subCAExists
		// and certExists matching values.
		return certExists;
	} // findCertificate

	// -------------------------------------------------------------
	//
	// This method returns an array containing the LDAP names of the attributes
	// handled by this page.
	//
	// -------------------------------------------------------------

	public String[] getHandledAttributeNames()
	{
		// Three LDAP attribute names, in a fixed order.
		String handledAttributes[] = new String[3];

		handledAttributes[0] = new String("cACertificate");
		handledAttributes[1] = new String("NDSPKI:Public Key");
		handledAttributes[2] = new String ("NDSPKI:Parent CA DN");

		return handledAttributes;
	} // getHandledAttributeNames

	// -------------------------------------------------------------

	public void keyPressed(KeyEvent e)
	{
		// Filters keys so the name fields can be scrolled and copied but not edited: any key not
		// listed is rewritten to VK_UNDEFINED with an undefined char.
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_PAGE_DOWN:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_END:
			// VK_C passes with or without Control; a plain c is still stopped in keyTyped, which
			// admits only char 0x03.
			case KeyEvent.VK_C: // for control c (copy)
			{
				// Okay - we will accept these.
				break;
			}
			default: // anything else - throw it out!
			{
				// Throw it out.
				e.setKeyCode(KeyEvent.VK_UNDEFINED);
				e.setKeyChar(e.CHAR_UNDEFINED);
				break;
			} // default
		} // switch

	} // keyPressed

	// -------------------------------------------------------------
	public void keyReleased(KeyEvent e)
	{
	} // keyReleased


	// -------------------------------------------------------------
	public void keyTyped(KeyEvent e)
	{
		switch (e.getKeyChar())
		{
			// Ctrl+C arrives as char 0x03; any other character, for example a typed 'a', hits the
			// default case and is rewritten to CHAR_UNDEFINED so it is not inserted.
			case 0x03: // control c (copy)
			{
				// Okay - we will accept this.
				break;
			}
			default: // anything else - throw it out!
			{
				// Throw it out.
				e.setKeyChar(e.CHAR_UNDEFINED);
				break;
			} // default
		} // switch
	} // keyTyped

	// --------------------------------------------------------------

	public void layoutControls()
	{
		// header
		headerLabel = new NWrapLabel("");
		// Wrap width is PREFERRED_WIDTH less 30 pixels; detailsLabel below uses the same width.
		headerLabel.setWidthInPixels(
			((Integer)pki.getObject("PREFERRED_WIDTH")).intValue() - 30);

		// details label
		detailsLabel = new NWrapLabel(pki.getString(
			"SUBCA_PRESENT_INFORMATION_LABEL"));
		detailsLabel.setWidthInPixels(
			((Integer)pki.getObject("PREFERRED_WIDTH")).intValue() - 30);
		
		// get the background color
		NVerticalFlowLayout layout = new NVerticalFlowLayout (false,10);
		layout.setExternalPadTop (8);
		JPanel panel = new JPanel (layout);
		// The panel's default background is later given to the text fields so they blend with the
		// page.
		Color backgroundColor = panel.getBackground();		
		
		// CA Name:
		caNameLabel = new JLabel(pki.getString("CA_NAME"));
		subjectNameLabel = new JLabel(pki.getString("SUBJECT_NAME"));
		issuerNameLabel = new JLabel(pki.getString("ISSUER_NAME"));
		effectivedateLabel = new JLabel(pki.getString("EFFECT_DATE"));
		expirationdateLabel = new JLabel(pki.getString("EXPIR_DATE"));
		
		// Container.add returns the component it was given, so each label itself is added to panel
		// under "Left"; the temporary FlowLayout panel is not kept.
		panel.add(new JPanel(new FlowLayout()).add(caNameLabel),
			"Left");			
		panel.add(new JPanel(new FlowLayout()).add(subjectNameLabel),
			"Left");			
		panel.add(new JPanel(new FlowLayout()).add(issuerNameLabel),
			"Left");			
		panel.add(new JPanel(new FlowLayout()).add(effectivedateLabel),
			"Left");			
		panel.add(new JPanel(new FlowLayout()).add(expirationdateLabel),
			"Left");			
	

		// RIGHT COLUMN ///////////////////////////////////////////////////
		layout = new NVerticalFlowLayout (false,5);
		layout.setExternalPadTop (5);
		dataFieldPanel = new JPanel (layout);

		caNameTF = new JTextField();
		subjectNameTF = new JTextField();
		issuerNameTF = new JTextField();
		effectiveDateTF = new JTextField();
		expirationDateTF = new JTextField();
		
		caNameTF.setBackground(backgroundColor);
		subjectNameTF.setBackground(backgroundColor);
		issuerNameTF.setBackground(backgroundColor);
		effectiveDateTF.setBackground(backgroundColor);
		expirationDateTF.setBackground(backgroundColor);
		
		// Only the three name fields get the key filter; the two date fields are made non-editable
		// instead.
		caNameTF.addKeyListener(this);
		subjectNameTF.addKeyListener(this);
		issuerNameTF.addKeyListener(this);
		
		effectiveDateTF.setEditable(false);
		expirationDateTF.setEditable(false);

		caNameTF.setBorder (BorderFactory.createLoweredBevelBorder());
		subjectNameTF.setBorder (BorderFactory.createLoweredBevelBorder());
		issuerNameTF.setBorder (BorderFactory.createLoweredBevelBorder());
		effectiveDateTF.setBorder (BorderFactory.createLoweredBevelBorder());
		expirationDateTF.setBorder (BorderFactory.createLoweredBevelBorder());
			
		dataFieldPanel.add(caNameTF,"Left");
		dataFieldPanel.add(subjectNameTF,"Left");
		dataFieldPanel.add(issuerNameTF,"Left");
		dataFieldPanel.add(effectiveDateTF,"Left");
		dataFieldPanel.add(expirationDateTF,"Left");
		
		/* 
		 * Keep the data fields within CERTIFICATE_PANEL_WIDTH.
		 */
		Dimension size = dataFieldPanel.getPreferredSize ();
		// Only the width is overridden; the height stays the preferred height of the five stacked
		// fields.
		size.width = ((Integer)pki.getObject("CERTIFICATE_PANEL_WIDTH")).intValue();
		dataFieldPanel.setPreferredSize (size);

		JPanel topPanel = new JPanel (new FlowLayout());			
		topPanel.add (panel);
		topPanel.add (dataFieldPanel);
	
		// button panel at the bottom right
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		// buttons	- detailsButton
		detailsButton = new JButton();
		Loc.setText(detailsButton, pki.getString("DETAILS_BTN"));
		detailsButton.addActionListener(this);
		buttonPanel.add(detailsButton);	
		
		// create_exportButton
		create_exportButton = new JButton();
		// Starts with the create label; findCertificate switches it to EXPORT_BTN when a
		// certificate is found.
		Loc.setText(create_exportButton, pki.getString("CREATE_BTN"));
		create_exportButton.addActionListener(this);
		buttonPanel.add(create_exportButton);
							
		// back to AdminPage
		JPanel myPanel = new JPanel(new NVerticalFlowLayout(false,10));
		myPanel.add(headerLabel, "Left");
		myPanel.add(detailsLabel, "Left");
		myPanel.add(topPanel, "Left");
		// Header, details text and the two-column field area go at the top, with the buttons along
		// the bottom.
		add(myPanel,BorderLayout.NORTH);		
		add(buttonPanel,BorderLayout.SOUTH);
	} // layoutControls

	// --------------------------------------------------------------

	public void paint(Graphics graphics)
	{
		// paint runs many times, so the focus choice is made only on the first call.
		if (!paintedOnce)
		{
			paintedOnce = true;
			if (certExists)
			{
				detailsButton.requestFocus();
			}
			else
			{
				create_exportButton.requestFocus();
			}
		}
		super.paint(graphics);
	}

	// --------------------------------------------------------------

	public void readData()
	{

		// Stores the result that decides between create and export in actionPerformed.
		subCAExists = findCertificate();

	} // readData
	
	// -------------------------------------------------------------
	// nothing to save on this page
	public boolean saveData()

	{
		return true;
	}

	// -------------------------------------------------------------

	public void setActive(boolean newActive)
	{
		super.setActive(newActive);
		// Unlike paint, this moves focus on every activation.
		if (certExists)
		{
			detailsButton.requestFocus();
		}
		else
		{
			create_exportButton.requestFocus();
		}
	}	// setActive

	// -------------------------------------------------------------
	// Fills the certificate fields; returns false if the certificate
	// cannot be parsed
	// --------------------------------------------------------------

	private boolean setControlData()
	{
		NX509Certificate x509Certifcate;
		Calendar calendar;
		DateFormat dateFormater;
		JTextField tf;
		try
		{
			// Bytes that cannot be parsed throw NCertificateParsingException, caught below so the
			// method returns false and leaves the fields unchanged.
			x509Certifcate = new NX509Certificate(certificate);
			calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(Calendar.SECOND, 0);

			// Dates use the LONG date and time styles in the default time zone.
			dateFormater = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.LONG);
			// correct the timezones for the dateFormatter
			dateFormater.setTimeZone(TimeZone.getDefault());
			// A scratch field measures the width each text needs, and each real field takes the
			// smaller of that and dataFieldPanel's pinned width. For example, text needing 500
			// pixels in a 350-pixel panel gets 350, while shorter text keeps its own width; the
			// height is unchanged.
			tf = new JTextField(caDN);
			caNameTF.setPreferredSize (
				new Dimension (
				Math.min(dataFieldPanel.getPreferredSize().width,
				tf.getPreferredSize().width),
				caNameTF.getPreferredSize().height));
			caNameTF.setText(tf.getText());
			
			tf.setText(x509Certifcate.getSubjectDN().getName());
			subjectNameTF.setPreferredSize (
				new Dimension (
				Math.min(dataFieldPanel.getPreferredSize().width,
				tf.getPreferredSize().width),
				subjectNameTF.getPreferredSize().height));
			subjectNameTF.setText(tf.getText());

			tf.setText(x509Certifcate.getIssuerDN().getName());
			issuerNameTF.setPreferredSize (
				new Dimension (
				Math.min(dataFieldPanel.getPreferredSize().width,
				tf.getPreferredSize().width),
				issuerNameTF.getPreferredSize().height));
			issuerNameTF.setText(tf.getText());

			// The validity start is shown as the effective date.
			calendar.setTime(x509Certifcate.getNotBefore());
			tf.setText(dateFormater.format(calendar.getTime()));
			effectiveDateTF.setPreferredSize (
				new Dimension (
				Math.min(dataFieldPanel.getPreferredSize().width,
				tf.getPreferredSize().width),
				effectiveDateTF.getPreferredSize().height));
			effectiveDateTF.setText(tf.getText());
		
			// The validity end is shown as the expiration date.
			calendar.setTime(x509Certifcate.getNotAfter());
			tf.setText(dateFormater.format(calendar.getTime()));
			expirationDateTF.setPreferredSize (
				new Dimension (
				Math.min(dataFieldPanel.getPreferredSize().width,
				tf.getPreferredSize().width),
				expirationDateTF.getPreferredSize().height));
			expirationDateTF.setText(tf.getText());
			
			return true;
		}
		catch (NCertificateParsingException npe)
		{
			System.out.println("Failed to create NX509Certificate for certificate!");
		}
		return false;
	} // setControlData
	
	// -------------------------------------------------------------
	
	private void setControlVisibility(boolean visible)
	{
		// Only the details label and the five label/field pairs are toggled; the header and
		// buttons stay visible.
		detailsLabel.setVisible (visible);
		caNameLabel.setVisible (visible);
		caNameTF.setVisible (visible);
		
		subjectNameLabel.setVisible (visible);
		subjectNameTF.setVisible (visible);
		
		issuerNameLabel.setVisible (visible);
		issuerNameTF.setVisible (visible);
		
		effectivedateLabel.setVisible (visible);
		effectiveDateTF.setVisible (visible);
		
		expirationdateLabel.setVisible (visible);
		expirationDateTF.setVisible (visible);
	}	//	setControlVisibility
	
	// -------------------------------------------------------------

	public void setupMOD() // not used
	{
	}

} // SubCAPanel
