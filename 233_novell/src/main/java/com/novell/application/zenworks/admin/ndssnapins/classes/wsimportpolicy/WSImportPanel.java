/*
 * Presents three sub-panels (location, naming and group) as tabs, each built for the same object
 * and platform. The sub-panels report edits through panelModified, which sets m_bModified and
 * flags the property book. readData and saveData pass the work on to the sub-panels, and
 * m_bWritten makes the two calls alternate: a read happens once after each save, and a save
 * happens once after each read. On save, only sub-panels that report isModified are written.
 * checkRights does nothing, so this page applies no rights check of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Panel;

import javax.swing.JTabbedPane;

public final class WSImportPanel
  extends AdminPage
  implements PanelModifyListener
{
  private ObjectEntry m_oe;
  private NDSNamespace m_ns;
  private String m_platform;
  private boolean m_bModified = false;
  private JTabbedPane tabbedPane;
  private WSLocationPanel wsLocationPanel;
  private WSNamingPanel wsNamingPanel;
  private WSGroupPanel wsGroupPanel;
  private Shell shell;
  /**
   * Starts true so that the first readData loads the sub-panels. A second readData with no save in
   * between is skipped.
   */
  private boolean m_bWritten = true;
  
  public WSImportPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, String platform)
  {
    super(snapinInfo, snapin, obj);
    m_oe = super.nsObj.getObjectEntry();
    m_ns = ((NDSNamespace)m_oe.getObjectType().getNamespace());
    m_platform = platform;
  }
  
  public void shutdownSnapin()
  {
    super.shutdownSnapin();
  }
  
  public String[] getHandledAttributeNames()
  {
    // These six names are listed here, but the reading and writing are done by the sub-panels' own
    // readData and saveData.
    String[] attributes = new String[6];
    attributes[0] = "zenwmAbsolutePath";
    attributes[1] = "zenwmDisableCreate";
    attributes[2] = "zenwmRelativeTo";
    attributes[3] = "zenwmRelativePath";
    attributes[4] = "zenwmUserDefinedString";
    attributes[5] = "zenwmWorkstationNameString";
    return attributes;
  }
  
  protected void checkRights()
    throws SPIException
  {}
  
  public Insets getInsets()
  {
    return new Insets(10, 10, 10, 10);
  }
  
  protected void layoutControls()
  {
    wsLocationPanel = new WSLocationPanel(super.info, super.pageSnapin, super.nsObj, m_platform);
    wsLocationPanel.addPanelModifyListener(this);
    wsNamingPanel = new WSNamingPanel(super.info, super.pageSnapin, super.nsObj, m_platform);
    wsNamingPanel.addPanelModifyListener(this);
    wsGroupPanel = new WSGroupPanel(super.info, super.pageSnapin, super.nsObj, m_platform);
    wsGroupPanel.addPanelModifyListener(this);
    setLayout(new BorderLayout(5, 5));
    
    tabbedPane = new JTabbedPane();
    // Each sub-panel sits in the centre of a BorderLayout wrapper so that it fills its tab.
    Panel locationPanel = new Panel(new BorderLayout());
    locationPanel.add(wsLocationPanel, "Center");
    Panel namingPanel = new Panel(new BorderLayout());
    namingPanel.add(wsNamingPanel, "Center");
    Panel groupPanel = new Panel(new BorderLayout());
    groupPanel.add(wsGroupPanel, "Center");
    
    // The tab order sets the indexes that showHelp relies on: 0 is location, 1 naming and 2 group.
    tabbedPane.addTab(wsimportpolicy.getString("WS_LOCATION_PANEL_TITLE"), locationPanel);
    tabbedPane.addTab(wsimportpolicy.getString("WS_NAMING_PANEL_TITLE"), namingPanel);
    tabbedPane.addTab(wsimportpolicy.getString("WS_GROUP_PANEL_TITLE"), groupPanel);
    add(tabbedPane, "Center");
  }
  
  protected void readData()
  {
    if (m_bWritten)
    {
      m_bWritten = false;
      wsLocationPanel.readData();
      wsNamingPanel.readData();
      wsGroupPanel.readData();
    }
  }
  
  public boolean saveData()
  {
    if (!m_bWritten)
    {
      // The flag is set before saving, so a repeated saveData with no readData in between does
      // nothing.
      m_bWritten = true;
      // Saving is skipped entirely when no sub-panel has reported a change since construction.
      if (m_bModified)
      {
        if (wsLocationPanel.isModified()) {
          wsLocationPanel.saveData();
        }
        if (wsNamingPanel.isModified()) {
          wsNamingPanel.saveData();
        }
        if (wsGroupPanel.isModified()) {
          wsGroupPanel.saveData();
        }
      }
    }
    return true;
  }
  
  public void panelModified(PanelModifyEvent e)
  {
    // Events from any other source are ignored.
    if ((e.getSource() == wsLocationPanel) || (e.getSource() == wsNamingPanel) || (e.getSource() == wsGroupPanel))
    {
      m_bModified = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
  }
  
  public void showHelp()
  {
    // Opens the help of the sub-panel in the selected tab. Any index other than 0, 1 or 2 shows no
    // help.
    int index = tabbedPane.getSelectedIndex();
    if (index == 0) {
      wsLocationPanel.showHelp();
    } else if (index == 1) {
      wsNamingPanel.showHelp();
    } else if (index == 2) {
      wsGroupPanel.showHelp();
    }
  }
}
