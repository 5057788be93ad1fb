/*
 * Shows and edits the cluster object's "NCS:GIPC Config" stream attribute as free text.
 * checkRights fetches the user's effective rights on that attribute, layoutControls builds a
 * scrolled text area, and readData loads the stream into it. saveData writes the text back,
 * changing the existing attribute or creating it when none was read. A key listener marks the
 * property book as modified on the first keystroke and then removes itself; saveData registers it
 * again so a later edit is marked too.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JScrollPane;

public final class ClusterInternalsPanel extends AdminPage implements KeyListener, FocusListener
{

  /**
   * Filled by checkRights for the names from getHandledAttributeNames; layoutControls reads entry
   * 0.
   */
  private Rights[] rights;

  private NTextArea internalSettingsTA;
  /**
   * Null when the object had no GIPC Config value. saveData then creates the attribute and keeps
   * the returned reference, so a second save changes it instead of creating it again.
   */
  private NDSObjectAttribute internalSettingsAttrib;

  public ClusterInternalsPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj2) 
  {
    super(info, pageSnapin, nsObj2);
	setLayout(new BorderLayout(0, 10));
  }

  public void shutdownSnapin()
  {
	// The attribute may never have been read or created, so the listener is removed only when a
	// reference exists.
	if (internalSettingsAttrib != null) {
	  internalSettingsAttrib.removePropertyChangeListener(this);
	}
	
	super.shutdownSnapin();
  }

  public void keyPressed(KeyEvent e)
  {
	// Marks this page as changed. Dropping the listener right after means later keystrokes do not
	// repeat the call until saveData adds it back.
	propertyBook.setModified(true,pageSnapin);
	internalSettingsTA.removeKeyListener(this);
  }

  public void keyReleased(KeyEvent keyEvent)
  {
  }

  public void keyTyped(KeyEvent keyEvent)
  {
  }

  public void focusGained(FocusEvent e) {
    if (e.getSource() == internalSettingsTA) {
      // Runs on every focus gain, passing the area's current text and an empty string to
      // NConeFactory.novellJTextArea.
      NConeFactory.novellJTextArea(internalSettingsTA, internalSettingsTA.getText(), "");
    }
  }
  public void focusLost(FocusEvent e) {
  }

  public boolean saveData() 
  {
    try {
      // When the area reports no change, nothing is written and the method still returns true.
      if (internalSettingsTA.isModified()) {
        if (internalSettingsAttrib != null) {
          AttributeModifier.modifyStreamAttr(internalSettingsAttrib, internalSettingsTA);
        } else {
          internalSettingsAttrib = AttributeCreator.createStreamAttr(nsObj, "NCS:GIPC Config", internalSettingsTA, this);
        }
      }
    } catch (SPIException spie) {
      // A write failure is shown in a dialog and returns false; the key listener is not added back
      // on this path.
      new NSPIExceptionMsgBox(shell, spie, NCSStrings.getString("ERROR_WRITING_INTERNAL_SETTINGS")).setVisible(true);

      return false;
    }

    internalSettingsTA.addKeyListener(this);

    return true;
  }

  public String[] getHandledAttributeNames()
  {
    // This single name drives both the rights query in checkRights and the rights[0] lookup in
    // layoutControls.
    return new String[] { "NCS:GIPC Config" };
  }

  protected void checkRights() throws SPIException
  {
    ObjectEntry target = nsObj.getObjectEntry();

    NDSNamespace ns = (NDSNamespace)target.getObjectType().getNamespace();

    rights = ns.getPropertyEffectiveRights(target,
        ns.getAuthenticatedIdentity(target), getHandledAttributeNames());
  }

  protected void layoutControls() 
  {
    internalSettingsTA = new NTextArea();
    internalSettingsTA.addFocusListener(this);
    internalSettingsTA.setEditable(false);
    
    // Reads rights[0] without a null check, so checkRights must have filled the array before this
    // runs.
    if (rights[0].hasWriteRights() == false) {
    	internalSettingsTA.setEditable(false);
    }

    // The anonymous subclass fixes the preferred size at 300 by 50 pixels and reports an X
    // alignment of 0.0, whatever the text length.
    JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) {
      public Dimension getPreferredSize()
      {
        return new Dimension(300, 50);
      } // getPreferredSize()
	  
      public float getAlignmentX()
      {
        return (float)0.0;
      } // getAlignmentX()
    };
    // The factory result replaces the local reference, so the text area goes into the viewport of
    // the returned pane, and that pane is the one added.
    scrollPane = NConeFactory.novellJScrollPane(scrollPane, "", "");
    scrollPane.getViewport().add(internalSettingsTA);
    
    this.add(scrollPane, BorderLayout.CENTER);
  }

  protected void readData() 
  {
    // Cleared first so that an object without the attribute shows an empty area instead of older
    // text.
    internalSettingsTA.setText("");
    internalSettingsAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Config");
    if (internalSettingsAttrib != null) {
      try {
        AttributeReader.readStreamAttr(internalSettingsAttrib, internalSettingsTA, this);
      } catch (SPIException spie) {
        new NSPIExceptionMsgBox(shell, spie, NCSStrings.getString("ERROR_READING_INTERNAL_SETTINGS")).setVisible(true);

        // Each read failure shows its own dialog and returns. internalSettingsAttrib stays set, so
        // a later save changes the existing attribute rather than creating one.
        return;
      } catch (IOException ioe) {
        NMsgBox msgbox = new NMsgBox(parentFrame,
                                     NCSStrings.getString("ERROR"),
                                     NCSStrings.getString("ERROR_READING_INTERNAL_SETTINGS"),
                                     3);

        msgbox.setVisible(true);

        return;
      }
    }

    return;
  }

}
