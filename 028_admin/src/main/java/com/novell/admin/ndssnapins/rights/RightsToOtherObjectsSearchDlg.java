/*
 * Modal dialog that asks where to search for objects on which the selected object holds rights,
 * then runs that search and opens the results. It shows the selected object's name read-only, a
 * context field that can be typed or filled by browsing, and a subtree option. On OK a typed
 * context is resolved in the selected object's tree, the dialog closes, a progress dialog performs
 * the search, and its list is handed to a Rights to Other Objects page shown in the shell's
 * details view for the selected object.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Asks for the context in which to search for the objects that the selected
 * object is a trustee of, runs the search and shows the found objects on a
 * Rights to Other Objects page.
 */
public class RightsToOtherObjectsSearchDlg extends NDialog implements ActionListener
{
    private Shell shell;
    private NDSNamespace ndsNS;
    /**
     * Only the first object of the collection given to the constructor; its namespace is cast to
     * NDSNamespace.
     */
    private ObjectEntry selectedOE;
    /**
     * The container the search starts from, changed by browsing or by a typed name on OK.
     */
    private ObjectEntry contextOE;
    /**
     * Display name of the selected object, shown read-only and passed to the progress dialog.
     */
    private String searchName;

    private NTextField objectTF;
    private NTextField contextTF;
    private JButton browseButton;
    private JCheckBox subTreeCB;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == okButton)
            okPressed();
        else if (source == cancelButton)
        {
            // Cancel records button 2 and closes without searching.
            setPressedButton(2);
            dispose();
        }
        else if (source == browseButton)
            browsePressed();
        else if (source == helpButton || "HELP".equals(e.getActionCommand()))
            shell.launchHelp("novellconsoleone", "rightstootherobjects", this);
    }

    private void browsePressed()
    {
        // The selector opens at the current context; when nothing is chosen the context stays as
        // it was.
        ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame(), contextOE);
        oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        oes.setRootSelectable(true);
        oes.show();
        ObjectEntry[] selected = oes.getSelectedObjectEntries();
        if (selected != null && selected.length > 0)
        {
            contextOE = selected[0];
            contextTF.setText(contextName(contextOE));
        }
    }

    private String contextName(ObjectEntry oe)
    {
        // Objects of the top type show as the root name, so a typed root name compares equal to
        // them; other objects use their unrooted name.
        if (RightsToOtherObjectsPanel.OBJECT_TOP.equals(oe.getObjectType().getName()))
            return RightsToOtherObjectsPanel.ROOT_NAME;
        return ndsNS.getUnrootedName(oe);
    }

    private void okPressed()
    {
        // A typed context is looked up in the tree of the selected object.
        String context = contextTF.getText().trim();
        // If the field still shows the current context's name, no lookup happens. Otherwise the
        // root name maps to the root of the selected object's tree, and any other text is looked
        // up from that root.
        if (!context.equals(contextName(contextOE)))
        {
            try
            {
                if (context.equals(RightsToOtherObjectsPanel.ROOT_NAME))
                    contextOE = selectedOE.getRoot();
                else
                    contextOE = ndsNS.getObjectEntry(selectedOE.getRoot(), context);
            }
            catch (SPIException e)
            {
                // On a failed lookup the error is shown and the dialog stays open for another try.
                new NSPIExceptionMsgBox(shell, e).setVisible(true);
                return;
            }
        }

        // The dialog is closed before the search starts, so only the progress dialog is shown
        // while searching.
        setPressedButton(1);
        setVisible(false);
        dispose();

        RightsToOtherObjectsProgressDlg progress = new RightsToOtherObjectsProgressDlg(shell,
            rights.getString("searchTitleNameKey"), searchName, contextOE, subTreeCB.isSelected());
        progress.show();
        // A progress result of 2 ends here without showing anything.
        if (progress.getPressedButton() == 2)
            return;

        // For an incomplete search the user decides whether to see the partial list; only a result
        // of 8 continues.
        if (progress.getErrorFlag())
        {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), rights.getString("titleNameKey"),
                                         rights.getString("listNotCompleteKey"), 0);
            if (msgBox.launch() != 8)
                return;
        }

        RightsToOtherObjectsSnapin page = new RightsToOtherObjectsSnapin();
        page.setRightsObjectList(progress.getRightsObjectList());
        // The found list is set on the page before it is shown, for the selected object only.
        shell.showDetails(new DefaultObjectEntryCollection(selectedOE), new PageSnapin[] { page }, false);
    }

    public RightsToOtherObjectsSearchDlg(JFrame parent, Shell shell, ObjectEntryCollection objects)
    {
        super(parent, rights.getString("searchDialogTitleKey"), true);
        this.shell = shell;
        selectedOE = objects.getFirstElement();
        ndsNS = (NDSNamespace)selectedOE.getObjectType().getNamespace();
        searchName = contextName(selectedOE);
        // The search starts in the container of the selected object.
        contextOE = selectedOE.getParent() != null ? selectedOE.getParent() : selectedOE;

        setLayout(new BorderLayout(0, 10));

        // Fixed preferred sizes keep both text fields the same width and the browse button square.
        objectTF = new NTextField()
        {
            public Dimension getPreferredSize() { return new Dimension(350,21); }
        };
        objectTF.setText(searchName);
        objectTF.setEditable(false);

        contextTF = new NTextField()
        {
            public Dimension getPreferredSize() { return new Dimension(350,21); }
        };
        contextTF.setText(contextName(contextOE));

        Icon browseIcon = uicommon.getImageIcon(RightsGlobalID.BROWSER_GIF_STRING);
        browseButton = new JButton(browseIcon)
        {
            public Dimension getPreferredSize() { return new Dimension(21,21); }
        };

        subTreeCB = new JCheckBox();
        Loc.setText(subTreeCB, rights.getString("searchSubTreeKey"));
        // Subtree search is on by default.
        subTreeCB.setSelected(true);

        JLabel objectLabel = new JLabel();
        Loc.setText(objectLabel, objectTF, rights.getString("selectedObjectKey"));
        JLabel contextLabel = new JLabel();
        Loc.setText(contextLabel, contextTF, rights.getString("beginSearchKey"));

        JPanel contextPanel = new JPanel(new BorderLayout(3, 0));
        contextPanel.add(contextTF, BorderLayout.CENTER);
        contextPanel.add(browseButton, BorderLayout.EAST);

        // Five rows: the two labels, the object field, the context row and the checkbox.
        JPanel fieldsPanel = new JPanel(new GridLayout(5, 1, 0, 3));
        fieldsPanel.add(objectLabel);
        fieldsPanel.add(objectTF);
        fieldsPanel.add(contextLabel);
        fieldsPanel.add(contextPanel);
        fieldsPanel.add(subTreeCB);

        // Overriding isDefaultButton makes OK always draw as the default, and registering it with
        // the root pane makes Enter press it; Cancel and Help can't become default.
        okButton = new JButton(rights.getString("okButtonKey"))
        {
            public boolean isDefaultButton()
            {
                return true;
            }
        };
        getRootPane().setDefaultButton(okButton);
        cancelButton = new JButton(rights.getString("cancelButtonKey"));
        cancelButton.setDefaultCapable(false);
        helpButton = new JButton();
        helpButton.setDefaultCapable(false);
        Loc.setText(helpButton, rights.getString("helpButtonKey"));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        // F1 anywhere in the focused dialog sends the "HELP" command to actionPerformed.
        buttonPanel.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                           JComponent.WHEN_IN_FOCUSED_WINDOW);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        browseButton.addActionListener(this);

        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");
        browseButton.setName("Browse");
        objectTF.setName("SelectedObject");
        contextTF.setName("Context");
        subTreeCB.setName("SubTree");

        add(fieldsPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        // Packing after everything is added sizes the dialog from the preferred sizes set above.
        pack();
    }
}
