package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <b>ObjectIdPanel</b> is a property page panel that shows the name, host
 * server and certificate status of a PKI object and allows importing
 * certificates.
 *
 */

public final class ObjectIdPanel extends AdminPage
implements ActionListener
{

    /**
     * Set per panel at construction, and read by getHandledAttributeNames and layoutControls.
     */
    private boolean isKMObject;
    /**
     * Static, and read by the static getCertificateStatusID; each panel sets it from its own
     * panelObjName before querying or showing it.
     */
    private static String  objName;
    private String panelObjName;
    private              boolean debug              = false;

	private                 NSObject nsObj;
    private                 boolean paintedOnce = false;
    private                 String hostServer;
    private                 ObjectEntry currentUser;
    private                 boolean trustedRootPresent;

    private                 boolean certificatesPresent;
    /**
     * Holds a resource key such as "CERTIFICATE_PRESENT", except after importPressed, which stores
     * the localized text instead. The string comparisons elsewhere only match keys.
     */
    private static          String certificateStatusID;
    private ObjectEntry oe;

    private CertificatePanelHelper helper;

    private Dimension pageDim;

    private final int reservedWidthInPixels            = 25;

    private NTextField objNameTF;
    private NTextField hostServerTF;
    private NTextField KMOstatusTF;
    private NTextField keyPairNameTF;
    private NTextField requestedSubjectNameTF;

    private JButton importButton;
    private JPanel dataFieldPanel;
    private JPanel buttonPanel;
    private JPanel requestedSubjectNamePanel;

  private NDSObjectAttribute hostServerAttrib = null;
  private NDSObjectAttribute keyPairNameAttrib = null;


    /**
     * Instantiate ObjectIdPanel where <i>info</i> is the snapin information,
     * <i>page</i> is the snapin that owns the panel and <i>obj</i> is the
     * displayed object. Reads the object's name and Host Server attribute.
     *
     * @param info Snapin information.
     * @param page Owning snapin.
     * @param obj The displayed object.
     * @param isKeyMaterialObject <code>true</code> for a key material object.
     */
    public ObjectIdPanel(InitSnapinInfo info, AdminPageSnapin page, NSObject obj, boolean isKeyMaterialObject)
    {
        super(info, page, obj);
        setLayout(new BorderLayout());

        // Must be assigned before layoutControls and getHandledAttributeNames run, because both
        // branch on it.
        isKMObject = isKeyMaterialObject;
        nsObj = obj;

        // Reset on every construction, so getCertificateStatusID queries the native status again
        // and does not reuse a "present" result from an earlier object.
        certificateStatusID = "CERTIFICATE_ABSENT";

        pageDim = new Dimension((Dimension)pki.getObject("PROPERTY_PAGE_DIMENSION"));

        oe = nsObj.getObjectEntry();
        String tree = oe.getRoot().getName();

        oe = nsObj.getObjectEntry();
        String fullObjName = oe.getFullName();

        // A full name containing '/' keeps only the part after the first slash. Otherwise it keeps
        // the text before the tree name, which throws if the tree name is not found (indexOf
        // returns -1).
        int slashLoc = fullObjName.indexOf('/');
        if (slashLoc > 0) {
            objName = fullObjName.substring(slashLoc + 1);
        } else {
            objName = fullObjName.substring(0, fullObjName.indexOf(tree));
            tree = tree.substring(1, tree.length()-1);
        }
        panelObjName = objName;

        // Get a reference to the shell.
        Shell shell = info.getShell();

        // Get the Host Server attribute for the object in the base panel.

        hostServerAttrib = (NDSObjectAttribute)nsObj.getAttribute("Host Server");

        // Handle the case when the Host Server attribute is successfully read.

        if (hostServerAttrib != null)
        {
            Enumeration comp = hostServerAttrib.getValueComponents();

            // Get the value of the attribute if it is defined.

            if (comp.hasMoreElements())
            {
                ValueComponent v = (ValueComponent)comp.nextElement();
                hostServer = v.toString();
            }
            else // If an attribute is not defined.
            {
              // This box is built but show() is never called on it, unlike the other boxes here.
              // In this branch hostServer stays null.
              new NMsgBox(
                 shell.getShellFrame(),
                 pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_TITLE"),
                 pki.getString("HOST_SERVER_ATTRIBUTE_ERROR_MSG"),
                 3,
                 null, null
              );
            }
        }
        else // Handle the case when the attribute read fails.
        {
            NMsgBox msg =
                new NMsgBox(
                    shell.getShellFrame(),
                    pki.getString("OBJECT_INSUFFICIENT_RIGHTS_TITLE"),
                    pki.getString("OBJECT_INSUFFICIENT_RIGHTS_TITLE"),
                    3,
                    null, null);

            msg.show();
        }

        // hostServer may still be null here when the attribute is missing or empty.
        helper = new CertificatePanelHelper(shell, hostServer, nsObj, objName, isKMObject);
    }


    /**
     * <b>actionPerformed</b> determines the source of an action event and calls
     * the appropriate method.
     *
     * @param e <code>ActionEvent</code> that occurred.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == importButton )
        {
            importPressed();
        }
        // Runs for every action event, including ones that do not come from importButton.
        fixFocus();
    }

        protected void checkRights() throws SPIException {
    }

    /**
     * Once the status is "CERTIFICATE_PRESENT" it is returned without calling the native code
     * again. Any other value is refreshed from PKIWrap.GetKMOStatus using the static objName.
     */
    public static String getCertificateStatusID()
    {
        if (!certificateStatusID.equals("CERTIFICATE_PRESENT"))
        {
	        int status = PKIWrap.GetKMOStatus(objName);
	        switch(status)
	        {
              // Native status codes: 0 none, 1 key pair only, 2 trusted root only, 3 both. Any
              // other code maps to "CERTIFICATE_INVALID".
              case 0:
                certificateStatusID = "CERTIFICATE_ABSENT";
                break;
              case 1:
                certificateStatusID = "CERTIFICATE_KP_PRESENT";
                break;
              case 2:
                certificateStatusID = "CERTIFICATE_TR_PRESENT";
                break;
              case 3:
                certificateStatusID = "CERTIFICATE_PRESENT";
                break;
              default:
                certificateStatusID = "CERTIFICATE_INVALID";
                break;
	        }
        }

        return certificateStatusID;
	}


  public String[] getHandledAttributeNames()
  {
    // Sized for 7 entries, but slots 5 and 6 stay null when this is not a key material object.
    String[] attributes = new String[7];

    attributes[0] = "Host Server";
    attributes[1] = "CN";
    attributes[2] = "NDSPKI:Parent CA";
    attributes[3] = "NDSPKI:Certificate Chain";
    attributes[4] = "NDSPKI:Private Key";

    if (isKMObject)
    {
      attributes[5] = "NDSPKI:Given Name";
      attributes[6] = "NDSPKI:Key File";
    }

    return attributes;
  }

    /**
     * Returns "" both when the attribute cannot be read and when it has no values. Otherwise it
     * returns the first value only.
     */
    public static String getRequestedSubjectName(NSObject nsObj) {
        NDSObjectAttribute subjectNameAttrib = null;

        subjectNameAttrib =
          (NDSObjectAttribute)nsObj.getAttribute("NDSPKI:Subject Name");

        String requestedSubjectName;

        if (subjectNameAttrib != null)
        {
          Enumeration comp =
            subjectNameAttrib.getValueComponents();

          if (comp.hasMoreElements())
          {
            ValueComponent v = (ValueComponent)comp.nextElement();
            requestedSubjectName = v.toString();
          }
          else
          {
            requestedSubjectName = "";
          }
        }
        else
        {
          requestedSubjectName = "";
        }

        return requestedSubjectName;
    }


  public void importPressed()
  {
    // Without import rights, a formatted message naming objName is shown and nothing else changes.
    if (!PKIUtil.CanImportCertificates(super.shell, oe))
    {
        String message = MessageFormat.format(pki.getString("NO_RIGHTS_TO_IMPORT_CERTS_ERROR_MSG"), panelObjName);

        NMsgBox msg =
            new NMsgBox(
                super.shell.getShellFrame(),
                pki.getString("NO_RIGHTS_TO_IMPORT_CERTS_ERROR_TITLE"),
                message,
                3,
                null, null);

        msg.show();

        return;
    }

    if (helper.importPressed())
    {
      buttonPanel.setVisible(false);            // Hide the import button panel.
      requestedSubjectNamePanel.setVisible(false); // Hide the requested subject name panel.
      // Stores the localized text, not the key. Later equals checks against "CERTIFICATE_PRESENT"
      // will fail unless the localized text happens to equal the key.
      certificateStatusID = pki.getString("CERTIFICATE_PRESENT");
      KMOstatusTF.setText(certificateStatusID);
    }
  }

  public boolean killActive()
  {
    return super.killActive();
  }

  protected void layoutControls()
  {
    // Arrange the respective labels and text fields from top to bottom on
    // the panel.

    NVerticalFlowLayout vflLabel = new NVerticalFlowLayout(false, 8);
    vflLabel.setExternalPadTop(15);

    JPanel labelPanel = new JPanel(vflLabel);

    // JPanel.add returns the added label, so the label itself goes into labelPanel and the
    // FlowLayout wrapper is discarded.
    labelPanel.add(new JPanel(new FlowLayout()).add(new JLabel(pki.getString("OBJECT_DISTINGUISHED_NAME"))),
                   "Left");

    // The label rows must match the data rows in order and count. The host-server row always has a
    // field, and the key-pair row appears only for key material objects.
    if (isKMObject)
    {
      labelPanel.add(new JPanel(new FlowLayout()).add(new JLabel(pki.getString("CERTIFICATE_FOR_SERVER"))),
                     "Left");
    }
    else
    {
      labelPanel.add(new JPanel(new FlowLayout()).add(new JLabel(pki.getString("HOST_SERVER"))),
    		         "Left");
    }

    labelPanel.add(new JPanel(new FlowLayout()).add(new JLabel(pki.getString("CERTIFICATE_STATUS"))),
                   "Left");
    if (isKMObject)
    {
      labelPanel.add(new JPanel(new FlowLayout()).add(new JLabel(pki.getString("KEY_PAIR_NAME"))),
                     "Left");
    }

    // Measured after all labels are added, because the text field width is derived from it.
    Dimension labelPanelDim = labelPanel.getPreferredSize();

    NVerticalFlowLayout vflDataField = new NVerticalFlowLayout(false, 5);
    vflDataField.setExternalPadTop(5);

    dataFieldPanel = new JPanel(vflDataField);

    objNameTF = new NTextField();
    hostServerTF = new NTextField();
    KMOstatusTF = new NTextField();
    keyPairNameTF = new NTextField();

    objNameTF.setEditable(false);
    hostServerTF.setEditable(false);
    KMOstatusTF.setEditable(false);
    keyPairNameTF.setEditable(false);

    objNameTF.setBorder(BorderFactory.createLoweredBevelBorder());
    hostServerTF.setBorder(BorderFactory.createLoweredBevelBorder());
    KMOstatusTF.setBorder(BorderFactory.createLoweredBevelBorder());
    keyPairNameTF.setBorder(BorderFactory.createLoweredBevelBorder());

    Dimension objNameTFDim = objNameTF.getPreferredSize();
    int       textFieldHeight = objNameTFDim.height;
    // Text fields get whatever width the labels leave. For example, a 400 px page with 150 px of
    // labels gives 400 - 25 - 150 = 225 px.
    int       textFieldWidth = pageDim.width -
                               reservedWidthInPixels -
                               labelPanelDim.width;

    Dimension textFieldDim = new Dimension(textFieldWidth, textFieldHeight);

    objNameTF.setPreferredSize(textFieldDim);
    hostServerTF.setPreferredSize(textFieldDim);
    KMOstatusTF.setPreferredSize(textFieldDim);
    keyPairNameTF.setPreferredSize(textFieldDim);

    dataFieldPanel.add(objNameTF, "Left");
    dataFieldPanel.add(hostServerTF, "Left");
    dataFieldPanel.add(KMOstatusTF, "Left");

    if (isKMObject)
    {
      dataFieldPanel.add(keyPairNameTF, "Left");
    }

    JPanel infoPanel = new JPanel(new FlowLayout());

    infoPanel.add(labelPanel, "Left");
    infoPanel.add(dataFieldPanel, "Left");

    // Place the subject name on the left side of the panel.

    requestedSubjectNamePanel =
                   new JPanel(new FlowLayout(FlowLayout.LEFT));

    JLabel requestedSubjectNameLabel = new JLabel(pki.getString("REQUESTED_SUBJECT_NAME"));
    requestedSubjectNamePanel.add(requestedSubjectNameLabel);

    Dimension requestedSubjectNamePanelDim =
                   requestedSubjectNamePanel.getPreferredSize();

    requestedSubjectNameTF = new NTextField();
    requestedSubjectNameTF.setEditable(false);
    requestedSubjectNameTF.setBorder(
                   BorderFactory.createLoweredBevelBorder());

    // The subject field fills the row beside its label, with 10 px given back from the reserve.
    // For example, 400 - 120 - 25 + 10 = 265 px.
    requestedSubjectNameTF.setPreferredSize(
      new Dimension(pageDim.width -
                          requestedSubjectNamePanelDim.width -
                          reservedWidthInPixels + 10,
                          objNameTFDim.height));

    requestedSubjectNamePanel.add(requestedSubjectNameTF);

    importButton = new JButton();
    Loc.setText(importButton, pki.getString("IMPORT_BTN"));
    importButton.setEnabled(true);
    importButton.addActionListener(this);

    // Place the import button at the bottom right of the panel.

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(importButton);

    add(infoPanel, BorderLayout.NORTH);
    add(requestedSubjectNamePanel, BorderLayout.WEST);
    add(buttonPanel, BorderLayout.SOUTH);
  }
  //-----------------------------------------------------------------
  public void paint(Graphics g)
  {
    // Focus is requested only on the first paint, when the component can take focus. Later
    // repaints leave focus alone.
    if (!paintedOnce)
    {
      paintedOnce = true;
      if ( certificateStatusID.equals("CERTIFICATE_KP_PRESENT") ||
           certificateStatusID.equals("CERTIFICATE_TR_PRESENT"))
      {
        importButton.requestFocus();
      }
    }
    super.paint(g);
  }
  //-----------------------------------------------------------------
  protected void readData()
  {
    objName = panelObjName;
    objNameTF.setText(objName);

    hostServerTF.setText(hostServer);

    // Set the key pair name label on the panel if the snapin object is a
    // key material object.

    if (isKMObject)
    {
      // A key pair name is the object name up to " - <host server>". If that suffix is absent the
      // field is left empty.
      String suffix = new StringBuffer(" - ").append(hostServer).toString();

      // Remove the host server name portion of the object's name if present.
      int stripFromIndex = objName.indexOf(suffix);

      if (stripFromIndex < 0)
      {
        keyPairNameTF.setText("");
      }
      else
      {
        keyPairNameTF.setText(objName.substring(0, stripFromIndex));
      }

    }

    // Refreshes the static status. Without it the status field would show the "CERTIFICATE_ABSENT"
    // value set in the constructor.
    certificateStatusID = getCertificateStatusID();
	if (debug)
	  System.out.println("PKIGetKMOStatus() for object " + objName + " returned " + pki.getString(certificateStatusID));

    KMOstatusTF.setText(pki.getString(certificateStatusID));

    // A subject name is shown only when just one of key pair or trusted root exists, which is the
    // state where an import is offered.
    if ( certificateStatusID.equals("CERTIFICATE_KP_PRESENT") ||
         certificateStatusID.equals("CERTIFICATE_TR_PRESENT"))
    {
      requestedSubjectNameTF.setText(getRequestedSubjectName(nsObj));
    }
  }
  //-----------------------------------------------------------------
  public boolean saveData()
  {
    return true;
  }
//-----------------------------------------------------------------

  public void setActive(boolean bFirstTime)
  {
    if (bFirstTime)
    {
      // certificatesPresent is only computed on the first activation. Later calls reuse the status
      // left by readData or importPressed.
      objName = panelObjName;
      certificateStatusID = getCertificateStatusID();

      if (certificateStatusID.equals("CERTIFICATE_PRESENT"))
      {
        certificatesPresent = true;
      }
      else
      {
        certificatesPresent = false;
      }
    }

    super.setActive(bFirstTime);


    if ( certificateStatusID.equals("CERTIFICATE_KP_PRESENT") ||
         certificateStatusID.equals("CERTIFICATE_TR_PRESENT"))
    {
      buttonPanel.setVisible(true);            // Show the import button panel.
      requestedSubjectNamePanel.setVisible(true); // Show the requested subject name panel.

      importButton.requestFocus();
    }
    else
    {
      buttonPanel.setVisible(false);            // Hide the import button panel.
      requestedSubjectNamePanel.setVisible(false); // Hide the requested subject name panel.
    }

    // For an object that is not key material and has no complete certificates, all controls are
    // replaced with the damaged-CA message. Later code that uses the removed fields still points
    // at components no longer shown.
    if (!certificatesPresent && !isKMObject)
    {
      // The certificates are missing.  Replace the panel content with an
      // informational message.

      this.removeAll();

      // Show an informational message on the panel.

      JPanel infoPanel = new JPanel(new FlowLayout());
      NWrapLabel message =
        new NWrapLabel(pki.getString("DAMAGED_CA_CAPTION"));

      // Set the maximum size of each word wrap label.

      message.setWidthInPixels((shell.getShellFrame().getPreferredSize().width) - 20);

      // Display the informational message.

      infoPanel.add(message);

      this.add(infoPanel, BorderLayout.WEST);

      // Lay out the page.

      this.validate();
    }
  }
//-----------------------------------------------------------------
  public static void setCertificateStatusID(String certificateStatusID_in)
  {
    certificateStatusID = certificateStatusID_in;
  }
//-----------------------------------------------------------------

  public void setupMOD()
  {
  }
  //-----------------------------------------------------------------
  public void shutdownSnapin()
  {
    super.shutdownSnapin();
  }
}
