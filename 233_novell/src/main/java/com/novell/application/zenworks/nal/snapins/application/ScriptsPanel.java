/*
 * Builds a property-book page that edits two script attributes of a directory object as plain
 * text: either the startup and shutdown scripts or the pre- and post-distribution scripts, picked
 * by the page id given to the constructor. checkRights fetches the user's effective rights on both
 * attributes, layoutControls builds the two text areas and makes each read-only without modify
 * rights, readData streams each attribute into its area, and saveData writes edited text back,
 * creating an attribute that does not exist yet. The calls need that order, because layoutControls
 * indexes the rights array and readData fills the text areas. The first key press marks the page
 * modified and detaches this page's key and focus listeners. A successful save attaches them
 * again.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Acts as its own focus, action, key and multi-valued-edit listener, so every event handler below
 * reads and writes the same fields.
 */
public final class ScriptsPanel extends AdminPage
        implements FocusListener, ActionListener, KeyListener, MvedListener {

    private final boolean m_debug = true;
    private NSizedTextArea topScriptTA, bottomScriptTA;
    /**
     * These sizes are static so the anonymous scroll panes and panels can read them. Every
     * instance shares them, and each call to layoutControls overwrites them with the values from
     * the application resources.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int TOPSCRIPT_HEIGHT;
    public static int BOTTOMSCRIPT_HEIGHT;
    private NDSObjectAttribute topScriptAttrib;
    private NDSObjectAttribute bottomScriptAttrib;
    /**
     * The attribute and display names stay empty unless the constructor's page id matches the
     * launch or distribution page. In that case getHandledAttributeNames and checkRights work with
     * two empty names.
     */
    public String topScriptAttributeName = new String("");
    public String topScriptDisplayName = new String("");
    public String bottomScriptAttributeName = new String("");
    public String bottomScriptDisplayName = new String("");
    private Rights[] rights;
    private ObjectEntry currentUser;
    private boolean paintCalled = false;

    /**
     * The page id is compared with the LAUNCH_SCRIPT_PAGE resource first and then with
     * DIST_SCRIPT_PAGE, so the first match decides which pair of script attributes the page edits.
     */
    public ScriptsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj, int nextPage)
    {
        super(info, snapin, obj);
        setLayout(new BorderLayout());
        int launch_page = ((Integer) application.getObject("LAUNCH_SCRIPT_PAGE")).intValue();
        if(nextPage == launch_page)
        {
            topScriptAttributeName = "App:Startup Script";
            topScriptDisplayName = application.getString("PRE_LAUNCH_SCRIPTS");
            bottomScriptAttributeName = "App:Shutdown Script";
            bottomScriptDisplayName = application.getString("POST_LAUNCH_SCRIPTS");
        } else
        if(nextPage == ((Integer) application.getObject("DIST_SCRIPT_PAGE")).intValue())
        {
            topScriptAttributeName = "App:Pre Distribution Script";
            topScriptDisplayName = application.getString("PRE_DISTRIBUTION_SCRIPTS");
            bottomScriptAttributeName = "App:Post Distribution Script";
            bottomScriptDisplayName = application.getString("POST_DISTRIBUTION_SCRIPTS");
        }
    }

    /**
     * Moves keyboard focus to the top script each time the page is activated. This needs
     * layoutControls to have created topScriptTA already.
     */
    public void setActive(boolean activate)
    {
        super.setActive(activate);
        topScriptTA.requestFocus();
    }

    /**
     * paintCalled latches after the first paint, so focus goes to the top script only once rather
     * than on every repaint.
     */
    public void paint(Graphics g)
    {
        if(!paintCalled)
        {
            paintCalled = true;
            topScriptTA.requestFocus();
        }
        super.paint(g);
    }

    public boolean killActive()
    {
        return super.killActive();
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        Object podGroup[] = null;
        ObjectEntry contextEntry = nsObj.getObjectEntry();
        Object referralType = null;
        // For a leaf object, the selector opens at its parent container. A container object is
        // used as its own context.
        if(!nsObj.getObjectEntry().getObjectType().isContainer())
        {
            NDSNamespace ns = (NDSNamespace)(contextEntry.getObjectType().getNamespace());
            contextEntry = contextEntry.getParent();
        }
        ObjectEntrySelector dlg = new ObjectEntrySelector(parentFrame);
        dlg.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        ObjectType requestedTypes[] = new ObjectType[podGroup.length];
        NamespaceSnapin multiNS = contextEntry.getObjectType().getNamespace();
        for(int i = 0; i < requestedTypes.length; i++)
            requestedTypes[i] = new ObjectType((String)podGroup[i], multiNS, false);

        dlg.setFilter("", requestedTypes);
        dlg.setContext(contextEntry);
        dlg.show();
        fixFocus();
        ObjectEntry objects[] = dlg.getSelectedObjectEntries();
        if(objects == null)
            return;
        return;
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
        // Only the top script scrolls back to its first character when it loses focus. The bottom
        // area keeps its caret.
        if(e.getSource() == topScriptTA)
            topScriptTA.setCaretPosition(0);
    }

    /**
     * Removes the property listeners that readData added. The null checks cover an attribute that
     * was absent, or a page whose readData never ran.
     */
    public void shutdownSnapin()
    {
        if(topScriptAttrib != null)
            topScriptAttrib.removePropertyChangeListener(this);
        if(bottomScriptAttrib != null)
            bottomScriptAttrib.removePropertyChangeListener(this);
        super.shutdownSnapin();
    }

    /**
     * The order, top then bottom, matches the name order used in checkRights.
     */
    public String[] getHandledAttributeNames()
    {
        String attribNames[] = new String[2];
        attribNames[0] = topScriptAttributeName;
        attribNames[1] = bottomScriptAttributeName;
        return attribNames;
    }

    protected void checkRights()
            throws SPIException
    {
        ObjectEntry entry = nsObj.getObjectEntry();
        NDSNamespace nameSpace = (NDSNamespace)(entry.getObjectType().getNamespace());
        currentUser = nameSpace.getAuthenticatedIdentity(entry);
        String zrights[] = new String[2];
        zrights[0] = topScriptAttributeName;
        zrights[1] = bottomScriptAttributeName;
        // rights[0] belongs to the top script and rights[1] to the bottom one. layoutControls
        // reads them by those indexes.
        rights = nameSpace.getPropertyEffectiveRights(entry, currentUser, zrights);
    }

    protected void layoutControls()
    {
        topScriptTA = new NSizedTextArea(1024);
        bottomScriptTA = new NSizedTextArea(1024);
        // Without modify rights a script area cannot be edited and takes the common background
        // colour, so it looks read-only.
        if(!((NDSPropertyRights)rights[0]).canModify())
        {
            topScriptTA.setEditable(false);
            topScriptTA.setBackground(uicommon.bgColor);
        }
        if(!((NDSPropertyRights)rights[1]).canModify())
        {
            bottomScriptTA.setEditable(false);
            bottomScriptTA.setBackground(uicommon.bgColor);
        }
        JPanel glueP = new JPanel(new NVerticalFlowLayout(true, 10));
        RIGHT_PANEL_WIDTH = ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        TOPSCRIPT_HEIGHT = ((Integer)application.getObject("TOPSCRIPT_HEIGHT")).intValue();
        // In Swing's ScrollPaneConstants, 22 means the vertical scrollbar is always shown and 31
        // means there is never a horizontal one. The preferred size is read from the static fields
        // each time layout asks for it. An X alignment of 0 places the pane at the left.
        JScrollPane topScriptsSP = new JScrollPane(22, 31) {

            public Dimension getPreferredSize()
            {
                return new Dimension(ScriptsPanel.RIGHT_PANEL_WIDTH, ScriptsPanel.TOPSCRIPT_HEIGHT);
            }

            public float getAlignmentX()
            {
                return 0.0F;
            }

        };
        topScriptsSP.getViewport().add(topScriptTA);
        JPanel topScriptsP = createPanel(new JLabel(topScriptDisplayName), topScriptsSP);
        glueP.add(topScriptsP, "Left");
        // An empty Canvas follows each labelled panel as a filler component in the vertical flow.
        Canvas glue = new Canvas();
        glueP.add(glue, "Left");
        TOPSCRIPT_HEIGHT = ((Integer)application.getObject("TOPSCRIPT_HEIGHT")).intValue();

        // This pane also returns TOPSCRIPT_HEIGHT as its height, so both script panes get the same
        // preferred size.
        JScrollPane bottomScriptsSP = new JScrollPane(22, 31) {

            public Dimension getPreferredSize()
            {
                return new Dimension(ScriptsPanel.RIGHT_PANEL_WIDTH, ScriptsPanel.TOPSCRIPT_HEIGHT);
            }

            public float getAlignmentX()
            {
                return 0.0F;
            }

        };
        bottomScriptsSP.getViewport().add(bottomScriptTA);
        JPanel bottomScriptsP = createPanel(new JLabel(bottomScriptDisplayName), bottomScriptsSP);
        glueP.add(bottomScriptsP, "Left");
        Canvas glue1 = new Canvas();
        glueP.add(glue1, "Left");
        add(glueP, "Center");
        // Key and focus listeners are attached only after both areas exist. keyPressed removes
        // them, and a successful saveData adds them back.
        topScriptTA.addKeyListener(this);
        topScriptTA.addFocusListener(this);
        bottomScriptTA.addKeyListener(this);
        bottomScriptTA.addFocusListener(this);
    }

    /**
     * A JScrollPane is not an NTextField, JPanel or NMved, so both calls from layoutControls take
     * the else branch. The label sits at the top of a west column and the scroll pane goes east.
     */
    private JPanel createPanel(JLabel label, Component value)
    {
        Loc.setText(label, value, label.getText());
        JPanel panel = new JPanel(new BorderLayout(10, 0));
        if(value instanceof NTextField || value instanceof JPanel || value instanceof NMved)
        {
            // The wrapper's minimum size equals its preferred RIGHT_PANEL_WIDTH by
            // RIGHT_PANEL_HEIGHT, so the border layout cannot shrink the value below that box.
            JPanel valuePanel = new JPanel(new BorderLayout(0, 0)) {

                public Dimension getPreferredSize()
                {
                    return new Dimension(ScriptsPanel.RIGHT_PANEL_WIDTH, ScriptsPanel.RIGHT_PANEL_HEIGHT);
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }

            };
            valuePanel.add(value, "Center");
            panel.add(label, "West");
            panel.add(valuePanel, "East");
        } else
        {
            JPanel valuePanel = new JPanel(new BorderLayout(0, 0));
            valuePanel.add(label, "North");
            panel.add(valuePanel, "West");
            panel.add(value, "East");
        }
        return panel;
    }

    /**
     * Each area is cleared before its attribute is looked up, so an absent attribute leaves the
     * area empty. If reading the top script fails with an IOException, that area becomes
     * read-only, a message is shown, and the method goes on to the bottom script.
     */
    protected void readData()
    {
        CAttribReader reader = new CAttribReader();
        Object value = null;
        topScriptTA.setText("");
        topScriptAttrib = (NDSObjectAttribute)nsObj.getAttribute(topScriptAttributeName);
        try {
            if(topScriptAttrib != null)
            {
                byte inBuff[] = new byte[20];
                int bytesRead = 0;
                String inString = new String("");
                InputStream in = reader.readSTREAM(topScriptAttrib, null);
                // The stream is read in 20-byte chunks until read returns -1. The collected bytes
                // are then decoded once with the platform default charset.
                ByteArrayOutputStream scriptBytes = new ByteArrayOutputStream();
                while((bytesRead = in.read(inBuff)) != -1)
                    scriptBytes.write(inBuff, 0, bytesRead);
                inString = new String(scriptBytes.toByteArray());
                topScriptTA.setText(inString);
                // The property change listener is registered only after a read succeeds.
                // shutdownSnapin removes it.
                topScriptAttrib.addPropertyChangeListener(this);
                in.close();
            }
        } catch(IOException ioEx) {
            topScriptTA.setText("");
            topScriptTA.setEditable(false);
            JOptionPane.showMessageDialog(null, application.getString("DATA_NOT_READ"));
            fixFocus();
        }
        catch(SPIException spiEx) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiEx, application.getString("DATA_NOT_READ"));
            msgBox.setVisible(true);
            fixFocus();
            // An SPIException while reading the top script returns early, so the bottom area is
            // never filled and its attribute is never looked up.
            return;
        }
        bottomScriptTA.setText("");
        bottomScriptAttrib = (NDSObjectAttribute)nsObj.getAttribute(bottomScriptAttributeName);
        try {
            if(bottomScriptAttrib != null)
            {
                byte inBuff[] = new byte[20];
                int bytesRead = 0;
                String inString = new String("");
                InputStream in = reader.readSTREAM(bottomScriptAttrib, null);
                ByteArrayOutputStream scriptBytes = new ByteArrayOutputStream();
                while((bytesRead = in.read(inBuff)) != -1)
                    scriptBytes.write(inBuff, 0, bytesRead);
                inString = new String(scriptBytes.toByteArray());
                bottomScriptTA.setText(inString);
                bottomScriptAttrib.addPropertyChangeListener(this);
                in.close();
            }
        } catch(IOException ioEx) {
            bottomScriptTA.setText("");
            bottomScriptTA.setEditable(false);
            JOptionPane.showMessageDialog(null, application.getString("DATA_NOT_READ"));
            fixFocus();
        }
        catch(SPIException spiEx) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiEx, application.getString("DATA_NOT_READ"));
            msgBox.setVisible(true);
            fixFocus();
            return;
        }
    }

    /**
     * Returns true only when every modified script has been written, and false when the user
     * declines the confirmation or the write throws.
     */
    public boolean saveData()
    {
        CAttribCreator creator = new CAttribCreator();
        CAttribModifier modifier = new CAttribModifier();
        try {
            // The confirmation applies only when at least one area has changed and at least one
            // area holds text. Clearing both scripts saves without asking.
            if(topScriptTA.isModified() || bottomScriptTA.isModified())
            {
                if(((topScriptTA.getText().length() > 0) || bottomScriptTA.getText().length() > 0))
                {
                    ObjectAttribute locObjAttribute = (NDSObjectAttribute)nsObj.getAttribute("App:Flags");
                    int launchFlags = 0;
                    // App:Flags is parsed from its string form as a decimal integer. A missing
                    // attribute counts as 0, which leaves bit 0x800000 clear, so the dialog is
                    // shown.
                    if(locObjAttribute != null)
                        launchFlags = (new Integer(locObjAttribute.toString())).intValue();
                    // For example, flags of 0x800001 have the bit set and skip the dialog, while
                    // 0x000001 asks the user.
                    if((launchFlags & 0x800000) == 0)
                    {
                        String confirmMsg = new String("");
                        if(topScriptAttributeName == "App:Startup Script")
                        {
                            String tmpStr = application.getString("ID_LaunchScriptsRefNetRes");
                            tmpStr = tmpStr + application.getString("ID_NotAvailableUserDiscon");
                            confirmMsg = tmpStr + application.getString("ID_SaveDataAnyway");
                        } else
                        if(topScriptAttributeName == "App:Pre Distribution Script")
                        {
                            String tmpStr = application.getString("ID_DistScriptsRefToNetRef");
                            tmpStr = tmpStr + application.getString("ID_NotAvailableUserDiscon");
                            confirmMsg = tmpStr + application.getString("ID_SaveDataAnyway");
                        }
                        // With neither page type matched, confirmMsg stays empty.
                        int response = JOptionPane.showConfirmDialog(null, confirmMsg, application.getString("ID_ConfirmDsWrite"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        // On NO_OPTION the page is marked modified again and false is returned,
                        // so the edits stay pending and nothing is written.
                        if(JOptionPane.NO_OPTION == response)
                        {
                            propertyBook.setModified(true, pageSnapin);
                            return false;
                        }
                    }
                }
            }
            // A null attribute means none existed when the page was read. The attribute returned
            // by createSTREAM is kept, so the next save modifies it instead of creating it again.
            // The text becomes bytes through the platform default charset, the same charset
            // readData uses to decode them.
            if(topScriptTA.isModified())
            {
                if(topScriptAttrib == null)
                {
                    String encryptedString = new String("");
                    String toAdd = topScriptTA.getText();
                    byte encryptedBytes[] = new byte[toAdd.length()];
                    byte scriptBytes[] = toAdd.getBytes();
                    topScriptAttrib = creator.createSTREAM(nsObj, topScriptAttributeName, scriptBytes, null);
                } else
                {
                    String encryptedString = new String("");
                    String toAdd = topScriptTA.getText();
                    byte encryptedBytes[] = new byte[toAdd.length()];
                    byte scriptBytes[] = toAdd.getBytes();
                    modifier.modifySTREAM(topScriptAttrib, scriptBytes);
                }
                // Clearing the modified flag stops a later save from writing this script again
                // unless it is edited.
                topScriptTA.setModified(false);
            }
            // The bottom script goes through the same create-or-modify step. A failure on the top
            // script skips it through the catch below.
            if(bottomScriptTA.isModified())
            {
                if(bottomScriptAttrib == null)
                {
                    String encryptedString = new String("");
                    String toAdd = bottomScriptTA.getText();
                    byte encryptedBytes[] = new byte[toAdd.length()];
                    byte scriptBytes[] = toAdd.getBytes();
                    bottomScriptAttrib = creator.createSTREAM(nsObj, bottomScriptAttributeName, scriptBytes, null);
                } else
                {
                    String encryptedString = new String("");
                    String toAdd = bottomScriptTA.getText();
                    byte encryptedBytes[] = new byte[toAdd.length()];
                    byte scriptBytes[] = toAdd.getBytes();
                    modifier.modifySTREAM(bottomScriptAttrib, scriptBytes);
                }
                bottomScriptTA.setModified(false);
            }
        } catch(SPIException ex) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, ex, application.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            fixFocus();
            return false;
        }
        // Attaching the listeners again means the next key press marks the page modified once more
        // after this save.
        topScriptTA.addKeyListener(this);
        topScriptTA.addFocusListener(this);
        bottomScriptTA.addKeyListener(this);
        bottomScriptTA.addFocusListener(this);
        return true;
    }

    /**
     * Marks the page modified on the first key press in either area, then detaches the key and
     * focus listeners so later keystrokes do not repeat the call. This also stops the top area's
     * caret reset on focus loss until a save succeeds.
     */
    public void keyPressed(KeyEvent e)
    {
        propertyBook.setModified(true, pageSnapin);
        topScriptTA.removeKeyListener(this);
        topScriptTA.removeFocusListener(this);
        bottomScriptTA.removeKeyListener(this);
        bottomScriptTA.removeFocusListener(this);
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Applies the same modified marking and listener removal as keyPressed when a multi-valued
     * edit reports a change.
     */
    public void mvedChanged(MvedEvent e)
    {
        propertyBook.setModified(true, pageSnapin);
        topScriptTA.removeKeyListener(this);
        topScriptTA.removeFocusListener(this);
        bottomScriptTA.removeKeyListener(this);
        bottomScriptTA.removeFocusListener(this);
    }

}
