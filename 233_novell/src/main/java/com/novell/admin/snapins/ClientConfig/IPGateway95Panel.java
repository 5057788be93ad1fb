/*
 * Edits four gateway client parameters, 151 to 154: a gateway check box, server and tree text
 * fields, and an HTTP proxy check box. readData copies values from the shared
 * ClientConfigParameters95 into the controls. saveData writes them back when checkRights has set
 * canWrite. enableControls makes the server, tree and proxy controls usable only while the gateway
 * box is checked and canWrite holds. setActive reloads the data on every activation after the
 * first. A popup trigger on an enabled control opens the distribution menu for that control's
 * parameter id.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

public class IPGateway95Panel extends AdminPage 
    implements  ActionListener,
                KeyListener,
                MouseListener,
                EnableControlsAccessor
{
    private static String[] attributeNames = ClientConfig.CLIENT_PARAMETERS_ATTR;

    private JCheckBox EnableGWCB;
    private JCheckBox EnableHTTPProxyCB;

    private NTextField ServerTF;
    private NTextField TreeTF; 
    private JLabel ServerLabel;
    private JLabel TreeLabel;

    /**
     * Shared parameter object; every read, write, distribution check and popup uses it.
     */
    ClientConfigParameters95 param;

    boolean canWrite;
    boolean readingData = false;

    public IPGateway95Panel(InitSnapinInfo theInfo, AdminPageSnapin panelSnapin, NSObject objectInfo)
    {
        super(theInfo, panelSnapin, objectInfo);

        // A one-cell grid, so the main panel built in layoutControls fills the page.
        setLayout(new GridLayout());

        param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }
    /**
     * Snapins' generic event dispatcher.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Fired by the two check boxes; toggling the gateway box changes which controls are
        // usable.
        if (!readingData)
        {
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        enableControls();  
    }
    /**
     * Determines whether the current user may write the client parameters.
     */
    protected void checkRights()
    throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first rights entry is consulted; null means read-only.
        canWrite = ((rights[0] != null) && rights[0].hasWriteRights());  		
    }   // checkRights
    /**
     * Enables the controls according to the write rights and the gateway setting.
     */
    public void enableControls()
    {
        // Example: with canWrite true and the gateway unchecked, the box stays enabled, server and
        // tree become read-only and the proxy box is disabled.
        EnableGWCB.setEnabled(canWrite);
        if (EnableGWCB.isEnabled())
            setDistributionFont(EnableGWCB, 151);
        // setEditable leaves the field enabled, so the isEnabled test below and the popup check in
        // mouseReleased do not depend on the gateway box.
        ServerTF.setEditable(canWrite && EnableGWCB.isSelected());
        if (ServerTF.isEnabled())
            setDistributionFont(ServerLabel, 152);
        TreeTF.setEditable(canWrite && EnableGWCB.isSelected());
        if (TreeTF.isEnabled())
            setDistributionFont(TreeLabel, 153);
        EnableHTTPProxyCB.setEnabled(canWrite && EnableGWCB.isSelected());
        if (EnableHTTPProxyCB.isEnabled())
            setDistributionFont(EnableHTTPProxyCB, 154);

    }
    /**
     * The method determines which parameters this panel handles.
     */
    public String[] getHandledAttributeNames()
    {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Marks the page modified on any key release in the server or tree field.
        setModified();
    }

    public void keyTyped(KeyEvent e)
    {
    }
    /**
     * Set up the panel
     */
    protected void layoutControls()
    {
        JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
        // Bottom and right insets keep the settings in the upper-left area.
        MainPanel.setBorder(new EmptyBorder(0,0,220,250));	
        JPanel GatewayPanel = new JPanel(new GridLayout(1, 1, 8, 4));
        // Three rows; the proxy box is added first in newCheckbox, so it sits above the server and
        // tree rows.
        NTitledPanel GWSettingsPanel = new NTitledPanel(ClientConfig.getString("GW_SETTINGS"), new GridLayout(3, 1, 8, 4));
        JPanel ServerPanel = new JPanel(new BorderLayout(8, 4));
        JPanel TreePanel = new JPanel(new BorderLayout(8, 4));

        // The gateway box sits alone above the titled group.
        EnableGWCB = newCheckbox("ENABLE_GW", GatewayPanel);
        ServerTF = new NTextField(30);
        TreeTF = new NTextField(30);
        ServerLabel = new JLabel();
        Loc.setText(ServerLabel, ServerTF, ClientConfig.getString("GW_SERVER"));
        TreeLabel = new JLabel();
        Loc.setText(TreeLabel, TreeTF, ClientConfig.getString("GW_TREE"));
        EnableHTTPProxyCB = newCheckbox("ENABLE_PROXY", GWSettingsPanel);

        // The check boxes get their listeners in newCheckbox; the text fields are wired here.
        ServerTF.addKeyListener(this);
        TreeTF.addKeyListener(this);
        ServerTF.addMouseListener(this);
        TreeTF.addMouseListener(this);

        ServerPanel.add(ServerLabel, BorderLayout.WEST);
        ServerPanel.add(ServerTF, BorderLayout.CENTER);
        GWSettingsPanel.add(ServerPanel);		

        TreePanel.add(TreeLabel, BorderLayout.WEST);
        TreePanel.add(TreeTF, BorderLayout.CENTER);
        GWSettingsPanel.add(TreePanel);

        MainPanel.add(GatewayPanel, BorderLayout.NORTH);
        MainPanel.add(GWSettingsPanel, BorderLayout.CENTER);
        MainPanel.add(new JPanel(), BorderLayout.SOUTH);

        add (MainPanel);
    }

    public void mouseClicked(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            // Get Source Component, of type JComponent.
            int id = -1;
            JComponent invoker = (JComponent)e.getSource();

            // The first matching enabled control picks the id; a disabled source leaves id at -1,
            // so no menu is shown.
            if (invoker == EnableGWCB && EnableGWCB.isEnabled())            id = 151;
            else if (invoker == TreeTF && TreeTF.isEnabled())               id = 153;
            else if (invoker == ServerTF && ServerTF.isEnabled())           id = 152; 
            else if (invoker == EnableHTTPProxyCB && EnableHTTPProxyCB.isEnabled()) id = 154;

            if (id > 0) {
                param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
            }

        }
    }	/**
     * Creates a localized check box with this page's listeners and
     * adds it to the given container, if any.
     */
    private JCheckBox newCheckbox(String key, JComponent parent)
    {
        // Each box reports clicks, for modification and enabling, and mouse releases for the
        // popup.
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(key));
        cb.addActionListener(this);
        cb.addMouseListener(this);
        if (parent != null)
            parent.add(cb);
        return cb;
    }

    protected void readData()
    {
        readingData = false;
        readingData = true;
        try
        {
            // If a read throws, the later values are not loaded and keep their previous contents;
            // the finally block still refreshes the enabled states.
            EnableGWCB.setSelected(param.createParam(151).getBoolValue());
            TreeTF.setText(param.createParam(153).getValue());
            ServerTF.setText(param.createParam(152).getValue());
            EnableHTTPProxyCB.setSelected(param.createParam(154).getBoolValue());
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }
        finally
        {
            enableControls();
            readingData = false;
        }

    }
    /**
     * Saves any changes into the client parameters.
     */
    public boolean saveData()
    {
        // The server, tree and proxy values are written even when the gateway box is unchecked.
        // The method returns true either way.
        if (canWrite)
        {
            param.createParam(151).setBoolValue(EnableGWCB.isSelected());
            param.createParam(153).setValue(TreeTF.getText());
            param.createParam(152).setValue(ServerTF.getText());
            param.createParam(154).setBoolValue(EnableHTTPProxyCB.isSelected());
        }
        return true;
    }	/**
     * On later activations the data is read again.
     */
    public void setActive(boolean firstTime)
    {
        // The first activation goes through the base class; later ones reload from param, so the
        // controls show its current values.
        if (firstTime)
        {
            super.setActive(firstTime);
        }
        else
        {
            this.readData();
        }
    }
    /**
     * Sets the title font of a titled panel, or the font of any other component, to bold if the parameter was distributed.
     */
    private void setDistributionFont(JComponent title, int id)
    {
        // In this page it is only called with check boxes and labels, so the non-titled branch
        // sets the component font, bold when distributed.
        if (title instanceof com.novell.application.console.widgets.NTitledPanel)
        {
            TitledBorder titleBorder = (TitledBorder)((NTitledPanel)title).getBorder();
            if(param.isParamDistributed(id))
            {
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            }
            else
            {
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            }
            // Rebuilds the component's UI so the changed border font is drawn.
            title.updateUI();
        }
        else
        {
            if (param.isParamDistributed(id))
            {
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            }
            else
            {
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
            }
        }
    }

    public void setModified()
    {
        // Flags the owning property book so it knows this page has changes to save.
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}
