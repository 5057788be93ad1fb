/*
 * Shows and edits three database connection settings of a directory object as text fields, each
 * backed by an NDS octet-string attribute named in handledAttributes. checkRights sets canRead and
 * canModify, layoutControls builds the fields and disables all three unless both flags are true,
 * and readData fills them from the attributes when reading is allowed. A key press in any field
 * marks the property book modified, and saveData then writes back only the fields whose own
 * modified flag is set, creating any attribute that was absent. shutdownSnapin detaches this panel
 * from the attribute references held in the shared fields.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;

public final class OdbcPanel extends AdminPage implements KeyListener, ActionListener{
  private final String DRIVERFILENAME = "zendbODBCDriverFileName";
  private final String DATASOURCENAME = "zendbODBCDataSourceName";
  private final String CONNECTIONPARAMS = "zendbODBCConnectionParameters";

  /**
   * Order matters: getAttrIndex reports positions in this array, and checkRights asks for rights
   * on exactly these names.
   */
  private final String handledAttributes [] = {
    DRIVERFILENAME,
    DATASOURCENAME,
    CONNECTIONPARAMS
  };

  private NTextField m_driverFileTF;
  private NTextField m_dataSourceTF;
  private NTextField m_connectionParamsTF;

  /**
   * These stay null when the object lacks the attribute or reading is not allowed; saveData then
   * creates the attribute instead of modifying it.
   */
  private NDSObjectAttribute driverFileAttrib;
  private NDSObjectAttribute dataSourceAttrib;
  private NDSObjectAttribute connectionParamsAttrib;

  private Rights[] rights;
  /**
   * Both flags default to false, so if checkRights has not run, layoutControls disables every
   * field and saveData writes nothing.
   */
  private boolean canModify = false;
  private boolean canRead = false;

  public OdbcPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
  {
    super(snapinInfo, snapin, obj);

  }


  /**
   * Only attributes that readData fetched or saveData created are non-null, so the null checks
   * skip the rest before the base class shuts down.
   */
  public void shutdownSnapin() {
    if (driverFileAttrib != null) {
      driverFileAttrib.removePropertyChangeListener(this);
    }

    if (dataSourceAttrib != null) {
      dataSourceAttrib.removePropertyChangeListener(this);
    }

    if (connectionParamsAttrib != null) {
      connectionParamsAttrib.removePropertyChangeListener(this);
    }

    super.shutdownSnapin();
  }


  public String[] getHandledAttributeNames()
  {
    return handledAttributes;
  }


  /**
   * The match is linear and case-sensitive: the data source name gives 1, and any name not in the
   * array gives -1.
   */
  protected int getAttrIndex(String attr)
  {
    for(int i=0; i < handledAttributes.length; i++)
    {
      if(handledAttributes[i].equals(attr))
      {
        return i;
      }
    }
    return (-1);
  }


  protected void checkRights() throws SPIException
  {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

    ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

    // These are the authenticated user's effective rights on the three attributes, but only
    // element 0 sets both flags, which then govern all three fields.
    rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

    canModify = rights[0].hasWriteRights();
    canRead = rights[0].hasReadRights();
  }

  public Insets getInsets()
  {
    return new Insets(10, 10, 10, 10);
  }

  protected void layoutControls()
  {
    setLayout(new GridBagLayout());

    // One constraint object per column is reused, and gridy moves down one row for each label and
    // field pair.
    GridBagConstraints cFix = NGridBag.getConstraints( 0 );
    GridBagConstraints cVar =  NGridBag.getConstraints( 1, 2 );

    cFix.gridy = 0;
    cVar.gridy = 0;
    JLabel label = new JLabel("", JLabel.RIGHT );
    Loc.setText(label, m_driverFileTF, Res.getString("DRIVER_FILENAME_LABEL"));
    add(label, cFix);
    m_driverFileTF = new NTextField();
    add(m_driverFileTF, cVar);

    cFix.gridy++;
    cVar.gridy++;
    label = new JLabel("", JLabel.RIGHT);
    Loc.setText(label, m_dataSourceTF,Res.getString("DATASOURCE_LABEL"));
    add(label, cFix);
    m_dataSourceTF = new NTextField();
    add(m_dataSourceTF, cVar);

    cFix.gridy++;
    cVar.gridy++;
    label = new JLabel("", JLabel.RIGHT );
    Loc.setText(label, m_connectionParamsTF,Res.getString("CONNECTION_PARAMS_LABEL"));
    add(label, cFix);
    m_connectionParamsTF = new NTextField();
    add(m_connectionParamsTF, cVar);

    // An empty label goes one row below the last field, at row 3.
    add(new JLabel(), NGridBag.getConstraints(2, 3,
      cVar.gridy+1));

    m_driverFileTF.addKeyListener(this);
    m_dataSourceTF.addKeyListener(this);
    m_connectionParamsTF.addKeyListener(this);

    // A field is disabled when either right is missing, so a user who lacks write rights cannot
    // type changes that saveData would skip anyway.
    if(!canModify || !canRead)
    {
      m_driverFileTF.setEnabled(false);
      m_dataSourceTF.setEnabled(false);
      m_connectionParamsTF.setEnabled(false);
    }
  }

  protected void readData()
  {
    // layoutControls already registered this panel, so removing it here and adding it again at the
    // end leaves exactly one registration per field.
    m_driverFileTF.removeKeyListener(this);
    m_dataSourceTF.removeKeyListener(this);
    m_connectionParamsTF.removeKeyListener(this);

    if(canRead)
    {
        driverFileAttrib =
	    (NDSObjectAttribute)super.nsObj.getAttribute(DRIVERFILENAME);
        dataSourceAttrib =
	    (NDSObjectAttribute)super.nsObj.getAttribute(DATASOURCENAME);
        connectionParamsAttrib =
	    (NDSObjectAttribute)super.nsObj.getAttribute(CONNECTIONPARAMS);
	// An absent attribute leaves its field unchanged, and a present value is turned from bytes
	// into text with the platform default charset.
	if (driverFileAttrib != null) {
	    m_driverFileTF.setText(
	        new String(CAttribReader.readOCTET_STRING(driverFileAttrib, this)));
	}
	if (dataSourceAttrib != null) {
	    m_dataSourceTF.setText(
	        new String(CAttribReader.readOCTET_STRING(dataSourceAttrib, this)));
	}
	if (connectionParamsAttrib != null) {
	    m_connectionParamsTF.setText(
	        new String(CAttribReader.readOCTET_STRING(connectionParamsAttrib, this)));
	}
    }
    m_driverFileTF.addKeyListener(this);
    m_dataSourceTF.addKeyListener(this);
    m_connectionParamsTF.addKeyListener(this);
  }

  public boolean killActive()
  {
    System.out.println("Kill active() from OdbcPolicy Panel");
    return super.killActive();
  }

  public boolean saveData()
  {
    if(canModify)
    {
      try{

        // Only fields edited since the last load or save are written, and each flag is cleared
        // after its write succeeds, so a repeat save skips that field.
        if(m_driverFileTF.isModified())
        {
          byte [] value = m_driverFileTF.getText().getBytes();

          if( driverFileAttrib == null )
            driverFileAttrib = CAttribCreator.createOCTET_STRING( super.nsObj, DRIVERFILENAME, value,this );
          else
            CAttribModifier.modifyOCTET_STRING( driverFileAttrib, value );

          m_driverFileTF.setModified(false);
        }

        if (m_dataSourceTF.isModified()) {
            byte [] value = m_dataSourceTF.getText().getBytes();
            if( dataSourceAttrib == null )
                dataSourceAttrib = CAttribCreator.createOCTET_STRING( super.nsObj, DATASOURCENAME, value,this );
            else
                CAttribModifier.modifyOCTET_STRING( dataSourceAttrib, value );
            m_dataSourceTF.setModified(false);
        }

        if (m_connectionParamsTF.isModified()) {
            byte [] value = m_connectionParamsTF.getText().getBytes();
            if( connectionParamsAttrib == null )
                connectionParamsAttrib = CAttribCreator.createOCTET_STRING( super.nsObj, CONNECTIONPARAMS, value,this );
            else
                CAttribModifier.modifyOCTET_STRING( connectionParamsAttrib, value );
            m_connectionParamsTF.setModified(false);
        }

      }
      catch(SPIException e){
        // A failure stops the remaining fields, but any field written before it stays saved with
        // its flag cleared, and false reports the failure.
        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,"Data not saved!");
        msg.setVisible(true);
        return false;
      }
    }
    // Also reached when canModify is false, in which case nothing is written.
    return true;
  }

  public void keyPressed(KeyEvent e)
  {
    // Any key press, even a navigation key, flags the page as changed for this snapin.
    super.propertyBook.setModified(true, super.pageSnapin);

  }


  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e) {


  }

  public void actionPerformed( ActionEvent e )
  {
    e.getSource();
  }
}
