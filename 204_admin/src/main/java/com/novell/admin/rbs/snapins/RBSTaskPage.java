/*
 * Shows and edits an RBS task's entry point, task parameters and description on an admin property
 * page, backed by an RBSTask built from the page's NSObject. checkRights fetches effective rights
 * for the three handled attribute names. layoutControls builds the fields and reads that rights
 * array by index, so it must run after checkRights. readData fills the fields from the task. The
 * first key press marks the property book modified and detaches the key listeners. saveData writes
 * only the modified fields, calls update once, and reattaches the listeners.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSTask;
import com.novell.admin.rbs.RBSUtil;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 ** Page to manage RBS Task info.
 **/
public final
class RBSTaskPage extends AdminPage
    implements FocusListener, KeyListener, ActionListener
{
    /**
     * Static, so every instance shares them; layoutControls reassigns both from resources, and the
     * description scroll pane's getPreferredSize reads them.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int DESCRIPTION_HEIGHT;



    // -----------------------------------------------------------------------
    // -----------------------------------------------------------------------

    @Override
    public void setActive(boolean active)
    {
        super.setActive(active);

    } // setActive()


    @Override
    public boolean killActive()
    {
        return super.killActive();
    }

    @Override
    public void focusGained( FocusEvent e ) {
    }


    @Override
    public void focusLost( FocusEvent e ) {

	// Resetting the caret to 0 when the description loses focus makes the scroll pane show the
	// start of a long text again.
	if ( e.getSource() == this.descriptionTA ) {
		this.descriptionTA.setCaretPosition(0);
	}
    }


        @Override
        public void shutdownSnapin()
        {
            super.shutdownSnapin();
        }

    /**
     ** Handle action events.
     **/
    public void actionPerformed(ActionEvent event)
    {

    }


    // -----------------------------------------------------------------------
    // AdminPage methods
    // -----------------------------------------------------------------------

    /**
     ** Tells AdminPage which attributes this page handles.
     **/
    public String[] getHandledAttributeNames()
    {
        // The order matters: checkRights returns rights in this order, and layoutControls treats
        // index 0 as entry point, 1 as parameters and 2 as description.
        return new String[] { "RBS:Entry Point", "RBS:Task Parameters", "Description" };

    } // getHandledAttributes()

    public void keyPressed(KeyEvent e)
    {
        // Any key press, including navigation keys, marks the page modified. The listener is then
        // removed from all three fields so later keystrokes do not repeat the call. saveData adds
        // the listeners back after a successful save.
        propertyBook.setModified(true, pageSnapin);
        this.rbsEntryPointTF.removeKeyListener(this);
        this.rbsTaskParametersTF.removeKeyListener(this);
        this.descriptionTA.removeKeyListener(this);
    }


    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    @Override
    protected void checkRights()
        throws SPIException
    {
        ObjectEntry oe = this.nsObj.getObjectEntry();
        // The cast assumes the object lives in an NDS namespace; any other namespace fails with a
        // ClassCastException.
        AdminNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        String[] attrNames = getHandledAttributeNames();

        // One Rights entry per name in getHandledAttributeNames, in the same order.
        this.rights = ns.getPropertyEffectiveRights( oe,
                ns.getAuthenticatedIdentity(oe),
                attrNames );

    } // checkRights()


    @Override
    protected void layoutControls()
    {
        // The resource bundle must hold Integer objects under these keys, or the cast fails.
        this.RIGHT_PANEL_WIDTH = ((Integer)rbs.getObject("rightPanelWidth")).intValue();
        this.DESCRIPTION_HEIGHT = ((Integer)rbs.getObject("descriptionHeight")).intValue();

        // large panel for all controls
        JPanel controlsPanel = new JPanel(new NVerticalFlowLayout(true, 10));

        JLabel entryPointL = new JLabel(rbs.getString("entryPoint"));
        JLabel parametersL = new JLabel(rbs.getString("parameters"));
        JLabel descriptionL = new JLabel(rbs.getString("description"));
        this.rbsEntryPointTF = new NTextField();
        this.rbsTaskParametersTF = new NTextField();

        this.descriptionTA = new NSizedTextArea(new javax.swing.text.PlainDocument(), 1024);
        // The description area gets its key listener here, and its focus listener further down.
        // The two text fields get their key listeners only after the rights checks.
        this.descriptionTA.addKeyListener(this);
        JScrollPane descriptionSP = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
            // The preferred size is fixed to the configured width and height, so the area does not
            // grow with the text. Alignment 0.0 keeps the pane left-aligned in the vertical flow
            // layout.
            public Dimension getPreferredSize() {
                return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT );
            }
            public float getAlignmentX() {
                return 0.0f;
            }
        };
        descriptionSP.getViewport().add(this.descriptionTA);

        // put each group of controls into a panel
        controlsPanel.add(RBSUtil.createPanel(entryPointL, this.rbsEntryPointTF), "Left");
        controlsPanel.add(RBSUtil.createPanel(parametersL, this.rbsTaskParametersTF), "Left");
        controlsPanel.add(RBSUtil.createPanel(descriptionL, descriptionSP), "Left");

        // layout the top-level container with a single top panel
        add(controlsPanel);

        // disable controls based on rights
        if (!((NDSPropertyRights)this.rights[0]).canModify())
        {
            // Without modify rights on rights[0] (the entry point attribute), the field still
            // shows its value but cannot be edited.
            this.rbsEntryPointTF.setEditable(false);
        }
        if (!((NDSPropertyRights)this.rights[1]).canModify())
        {
            this.rbsTaskParametersTF.setEditable(false);
        }
        if (!((NDSPropertyRights)this.rights[2]).canModify())
        {
            this.descriptionTA.setEditable(false);
            // Only the read-only description gets the console background colour; the read-only
            // text fields keep their default look.
            this.descriptionTA.setBackground(uicommon.bgColor);
        }

        this.rbsEntryPointTF.addKeyListener(this);
        this.rbsTaskParametersTF.addKeyListener(this);
        this.descriptionTA.addFocusListener(this);

        // testing Component names for snapin testing
        this.rbsEntryPointTF.setName("RbsEntryPoint");
        this.rbsTaskParametersTF.setName("RbsTaskParameters");
        this.descriptionTA.setName("Description");

    } // layoutControls()


    @Override
    protected void readData()
    {
        // Clearing first means a null attribute or a failed read leaves the field empty rather
        // than showing text from a previous read.
        this.rbsEntryPointTF.setText("");
        this.rbsTaskParametersTF.setText("");
        this.descriptionTA.setText("");

        // get attrs
        try
        {
            // entry point
            String entryPoint = this.rbsTask.getEntryPoint();
            // A null attribute leaves the field at the empty string set above.
            if (entryPoint != null)
            {
                this.rbsEntryPointTF.setText(entryPoint);
            }

            String taskParameters = this.rbsTask.getTaskParameters();
            if (taskParameters != null)
            {
                this.rbsTaskParametersTF.setText(taskParameters);
            }

            // description
            String description = this.rbsTask.getDescription();
            if (description != null)
            {
                this.descriptionTA.setText(description);
            }
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorReadingKey"))).setVisible(true);
            // The read stops at the first failing getter. Fields already filled keep their text,
            // and the rest stay empty.
            fixFocus();
        }
        catch (NamespaceException e1)
        {
            // Namespace failures are rethrown as AdminError code 0 and component creation failures
            // as code 1, each tagged with this class name.
            throw new AdminError(0, getClass().getName());
        }
        catch (ComponentCreationException e1)
        {
            throw new AdminError(1, getClass().getName());
        }

    } // readData()


    @Override
    public boolean saveData()
    {
        try
        {
            // Set by any branch whose setter ran, so that update() is called at most once per save
            // and skipped when nothing was edited.
            boolean attrModified = false;

            this.descriptionTA.addKeyListener(this);

            // check task parameters
            if (this.rbsTaskParametersTF.isModified())
            {
                this.rbsTask.setTaskParameters(this.rbsTaskParametersTF.getText());
                // The modified flag is cleared right after the value is handed to the task, so a
                // later save does not resend an unchanged field.
                this.rbsTaskParametersTF.setModified(false);
                attrModified = true;
            }

            // check entry point
            if (this.rbsEntryPointTF.isModified())
            {
                this.rbsTask.setEntryPoint(this.rbsEntryPointTF.getText());
                this.rbsEntryPointTF.setModified(false);
                attrModified = true;
            }

            // check description
            if (this.descriptionTA.isModified())
            {
                this.rbsTask.setDescription(this.descriptionTA.getText());
                this.descriptionTA.setModified(false);
                attrModified = true;
            }

            // update iff something changed
            if (attrModified)
            {
                // For example, if only the description was edited, setDescription runs once and
                // then a single update() writes it.
                this.rbsTask.update();
            }

        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox(super.shell, e, rbs.getString("errorWritingKey"))).setVisible(true);
            fixFocus();
            // A false return tells the caller the save failed. This path returns before the
            // listener restore below.
            return false;
        }
        catch (NamespaceException e1)
        {
            throw new AdminError(0, getClass().getName());
        }
        catch (ComponentCreationException e1)
        {
            throw new AdminError(1, getClass().getName());
        }
        catch (SnapinVetoException e)
        {
            // display warning dialog
            (new NMsgBox(super.parentFrame,
                    rbs.getString("error"),
                    rbs.getString("changesVetoedKey"),
                    3)).setVisible(true);
            // A veto from update() shows a warning box built from the localized "error" and
            // "changesVetoedKey" strings, then returns false like the SPI failure path.
            fixFocus();
            return false;
        }

        // restore listeners
        this.rbsEntryPointTF.addKeyListener(this);
        this.rbsTaskParametersTF.addKeyListener(this);
        this.descriptionTA.addKeyListener(this);

        // Reached when all modified fields were written, or when no field was modified.
        return true;

    } // saveData()


    // -----------------------------------------------------------------------
    // RBSTaskPage methods
    // -----------------------------------------------------------------------

    /**
     ** task logistics.
     **/
    private RBSTask rbsTask;
    /**
     ** Constructs the page for the given snapinobject.
     ** @param info Needed by the super.
     ** @param pageSnapin The host of this page.
     ** @param nsObj Object to display on page.
     **/
    public RBSTaskPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        // The super constructor receives info, host snapin and object; the RBSTask below wraps the
        // same nsObj and is the only source and sink for readData and saveData.
        super(info, pageSnapin, nsObj);

        // task backing this page
        this.rbsTask = new RBSTask( nsObj );

        // BorderLayout here means the single controls panel added in layoutControls goes to the
        // centre region.
        setLayout(new BorderLayout());

    } // constructor


    // -----------------------------------------------------------------------
    // Members
    // -----------------------------------------------------------------------
    private NTextField rbsEntryPointTF;
    /**
     * Editable only when rights[1] allows modify; its isModified flag drives the parameters write
     * in saveData.
     */
    private NTextField rbsTaskParametersTF;
    private NSizedTextArea descriptionTA;
    /**
     * Filled by checkRights and read by index in layoutControls; it stays null until checkRights
     * runs.
     */
    private Rights[] rights;

} // class RBSTaskPage
