/*
 * Builds a property page for viewing and managing the user certificates of the users in the data
 * model's DN vector. When there is exactly one user, layoutControls shows that user's certificate
 * list with per-certificate buttons. Otherwise it shows a user list with create, add, remove and a
 * details button that opens a modal dialog of the selected user's certificates. Certificate
 * manager classes are loaded by reflection from a text file plus fixed defaults and stored in
 * certObjectVector; the ones that can issue certificates also go into caCanCreateVector, which
 * drives the create button. actionPerformed sends each button event to a handler, and
 * per-certificate handlers pair the selected table row with the matching row of listItemsVector
 * and the certificate bytes from PKIWrap.UserCert. The code reads PKIWrap.NumberOfUserCerts and
 * UserCertNickName right after a FindUserCertificates call, so those reads belong to the most
 * recent search.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.service.security.cert.CertManager;
import com.novell.service.security.cert.NCertificateCreationException;
import com.novell.service.security.cert.NCertificateException;
import com.novell.service.security.cert.NCertificateParsingException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JViewport;

public final class UserCertPanel extends AdminPage implements ActionListener {
    /**
     * Indices into each certificate row array held in listItemsVector, from LIST_NICKNAME at 0
     * through LIST_PENDING_CSR at 13, so NUM_LIST_ITEMS is 14.
     */
    public static final int LIST_NICKNAME = 0;
    public static final int LIST_ISSUER_DN = LIST_NICKNAME + 1;
    public static final int LIST_CERT_STATUS = LIST_ISSUER_DN + 1;
    public static final int LIST_KEY_STATUS = LIST_CERT_STATUS + 1;
    public static final int LIST_CA_TYPE = LIST_KEY_STATUS + 1;
    public static final int LIST_SUBJECTNAME = LIST_CA_TYPE + 1;
    public static final int LIST_EFFECTIVE_DATE = LIST_SUBJECTNAME + 1;
    public static final int LIST_EXPIRE_DATE = LIST_EFFECTIVE_DATE + 1;
    public static final int LIST_CAN_REVOKE = LIST_EXPIRE_DATE + 1;
    public static final int LIST_CAN_DELETE = LIST_CAN_REVOKE + 1;
    public static final int LIST_CAN_VALIDATE = LIST_CAN_DELETE + 1;
    public static final int LIST_CAN_RENEW = LIST_CAN_VALIDATE + 1;
    public static final int LIST_MANAGER_CLASS = LIST_CAN_RENEW + 1;
    public static final int LIST_PENDING_CSR = LIST_MANAGER_CLASS + 1;
    public static final int NUM_LIST_ITEMS = LIST_PENDING_CSR + 1;
    /**
     * Indices into each manager record stored in certObjectVector and caCanCreateVector, from
     * CA_TYPE_ID at 0 through VENDOR_ID at 7, so CERT_OBJECT_ARRAY_SIZE is 8.
     */
    public static final int CA_TYPE_ID = 0;
    public static final int MANAGER_CLASS_ID = CA_TYPE_ID + 1;
    public static final int CAN_VALIDATE_ID = MANAGER_CLASS_ID + 1;
    public static final int CAN_CREATE_ID = CAN_VALIDATE_ID + 1;
    public static final int CAN_REVOKE_ID = CAN_CREATE_ID + 1;
    public static final int CAN_RENEW_ID = CAN_REVOKE_ID + 1;
    public static final int CAN_DELETE_ID = CAN_RENEW_ID +1;
    public static final int VENDOR_ID = CAN_DELETE_ID + 1;
    public static final int CERT_OBJECT_ARRAY_SIZE = VENDOR_ID + 1;

    private JButton importButton;
    private JButton createButton;
    private JButton closeButton;
    /**
     * Package-visible, and replaced with a new button each time the multi-user certificate dialog
     * is opened.
     */
    JButton detailsButton;
    private JButton validateButton;
    private JButton revokeButton;
    private JButton renewButton;
    private JButton exportButton;
    private JButton deleteButton;
    private JButton addButton;
    private JButton removeButton;
    private JButton listButton;
    private JList listBox;
        
    private NDialog dialog;
    private int rowHeight;
    
    /**
     * Nicknames of every certificate found for every user in dnameVector; it is rebuilt by
     * buildNicknameList and shared with the data model and the import wizard.
     */
    private Vector nicknameVector;
    /**
     * Rows of the certificate list panel now in use, indexed by the LIST_ constants; in multi-user
     * mode it is set only when the details dialog opens.
     */
    private Vector listItemsVector;
    /**
     * The same vector object the data model returns. Each entry is an Object[6] whose index 2
     * holds the DN used for certificate searches and duplicate checks.
     */
    private Vector dnameVector;
    /**
     * The subset of manager records whose CAN_CREATE_ID flag is true; its size decides whether
     * createPressed asks for a CA type.
     */
    private Vector caCanCreateVector;
    private Vector certObjectVector;
    
    private Icon icon;
    private CertListPanel certListPanel;
    private UserListPanel userListPanel;

    /**
     * Becomes true once any loaded manager reports that it can issue certificates, and sets
     * whether the create button is enabled.
     */
    private boolean canCreate;
    private boolean multipleUsers;
    private NSObject nsObj;
    private CertDataModel dataModel;
    private boolean paintedOnce;
    /**
     * When true, setActive rebuilds the certificate list on a later activation and then clears the
     * flag.
     */
    private boolean buildCertList;
    private boolean canExportPrivateKey;
    /**
     * Height given to the button panel and the certificate list; it is computed only in the
     * single-user layout and stays 0 otherwise.
     */
    private int buttonPanelHeight;
    
    private BorderLayout bl;
    
    private boolean debug = false;

    /**
     * Keeps the object, data model, icon and private-key export permission. The page is treated as
     * multi-user unless the DN vector holds exactly one entry, so an empty vector also counts as
     * multi-user.
     */
    public UserCertPanel( InitSnapinInfo newsnapin, AdminPageSnapin parent,
                        NSObject obj, CertDataModel dataModel, Icon objectIcon,
                        boolean canExportPKey) {
        super(newsnapin, parent, obj);
        nsObj = obj;
        this.dataModel = dataModel;
        canExportPrivateKey = canExportPKey;

        //set up layout constraints
        bl = new BorderLayout();
        this.setLayout(bl);
        
        dnameVector = dataModel.getDNameVector();
        if(dnameVector.size() == 1) {
            multipleUsers = false;
        }
        else {
            multipleUsers = true;
        }
        icon = objectIcon;
        buildCertList = false;
        canCreate = false;
    }

    /**
     * Sends each button event to its handler and then restores focus. Any source that matches none
     * of the named branches is handled as a per-certificate action on the selected certificate
     * row.
     */
    public void actionPerformed(ActionEvent e) {
        Object button = e.getSource();

        if (button == closeButton) {
            // The dialog reference is cleared so that it is rebuilt on the next press of the list
            // button.
            dialog.dispose();
            dialog = null;
        }
        else if (button == createButton) {
            createPressed();
        }
        else if (button == addButton) {
            addPressed();
        }
        else if (button == listButton) {
            // Builds a modal dialog listing the certificates of the user selected in the user
            // table, with its own Details and Close buttons wired back to this listener.
            JPanel buttonpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            
            // Put the Details button in the listPanel
            detailsButton = new JButton();
            Loc.setText( detailsButton, pki.getString("DETAILS_BTN") );
            buttonpanel.add(detailsButton);
            detailsButton.addActionListener(this);
            
            // Put the Close button in the listPanel
            closeButton = new JButton();
            Loc.setText( closeButton, pki.getString("CLOSE_BTN") );
            buttonpanel.add(closeButton);
            closeButton.addActionListener(this);

            Object[] dnObject = new Object[6];
            // The selected table row is used directly as an index into dnameVector, so the user
            // table must list users in vector order.
            int user = userListPanel.getTable().getSelectedRow();
            dnObject = (Object[])dnameVector.elementAt(user);
            byte[] serialNumber = new byte[0];
            // Searches for all certificates of that user's DN with an empty serial number and no
            // other filter, then reads the count from that search.
            PKIWrap.FindUserCertificates((String)dnObject[2],
                null, serialNumber, serialNumber.length,
                0, 0, 0, 0, (short)0, null, null, 0, 0, 0);
            int numcerts = PKIWrap.NumberOfUserCerts();
            
            if(numcerts < 1) {
				detailsButton.setEnabled(false);
			}
            // The model's current user must be set before CertListPanel is created so that the
            // panel shows this user's certificates.
            dataModel.setUser(user);
            certListPanel = new CertListPanel(dataModel, true, this,
                                              buttonpanel.getPreferredSize().height);
            // listItemsVector and rowHeight now refer to the dialog's panel, which later
            // per-certificate actions read.
            listItemsVector = certListPanel.getListItemsVector();
			rowHeight = certListPanel.getRowHeight();
            certListPanel.setDataFields();
            Frame frame = super.shell.getShellFrame();

			// The dialog uses the property page height and is 20 pixels wider than the page.
			Dimension pageDim =	(Dimension) pki.getObject("PROPERTY_PAGE_DIMENSION");
            int height = pageDim.height; 
            int width = pageDim.width + 20;
            Dimension size = new Dimension(width, height);
    
            // On its first paint the dialog moves focus to the Details button; later paints only
            // repaint.
            dialog = new NDialog(frame,
            					 pki.getString("CURRENT_CERTS"),
            					 true) {
               private boolean paintedOnce;
               
               public void paint(Graphics g) {
                  if(paintedOnce == false) {
                     paintedOnce = true;
                     detailsButton.requestFocus();
                  }
                  super.paint(g);
               }
            };
            dialog.setSize(size);
            dialog.getContentPane().setLayout(new BorderLayout(0, 0));
            dialog.getContentPane().add(certListPanel, BorderLayout.NORTH);
		    dialog.getContentPane().add(buttonpanel, BorderLayout.SOUTH);
            // The dialog is modal, so show blocks here until it is closed.
            dialog.show();
        }

		else if(button == removeButton) {
			removePressed();
        }
        else if(button == importButton) {
            importPressed();
        }
        else {
            // The same selected row index is used for PKIWrap.UserCert and for listItemsVector, so
            // both must hold the certificates in the same order.
            int selected = certListPanel.getTable().getSelectedRow();
            byte[] certificate = PKIWrap.UserCert(selected);
            Object[] listItem;
            CertManager managerClass;
            try {
                listItem = (Object[])listItemsVector.elementAt(selected);
                managerClass = (CertManager)listItem[LIST_MANAGER_CLASS];
                if(button == detailsButton) {
					detailsPressed(managerClass, certificate);
				}
                else if(button == validateButton) {
					validatePressed(managerClass, certificate);
				}
                else if(button == revokeButton) {
					revokePressed(managerClass, certificate);
                }
                else if(button == renewButton) {
					renewPressed(managerClass, certificate);
				}
                else if(button == exportButton) {
					exportPressed(certificate, (String)listItem[LIST_NICKNAME]);
                }
                else {
					deletePressed(managerClass, certificate, (String)listItem[LIST_NICKNAME]);
				}
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                System.out.println("ArrayIndexOutOfBoundsException");
            }
         }
         // Fix focus of focusFrame
         fixFocus();
         // Set focus on JList
         if (multipleUsers == false) {
             certListPanel.setFocus();
         }
    }

    /**
     * Lets the administrator pick one or more User objects, starting in the current object when it
     * is a container or else in its parent. It adds the picked users to dnameVector, skipping
     * users already present, and then refreshes the nickname and user lists.
     */
    private void addPressed() {
        ObjectEntry startEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)startEntry.getObjectType().getNamespace();
        if(!((nsObj.getObjectEntry()).getObjectType()).isContainer()) {
                        startEntry = startEntry.getParent();
        }
        String filter[] = new String[1];
        filter[0] = "User";
		
        ObjectEntrySelector oeSelector = new ObjectEntrySelector( super.shell.getShellFrame(), startEntry, "", filter);
        oeSelector.setSelectionMode( ObjectEntrySelector.MULTIPLE_SELECTION);
        oeSelector.setRootSelectable( false);
        oeSelector.show();

        ObjectEntry[] oe = oeSelector.getSelectedObjectEntries();
        Object[][] dnObject = new Object[oe.length][6];

		String pending = new String(pki.getString("PENDING"));
		String userDN = new String();
		
		for(int index = 0; index < oe.length; index++){
			// Keeps only the text after the first '/'; when there is no '/', indexOf returns -1,
			// the start index becomes 0, and the whole name is kept.
			userDN = oe[index].getFullName().substring(oe[index].getFullName().indexOf('/')+1);
			//test to see that the user isn't already in the dnameVector
			if(userExists(userDN) == false){
				// New entries get the pending status text in slot 1 and the Integer 0 in slot 5,
				// and slot 3 is left unset.
				dnObject[index][0] = oe[index].getName();
				dnObject[index][1] = pending;
				dnObject[index][2] = userDN;
				dnObject[index][4] = ns.getFullyTypedName( oe[index]);
				dnObject[index][5] = new Integer(0);
				dnameVector.addElement(dnObject[index]);
			}
		}
		buildNicknameList();
		userListPanel.buildList();
		// Selects the first user row after the rebuild and turns the user-level buttons back on.
		userListPanel.getTable().setRowSelectionInterval(0, 0);
		createButton.setEnabled(canCreate);
		removeButton.setEnabled(true);
		listButton.setEnabled(true);
	}
	
	
	/**
	 * Rebuilds the single-user certificate table, selects the row that buildList returns, scrolls
	 * so that row is visible, and updates the buttons to match it.
	 */
	private void buildCertificateList() {
		int currentItem = certListPanel.buildList(true);
		if(currentItem >= 0) {
			certListPanel.getTable().setRowSelectionInterval(currentItem, currentItem);
		}
		
        // When there are more certificates than visible rows, the view is stretched to rowHeight
        // times the count and scrolled so the selected row is the last visible one. For example,
        // with rowHeight 20, 5 visible rows and currentItem 7, y = max(0, 8*20 - 5*20) = 60, which
        // shows rows 3 to 7.
        if(certListPanel.getNumCerts() > certListPanel.getNumListRows()) {
            JViewport viewPort = certListPanel.getViewport();
            Dimension viewSize = viewPort.getViewSize();
            viewSize.height = rowHeight * certListPanel.getNumCerts();
            viewPort.setViewSize(viewSize);
            Rectangle viewRect = viewPort.getViewRect();
            int scrollItem = currentItem + 1;
            viewRect.y = Math.max(0,scrollItem * rowHeight -
                		  certListPanel.getNumListRows() * rowHeight);
            viewPort.scrollRectToVisible(viewRect);
        }
        // A currentItem of -1 disables all per-certificate buttons.
        setButtonState(currentItem);
        if(currentItem < 0) {
            // With no selected row, the negative index is passed on to setDataFields.
            certListPanel.setDataFields(currentItem);
        }
    }

    /**
     * Clears nicknameVector and refills it by searching each user's DN in turn and reading every
     * nickname from that search. Nicknames that several users share are all kept.
     */
    private void buildNicknameList() {
        nicknameVector.removeAllElements();
        Object[] dnObject = new Object[6];

        byte[] serialNumber = new byte[0];
        int size = dnameVector.size();
        
        for(int index = 0; index < size; index++ ) {
            dnObject = (Object[])dnameVector.elementAt(index);
            PKIWrap.FindUserCertificates((String)dnObject[2], null,
                serialNumber, serialNumber.length, 0, 0, 0, 0, (short)0,
                null, null, 0, 0, 0);
            int count = PKIWrap.NumberOfUserCerts();
            for(int j = 0; j < count; j++) {
                nicknameVector.addElement(PKIWrap.UserCertNickName(j));
            }
        }
    }

    /**
     * Performs no rights check, so the page never refuses on rights grounds.
     */
    protected void checkRights() throws SPIException {
         return;
    }

    /**
     * Issues certificates through a manager that can create them. With no such manager nothing
     * happens, with one it is used without a prompt, and with several the CA type dialog picks it.
     * The list or lists are then refreshed.
     */
    private void createPressed() {
	
		UserCertWizSelCAType caDlg = new UserCertWizSelCAType(super.shell);
		
		// The CA type dialog is made 30 pixels taller than its preferred height.
		caDlg.setSize(caDlg.getPreferredSize().width, caDlg.getPreferredSize().height + 30);
		int numCreateCAs = caCanCreateVector.size();
		// Anything other than 1 means no certificate is issued; 2 is the starting value, so with
		// zero creating managers nothing is issued.
		int result = 2;
		int selectedIndex = 0;
		
		Object[] certObject = new Object[8];
		
		for(int index = 0; index < numCreateCAs; index++) {
			try{
				certObject = (Object[])caCanCreateVector.elementAt(index);
				caDlg.addComboBoxItem((String)certObject[CA_TYPE_ID]);
			}
			catch (NullPointerException ex) {
				System.out.println("NullPointerException");
			}
			catch (ArrayIndexOutOfBoundsException ex) {
				System.out.println("ArrayIndexOutOfBoundsException");
			}
        }
		switch(numCreateCAs) {
		   case 0:
			  break;
		   case 1:
			  result = 1;
			  break;
		   default:
			  result = caDlg.launch();
			  // The selected combo index refers to caCanCreateVector, because the combo was filled
			  // from that vector in the same order.
			  selectedIndex = caDlg.getSelectedIndex();
			  break;
		}
		if(result == 1){
			int size = dnameVector.size();
			Object[] dnObject = new Object[6];
			CertManager managerClass = (CertManager)((Object[])
							   caCanCreateVector.elementAt(selectedIndex))[MANAGER_CLASS_ID];
			String[] subjectDNs = new String[size];
			
			for(int index = 0; index < size; index++){
				dnObject = (Object[])dnameVector.elementAt(index);
				subjectDNs[index] = (String)dnObject[4];
			}
			
            try {
                if(debug) System.out.println("issueCert");
                // The manager issues from the data model, which holds the users, shell and vectors
                // set up in layoutControls.
                managerClass.issueCert(dataModel);                
                if(multipleUsers) {
                    userListPanel.buildList();
                    userListPanel.getTable().setRowSelectionInterval(0, 0);
                }
                else {
                    buildCertificateList();
                }
                // Adds the new certificate name so that later wizards checking nicknameVector see
                // it.
                nicknameVector.addElement(dataModel.getCertName());
			}
			catch(NCertificateCreationException ex) {
				// When creation fails in multi-user mode, the user list is still rebuilt and its
				// first row selected; other certificate errors are ignored.
				if(multipleUsers) {
					userListPanel.buildList();
					userListPanel.getTable().setRowSelectionInterval(0, 0);
				}
			}
			catch(NCertificateException ex) {
			}
		}
	}
        
	
	/**
	 * Asks for confirmation and then deletes the certificate through its manager using a fresh
	 * data model that carries the shared DN vector, the certificate name and the shell. It
	 * proceeds only when the message box returns 8.
	 */
	private void deletePressed(CertManager managerClass, byte[] certificate, String certName){
	    NMsgBox certDeleteBox = new NMsgBox(super.shell.getShellFrame(), 
	                                        pki.getString("DELETE_USER_CERT_TITLE"),
                                                pki.getString("DELETE_USER_CERT_MSG"), 
                                                2, 
                                                null, 
                                                null);
            
	    if (certDeleteBox.launch() == 8) {
		CertDataModel certData = new CertDataModel();
		certData.setDNameVector(dataModel.getDNameVector());
		certData.setCertName(certName);
		certData.setShell(super.shell);
        try{
            // If the bytes parse as an X.509 certificate, it is deleted by certificate; otherwise
            // the catch below retries with deleteCert given only the data model. Both paths
            // rebuild the certificate and nickname lists on success.
            NX509Certificate deleteCert = new NX509Certificate(certificate);
            managerClass.deleteCert(deleteCert, certData);	
            buildCertificateList();
            buildNicknameList();
        }
		catch(NCertificateParsingException nex) {
			try{
                managerClass.deleteCert(certData);
                buildCertificateList();
                buildNicknameList();			
            }
            catch(NCertificateException e) {}		
        }
	    catch(NCertificateException ex) {}
    }
    }
    
    
	private void detailsPressed(CertManager managerClass, byte[] certificate) {
        CertDetails certDetails = new CertDetails(certificate);
        certDetails.certDetails(super.shell, true, managerClass);
	}

	/**
	 * Shows details for a row index given by the caller instead of the table selection, using the
	 * same index for listItemsVector and PKIWrap.UserCert, then restores focus to the list.
	 */
	public void detailsPressedMouse(int index) {
        Object[] listItem = (Object[])listItemsVector.elementAt(index);
        CertManager managerClass = (CertManager)listItem[LIST_MANAGER_CLASS];
        detailsPressed(managerClass, PKIWrap.UserCert(index));
        // Fix focus of focusFrame
        fixFocus();
        certListPanel.setFocus();
	  }
	
	/**
	 * Runs the export wizard and writes the chosen file. If private-key export is allowed, a key
	 * page comes before the format and summary pages. When the user asks for the private key, the
	 * exported PFX bytes replace the certificate bytes.
	 */
	private void exportPressed(byte[] certificate, String nickname){
        dataModel.setShell(super.shell);
        dataModel.setNickname(new String(nickname));
		Image wizImage = (new ImageLoader("/com/novell/admin/ndssnapins/pki/images/")).get("createwiz.gif");
		NWizard wizard = new NWizard(super.shell.getShellFrame(),
									 pki.getString("EXPORT_USER_CERT_TITLE"),
									 wizImage, true);
		ExportCertFormat formatPage = new ExportCertFormat(wizard, dataModel);
		ExportCertSummary summaryPage = new ExportCertSummary(wizard, dataModel);
		ExportCertPrivateKey keyPage;

		if(canExportPrivateKey){
			keyPage = new ExportCertPrivateKey(wizard, dataModel);
			wizard.addPage(keyPage);
		}
		
		wizard.addPage(formatPage);
		wizard.addPage(summaryPage);
		
		wizard.show();
		
		// The file is written only when the summary page reports that export should go ahead.
		if(summaryPage.exportCert()){
		   String fullName = dataModel.getFilename();
		   // Splits the chosen name after its last separator. For example, "/tmp/a.der" gives
		   // index 5, path "/tmp/" and filename "a.der". With no separator the index is 0, so path
		   // is empty and filename is the whole name.
		   int fileSepIndex = (fullName.lastIndexOf(new String(System.getProperty("file.separator")))) + 1;
		   String path;
		   String filename;
		   if(fileSepIndex != -1){
			  path = fullName.substring(0, fileSepIndex);
			  filename = fullName.substring(fileSepIndex);
		   }
		   else{
			  path = "";
			  filename = fullName;
		   }
		   if(dataModel.getExportPrivateKey()){
			  int flags = 0;
			  if(dataModel.getIncludeAllCerts()){
				 // Flag value 4 is passed when the user chose to include all certificates;
				 // otherwise the flags are 0.
				 flags = 4;
			  }
  		      // The tree name must be set before the key export, and the PFX is read only after
  		      // both calls return 0.
  		      int result = PKIWrap.PKIKeySetTreeName(dataModel.getTreeName());
			  if(result == 0) {
				  result=PKIWrap.PKIKeyExportKey(nickname, formatPage.getPassword(), flags);
				  if(result == 0) {
					if(debug) {
					   System.out.println("nickname = " + nickname);
					   System.out.println("password = ********");
					   System.out.println("result = " + result);
					}
					certificate = PKIWrap.PKIKeyReadPFX();
					// A null PFX shows an error and stops before anything is written.
					if(certificate == null){
					   NMsgBox keyExportBox = new NMsgBox(super.shell.getShellFrame(),
																 pki.getString("KEY_EXTRACT_ERROR_TITLE"),
	  																  pki.getString("KEY_EXTRACT_ERROR_MSG2"),
		   													  3,
																 null, null);
					   keyExportBox.show();
					   return;
					}
					
				  }
			  }
			  // A nonzero result from either the tree-name call or the export call is shown with
			  // its code, plus translated text when the translation is not empty, and no file is
			  // written.
			  if(result != 0) {
				  // print a useful message to the screen - if we know
				  // how to indicate the problem
                    String message = MessageFormat.format(pki.getString("KEY_EXTRACT_ERROR_MSG1"), new Integer(result));
                    String translate = PKIUtil.translateErrorMessage(result);
                    if (!translate.equals(""))
                       message += ("\n" + translate);					  
				  NMsgBox keyExportBox = new NMsgBox(super.shell.getShellFrame(),
															 pki.getString("KEY_EXTRACT_ERROR_TITLE"),
															 message,
															 3,
															 null, null);
				  keyExportBox.show();
				  return;
			  }
		   }
		   CertExport certExport = new CertExport();
		   // Writes either the original certificate bytes or the PFX bytes in the chosen format.
		   certExport.exportCert(super.shell, dataModel.getFileFormat(), path, filename, certificate,
								 true, null);
		}
	}

	/**
	 * The two directory attributes that this page reads and manages.
	 */
	public String[] getHandledAttributeNames() {
		String[] attributes = new String[2];
		
		attributes[0] = "userCertificate";
		attributes[1] = "NDSPKI:userCertificateInfo";
		return attributes;
	}
	
	/**
	 * Imports a certificate for the current object through a two-page wizard that first takes a
	 * nickname, checked against nicknameVector, and then the certificate data. The data is base64
	 * decoded and stored through PKIWrap.
	 */
	private void importPressed() {
        Image wizImage = (new ImageLoader("/com/novell/admin/ndssnapins/pki/images/")).get("createwiz.gif");
        NWizard wizard = new NWizard(super.shell.getShellFrame(),
                                     pki.getString("IMPORT_USER_CERT_TITLE"),
                                     wizImage, true);
        UserCertImportWizNickname nicknamePage = new UserCertImportWizNickname(wizard, super.shell, nicknameVector);
        ImportCertWiz objCertPage = new ImportCertWiz(wizard, super.shell, null , 3, 0);
        wizard.addPage(nicknamePage);
        wizard.addPage(objCertPage);
        wizard.show();
        if (objCertPage.installCerts()) {
            B64Decode b64Decode = new B64Decode();
           try {
              int ret = 0;
              ObjectEntry oe = nsObj.getObjectEntry();
              String tree = oe.getRoot().getName();              
              String objName = oe.getFullName();
              // The object name is the text after the first '/' when there is one at index 1 or
              // later. Otherwise it is the part before the tree name, so "cn=a.o=b.T" with tree
              // "T" gives "cn=a.o=b.".
              int slashLoc = objName.indexOf('/');
              if (slashLoc > 0)
                  objName = objName.substring(slashLoc + 1);
              else {
                  objName = objName.substring(0, objName.indexOf(tree));
                  if (tree.charAt(0) == '.')
                      tree = tree.substring(1, tree.length() - 1);
               }
              String nName = nicknamePage.getNickname();
              // The pasted or loaded text is preprocessed up to the END CERTIFICATE marker and
              // decoded to the raw certificate bytes.
              byte[] pubKeyCertData = b64Decode.decodeBase64(PKIUtil.preProcessBase64(objCertPage.getData(), super.shell.getShellFrame(), "-----END CERTIFICATE-----")); 
              ret = PKIWrap.StoreUserCertificate(objName, nName, objName, 2, 1, pubKeyCertData, null);
              // A nonzero store result is reported as a certificate that already exists.
              if(ret != 0) {
                 NMsgBox keyExportBox = new NMsgBox(super.shell.getShellFrame(),
                                                    pki.getString("STORE_CERTIFICATE_ERROR_TITLE"),
                                                    pki.getString("USER_CERT_ALREADY_EXIST"),
                                                    3,
                                                    null, null);
                 keyExportBox.show();
              }
              else {
                  // On success the list is rebuilt, the nickname is recorded for later duplicate
                  // checks, and the shell frame is shown again.
                  buildCertificateList();
                  nicknameVector.addElement(nicknamePage.getNickname());
                  super.shell.getShellFrame().show();                  
              }
           }
           catch (B64ExceptionHandler b64Ex) {
             NMsgBox b64Box = new NMsgBox(super.shell.getShellFrame(),
                                          pki.getString("B64_DECODE_ERROR_TITLE"),
                                          pki.getString("B64_DECODE_ERROR_MSG"),
                                          3,
                                          null, null);
             b64Box.show();
           }   
              
        }
        
    }
	
    public boolean killActive() {
        return super.killActive();
    }
    
    /**
     * Creates the buttons for the current mode, loads the manager classes, builds the nicknames,
     * wires the shared vectors into the data model, and places either the user list or the
     * certificate list above the button panel.
     */
    protected void layoutControls() {
        Dimension pageDim =	(Dimension) pki.getObject("PROPERTY_PAGE_DIMENSION");
		int width = 0;
        FlowLayout fl = new FlowLayout(FlowLayout.RIGHT);
        JPanel buttonPanel = new JPanel(fl);
        

        if(multipleUsers == false) {
		    importButton = new JButton();
			Loc.setText(importButton,
						pki.getString("IMPORT_BTN"));
            importButton.addActionListener(this);
            importButton.setEnabled(true);
            buttonPanel.add(importButton);
            width += importButton.getPreferredSize().width;
        }
 		   
		createButton = new JButton();
		Loc.setText(createButton,
					pki.getString("CREATE_BTN"));
        buttonPanel.add(createButton);
        width += createButton.getPreferredSize().width;
		   	   
 		createButton.addActionListener(this);
        createButton.setEnabled(canCreate);
        if(multipleUsers) {
		   listButton = new JButton();
		   Loc.setText(listButton,
					   pki.getString("DETAILS_BTN"));
		   listButton.addActionListener(this);
		   listButton.setEnabled(true);
		   buttonPanel.add(listButton);
           width += listButton.getPreferredSize().width;
				
           addButton = new JButton();
		   Loc.setText(addButton,
					   pki.getString("ADD_BTN"));
		   addButton.addActionListener(this);
		   addButton.setEnabled(true);
		   buttonPanel.add(addButton);
           width += addButton.getPreferredSize().width;

           removeButton = new JButton();
		   Loc.setText(removeButton,
					   pki.getString("REMOVE_BTN"));
		   removeButton.addActionListener(this);
		   removeButton.setEnabled(true);
		   buttonPanel.add(removeButton);
           width += removeButton.getPreferredSize().width;
		}
		else {
		   detailsButton = new JButton();
		   Loc.setText(detailsButton,
					   pki.getString("DETAILS_BTN"));
		   buttonPanel.add(detailsButton);
		   detailsButton.addActionListener(this);
           width += detailsButton.getPreferredSize().width;
		   
           validateButton = new JButton();
		   Loc.setText(validateButton,
					   pki.getString("VALIDATE_BTN"));
		   validateButton.addActionListener(this);		
           buttonPanel.add(validateButton);
           width += validateButton.getPreferredSize().width;
		   
		   revokeButton = new JButton();
		   Loc.setText(revokeButton,
					   pki.getString("REVOKE_BTN"));
		   revokeButton.addActionListener(this);
		   buttonPanel.add(revokeButton);
           width += revokeButton.getPreferredSize().width;

           renewButton = new JButton();
		   Loc.setText(renewButton,
					   pki.getString("RENEW_BTN"));
		   renewButton.addActionListener(this);
		   buttonPanel.add(renewButton);
           width += renewButton.getPreferredSize().width;
		   
           exportButton = new JButton();
		   Loc.setText(exportButton,
					   pki.getString("EXPORT_BTN"));
		   exportButton.addActionListener(this);
		   buttonPanel.add(exportButton);
           width += exportButton.getPreferredSize().width;

           deleteButton = new JButton();
		   Loc.setText(deleteButton,
					   pki.getString("DELETE_BTN"));
		   deleteButton.addActionListener(this);
		   buttonPanel.add(deleteButton);
           width += deleteButton.getPreferredSize().width;

           // If the buttons' total preferred width plus one horizontal gap each is wider than the
           // page, the panel height is doubled so the FlowLayout can wrap to a second row. For
           // example, 420 pixels of buttons plus 6 gaps of 5 gives 450, which exceeds a 400-pixel
           // page.
           buttonPanelHeight = buttonPanel.getPreferredSize().height;
           width += buttonPanel.getComponentCount() * fl.getHgap();
           if(width > pageDim.width) {
               buttonPanelHeight *= 2;
           }
           buttonPanel.setPreferredSize(new Dimension(pageDim.width, buttonPanelHeight));
		}
        
		   // These vectors must exist before setCertObjectVector and buildNicknameList fill them.
		   nicknameVector = new Vector();
		   caCanCreateVector = new Vector();

         certObjectVector = new Vector();
         setCertObjectVector();
		   
		buildNicknameList();
		dataModel.setShell(super.shell);
		dataModel.setNicknameVector(nicknameVector);
		dataModel.setCertObjectVector(certObjectVector);
		// The number of CA types counts every manager that loaded, including those that cannot
		// create certificates.
		dataModel.setNumCATypes(certObjectVector.size());
		
		if(multipleUsers) {
            // In multi-user mode the user list receives listButton.
            userListPanel = new UserListPanel(dnameVector, icon, listButton);
			this.add(userListPanel, BorderLayout.NORTH);
		}
		else {
            // In single-user mode the only user is index 0, and that must be set before the
            // certificate panel is built.
            dataModel.setUser(0);
            certListPanel = new CertListPanel(dataModel, true, this, buttonPanelHeight);
            listItemsVector = certListPanel.getListItemsVector();
		    rowHeight = certListPanel.getRowHeight();
            this.add(certListPanel, BorderLayout.NORTH);
		}
    
		this.add(buttonPanel, BorderLayout.SOUTH);
    
    }
	/**
	 * On the first paint of a single-user page, focus goes to the certificate list.
	 */
	public void paint(Graphics g) {
		if(paintedOnce == false) {
			paintedOnce = true;
			if (multipleUsers == false) {
				certListPanel.setFocus();
			}
		}
		super.paint(g);
	}
        
  protected void readData() {
    if (multipleUsers == false) {
        certListPanel.setDataFields();
    }
  }
  
  /**
   * Removes the selected users and refreshes the lists. Rows are removed from the last selected
   * index down so that earlier removals do not shift later ones; for example, with rows {1, 3},
   * row 3 is removed before row 1. When no users remain, the user-level buttons are disabled.
   */
  private void removePressed() {
    int count = userListPanel.getTable().getSelectedRowCount();
    int[] selectedRows = userListPanel.getTable().getSelectedRows();
    
    for(int index = count; index > 0; index--){
      dnameVector.removeElementAt(selectedRows[index-1]);
    }
    buildNicknameList();
    userListPanel.buildList();
    if(dnameVector.size() == 0){
      createButton.setEnabled(false);
      removeButton.setEnabled(false);
      listButton.setEnabled(false);
    }
    else{
      userListPanel.getTable().setRowSelectionInterval(0, 0);
    }   	
  }

  /**
   * Renews a parsed certificate through its manager and rebuilds the list. If a certificate
   * exception occurs, it is ignored and the list is left as it was.
   */
  private void renewPressed(CertManager managerClass,  byte[] certificate) {	
  	try{
		NX509Certificate renewCert = new NX509Certificate(certificate);
      	managerClass.renewCert(renewCert);
      	buildCertificateList();
    }
  	catch(NCertificateException e) {}
  }
	
	/**
	 * Revokes a parsed certificate through its manager and rebuilds the list. If a certificate
	 * exception occurs, it is ignored and the list is left as it was.
	 */
	private void revokePressed(CertManager managerClass, byte[] certificate){
		try{
			NX509Certificate revokeCert = new NX509Certificate(certificate);
            managerClass.revokeCert(revokeCert);
			buildCertificateList();
		}
		catch(NCertificateException e) {}
	}

        /**
         * Changes are made by each action as it happens, so saving has nothing left to do and
         * always reports success.
         */
        public boolean saveData() {
           return true;
        }

        public void setActive( boolean isFirstTimeShown ) {
                super.setActive( isFirstTimeShown );
                // On a later activation, the list is rebuilt if buildCertList was set, and the
                // flag is cleared.
                if (!isFirstTimeShown && buildCertList ) {
                   buildCertificateList();
                   buildCertList = false;
               }
               // Set focus on JList
               if (multipleUsers == false) {
                   certListPanel.setFocus();
               }
        }
			
        /**
         * Enables the single-user per-certificate buttons from the flags in the selected row.
         * Details and export are disabled for a pending request. In multi-user mode it does
         * nothing.
         */
        public void setButtonState(int currentCert) {
			if(multipleUsers == false){
				if(currentCert != -1){
					Object[] listItem = new Object[NUM_LIST_ITEMS];
					try{
						listItem = (Object[])listItemsVector.elementAt(currentCert);
						validateButton.setEnabled(((Boolean)(
												listItem)[LIST_CAN_VALIDATE]).booleanValue());
						renewButton.setEnabled(((Boolean)(
											 listItem)[LIST_CAN_RENEW]).booleanValue());
						revokeButton.setEnabled(((Boolean)(
						   listItem[LIST_CAN_REVOKE])).booleanValue());
						deleteButton.setEnabled(((Boolean)(												
						   listItem[LIST_CAN_DELETE])).booleanValue());
						detailsButton.setEnabled(!((Boolean)(
						   listItem[LIST_PENDING_CSR])).booleanValue());
						exportButton.setEnabled(!((Boolean)(
						   listItem[LIST_PENDING_CSR])).booleanValue());
					}
					catch (ArrayIndexOutOfBoundsException ex) {}
				}
				else{
					validateButton.setEnabled(false);
					revokeButton.setEnabled(false);
					renewButton.setEnabled(false);
					deleteButton.setEnabled(false);
					detailsButton.setEnabled(false);
					exportButton.setEnabled(false);
				}
			}
        }
	
	/**
	 * Loads the manager classes and records their capabilities. The first hard-coded manager goes
	 * first if it can be instantiated, then names read from CertManager.txt, and the default
	 * manager always goes last.
	 */
	private void setCertObjectVector(){
	   certObjectVector.removeAllElements();
	   int numUsers = dnameVector.size();
	   Vector classNameVector = new Vector();
       boolean external = false;
           
   	try{
		CertManager managerClass = (CertManager)Class.forName("com.novell.admin.ndssnapins.classes.pki.NovellCertManager").newInstance();
		classNameVector.insertElementAt("com.novell.admin.ndssnapins.classes.pki.NovellCertManager", 0);
	}
	catch(Exception e){}
      		
	// Get the CertManager.txt file
       String appPath = System.getProperties().getProperty("consoleone.app.dir");
       // The file is looked for first in the parent directory of the application directory, so an
       // application directory of "/a/b" gives "/a/CertManager.txt". If that file is not readable,
       // the bin subfolder of the application directory is used.
       String certManagerFile = "";          
       String firstTry = appPath.substring(0, appPath.lastIndexOf(System.getProperty("file.separator")) 
                                                    + 1) + "CertManager.txt";
       
       File managerClasses = new File(firstTry);
       if (managerClasses.canRead() == true) {
           certManagerFile = firstTry; 
       }
       else {
           certManagerFile = appPath + "\\bin\\CertManager.txt";
       }

       if (debug) System.out.println("ConsoleOne CertManager.txt path = " + certManagerFile);
           
       try {
           String className = new String();
           InputStream inputStream = new BufferedInputStream(new FileInputStream(certManagerFile));
           BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));
           // The file text is loaded into a JEditorPane and then read back one line at a time.
           JEditorPane editorPane = new JEditorPane();
           editorPane.read(inputStream, inputReader);
           inputStream.close();
           inputReader.close();
           BufferedReader stringReader = new BufferedReader(new StringReader(editorPane.getText()));

           // an empty line ends the list of manager classes
           while ((className = stringReader.readLine()) != null && className.length() > 0) {
                  if(!className.equals("com.novell.admin.ndssnapins.classes.pki.NovellCertManager")){
                      boolean listed = false;
                      int size = classNameVector.size();
                      for(int index = 0; index < size; index++) {
                          if(className.equals((String)classNameVector.elementAt(index))) {
                              listed = true;
                              index = size;
                          }
                      }
                      if(!listed) {
                          classNameVector.addElement(className);
                      }
                  }
           }
       }
       catch(FileNotFoundException e) {
			NMsgBox managerFileNotFoundMsg = new NMsgBox(super.shell.getShellFrame(),
														 pki.getString("FILE_ERROR_TITLE"),
                                                         MessageFormat.format(pki.getString("CERT_MGR_NF_ERROR_MSG"),(appPath.substring(0, appPath.lastIndexOf(System.getProperty("file.separator")) + 1) + "CertManager.txt")),
														 3,
														 null, null);
				managerFileNotFoundMsg.show();       
       }
       catch (IOException e) {
			NMsgBox managerFileReadMsg = new NMsgBox(super.shell.getShellFrame(),
														 pki.getString("FILE_ERROR_TITLE"),
                                                         MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"),"CertManager.txt"),
														 3,
														 null, null);
				managerFileReadMsg.show();
       }   
	
	if(external){
		classNameVector.addElement("com.novell.admin.ndssnapins.classes.pki.ExternalCertManager");
	}
	classNameVector.addElement("com.novell.admin.ndssnapins.classes.pki.DefaultCertManager");
    int size = classNameVector.size();
    Object[] dnObject = new Object[6];
    
    // Capability checks use the first user's DN, so dnameVector must not be empty at this point.
    dnObject = (Object[])dnameVector.elementAt(0);
    
    for(int index = 0; index < size; index++){
        try{
            // Each class is instantiated by name and given this page as its parent, and its
            // capabilities are stored under the _ID indices.
            CertManager managerClass = (CertManager)Class.forName((String)classNameVector.elementAt(index)).newInstance();
            managerClass.setParent(this);
            Object[] certObject = new Object[CERT_OBJECT_ARRAY_SIZE];

            certObject[MANAGER_CLASS_ID] = managerClass;
            certObject[CA_TYPE_ID] = managerClass.getCATypeName();
            certObject[CAN_CREATE_ID] = managerClass.canIssueCerts((String)dnObject[2], multipleUsers);
            certObject[CAN_REVOKE_ID] = managerClass.canRevokeCerts();
            certObject[CAN_RENEW_ID] = managerClass.canRenewCerts();
            certObject[CAN_DELETE_ID] = managerClass.canDeleteCerts();
            certObject[CAN_VALIDATE_ID] = managerClass.canValidateCerts();
            certObject[VENDOR_ID] = managerClass.getVendorID();
                 
            // Managers that can issue certificates are also added to caCanCreateVector and turn on
            // canCreate.
            if(((Boolean)certObject[CAN_CREATE_ID]).booleanValue()) {
                caCanCreateVector.addElement(certObject);
                canCreate = true;
            }
            certObjectVector.addElement(certObject);
            	
      }
      catch(Exception e) {
              System.out.println("Failed to create manager class!" + (String)classNameVector.elementAt(index));
      } 
    }
		createButton.setEnabled(canCreate);
	}

	public void setupMOD() {
	}

   public void shutdownSnapin() {
      super.shutdownSnapin();
   }

	/**
	 * Linear search for a DN in slot 2 of each dnameVector entry, stopping at the first match.
	 */
	private boolean userExists(String userDN){
		boolean exists = false;
		Object[] dnObject = new Object[6];
		
		int size = dnameVector.size();
		for(int index = 0; (index < size) && (exists == false); index++){
			dnObject = (Object[])dnameVector.elementAt(index);
			if(userDN.equals((String)dnObject[2])){
				exists = true;
			}
		}
		return exists;
	}

	/**
	 * Validates a parsed certificate through its manager; a certificate exception is ignored.
	 */
	private void validatePressed(CertManager managerClass, byte[] certificate) {
        try{
            NX509Certificate validateCert = new NX509Certificate(certificate);
            managerClass.validateCert(validateCert);
        }
        catch(NCertificateException e) {}
    }
}
