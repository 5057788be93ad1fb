/*
 * Property page for a system policy object that shows two read-only explanatory texts and edits
 * nothing. The constructor resolves the directory namespace from the object's type. checkRights
 * asks that namespace for the effective rights of the authenticated identity on the handled
 * attribute list and keeps write permission in canWrite. readData brackets enableControls with the
 * readingData flag, and saveData reports success without writing.
 */
package com.novell.admin.snapins.SysPol;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SysPolPanel extends AdminPage {
  boolean      canWrite;
  boolean      readingData = false;
  NDSNamespace namespace;
  InitSnapinInfo mySnapinInfo;  

  JPanel SysPolPanel;
  JTextArea SysPolDetailsPart1TA, SysPolDetailsPart2TA;

  public SysPolPanel(InitSnapinInfo initSnapinInfo, 
		     AdminPageSnapin pageSnapin, 
		     NSObject nsObj) {
    super (initSnapinInfo,
	   pageSnapin,
	   nsObj);
    
    // Kept separately from the superclass copy passed to super.
    mySnapinInfo = initSnapinInfo;
    
    namespace =
      (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
  }
  
  protected void checkRights() throws SPIException {
    ObjectEntry entry = super.nsObj.getObjectEntry();
    ObjectEntry creatorObjectEntry =
      namespace.getAuthenticatedIdentity(entry);
    
    Rights [] rights =
      namespace.getPropertyEffectiveRights(entry, creatorObjectEntry, SysPol.WM_ARRAY_DS_ATTRIBUTES);
    // Only the first entry of the returned rights decides canWrite; a null entry means no write
    // access.
    canWrite = rights[0] != null && rights[0].hasWriteRights();
  }

  public void enableControls() {    
  }
  
  public String [] getHandledAttributeNames() {
    return SysPol.WM_ARRAY_DS_ATTRIBUTES;
  }
    
  public boolean killActive() {
    return super.killActive();
  }
  
  public void layoutControls() {
    
    int gap = 4;
    setLayout( new BorderLayout( gap, gap ) );
    
    // System Policy details
    SysPolPanel = new JPanel( new BorderLayout( gap, gap ) );
    // isManagingFocus returning false lets focus traversal keys leave the text area instead of
    // being consumed by it.
    SysPolDetailsPart1TA = new JTextArea( SysPol.getString( "SYSPOL_DETAILS_PART1" ) )
      {
	public boolean isManagingFocus() 
	{
	  return false;
	}
      };
    SysPolDetailsPart1TA.setEditable( false );
    // Non-opaque, uneditable and word-wrapped, so the text reads like a label that reflows to the
    // panel width.
    SysPolDetailsPart1TA.setOpaque( false );
    SysPolDetailsPart1TA.setFont( Font.getFont( "Helvetica" ) );
    SysPolDetailsPart1TA.setWrapStyleWord( true );
    SysPolDetailsPart1TA.setLineWrap( true );
    SysPolDetailsPart2TA = new JTextArea( SysPol.getString( "SYSPOL_DETAILS_PART2" ) )
      {
	public boolean isManagingFocus() 
	{
	  return false;
	}
      };
    SysPolDetailsPart2TA.setEditable( false );
    SysPolDetailsPart2TA.setOpaque( false );
    SysPolDetailsPart2TA.setFont( Font.getFont( "Helvetica" ) );
    SysPolDetailsPart2TA.setWrapStyleWord( true );
    SysPolDetailsPart2TA.setLineWrap( true );
    SysPolPanel.add( SysPolDetailsPart1TA, BorderLayout.NORTH);
    SysPolPanel.add( SysPolDetailsPart2TA, BorderLayout.CENTER);
    
    // Pinning the texts to the top keeps them at their preferred height while the centre panel
    // takes the remaining space.
    add( SysPolPanel, BorderLayout.NORTH );
    
    // put this in center to hold changes
    add( new JPanel(), BorderLayout.CENTER );
    
  }
  
  protected void readData()
  {
    // readingData is true only while enableControls runs inside readData.
    readingData = true;
    enableControls();    
    readingData = false;
  }

  public boolean saveData()
  {
    // Returns true without writing anything, since none of the page's text areas is editable.
    return true;
  }
  
  public void setModified() {
    // Marks this page as modified in the property book held by the superclass.
    super.propertyBook.setModified (true, super.pageSnapin);
  }

  public void shutdownSnapin() {
    super.shutdownSnapin();
  }
}
