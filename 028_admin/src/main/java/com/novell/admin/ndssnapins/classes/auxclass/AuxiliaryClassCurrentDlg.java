/*
 * Shows a modal dialog listing the auxiliary classes currently on the first object of a
 * collection, and lets the user add one, remove one, or open the property pages registered for
 * one. The constructor reads the authenticated identity's effective rights to pick a read-only or
 * read-write mode. layoutControls then builds the controls and fills the list from the object's
 * class definitions. enableControls sets the buttons from that mode, the list size and whether
 * page snapins exist for the selected class. Adding goes through a chooser dialog and either a
 * property book or the creator engine, and deleting writes the changed object back to the
 * namespace.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for button actions, keys, list selection and property book
 * events, so every control routes back into the handlers below.
 */
public class AuxiliaryClassCurrentDlg extends NDialog implements ActionListener, KeyListener, ListSelectionListener, 
PropertyBookListener {
    
    /**
     * Error code given to AdminError when deletePressed catches a NamespaceException.
     */
    private static final int NAMESPACE_EXCEPTION = 1;
    /**
     * The two values held in mode; READ_ONLY disables Add and Delete and gives the modify button
     * its view label.
     */
    private static final String READ_ONLY = "READ_ONLY";
    private static final String READ_WRITE = "READ_WRITE";
    
    private NList list;
    private JButton closeButton;
    private JButton helpButton;
    private JButton addButton;
    private JButton deleteButton;
    private JButton modifyButton;
    private Shell shell;
    
    /**
     * Set after the first paint has moved focus into the list, so later repaints leave focus where
     * the user put it.
     */
    private boolean focusRequested;
    
    /**
     * Loaded once in the constructor; auxClassIcon wraps it and is given to every list node built
     * here.
     */
    private Image auxClass;
    private ImageIcon auxClassIcon;
    
    /**
     * First element of the collection; rights, class reads and deletions all target this object
     * only.
     */
    private ObjectEntry oe;
    private NDSNamespace ns;
    private ObjectEntryCollection collection;
    /**
     * Set by the constructor before layoutControls, which reads it for the modify label and
     * through enableControls for button state.
     */
    private String mode;
    /**
     * Class name returned by the add dialog; addToList looks for this name on the object, so it
     * has to stay set until the property book opened by addPressed has closed.
     */
    private String selectedClassString;

    /**
     * Moves focus into the list on the first paint; the request made in layoutControls runs before
     * the dialog is showing.
     */
    public void paint(Graphics g) {

        super.paint(g);
        if (!focusRequested) {
            list.getList().requestFocus();
            focusRequested = true;
        }
        
    }
    
    /**
     * Dispatches by event source; help is also reached by the F1 keyboard action, whose source is
     * the close panel, so it is matched by its HELP command instead. Only close and help record a
     * pressed-button code.
     */
    public void actionPerformed(ActionEvent evt) {

        if (evt.getSource() == closeButton) {
            setPressedButton(4);
            closePressed();
        }
        else if (evt.getSource() == helpButton || evt.getActionCommand().equals("HELP")) {
            setPressedButton(32);
            helpPressed();
        }
        else if (evt.getSource() == addButton) {
            addPressed();
        }
        else if (evt.getSource() == deleteButton) {
            deletePressed();
        }
        else if (evt.getSource() == modifyButton) {
            modifyPressed();
        }
        
    }
    
    /**
     * Re-evaluates only the modify button: it is enabled when the shell reports page snapins for
     * the newly selected class name. When the selection becomes empty the buttons keep their
     * previous state.
     */
    public void valueChanged(ListSelectionEvent evt) {
            
        if (list.getList().isSelectionEmpty() == false) {
            // check if any snapin registered
            NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, 
            list.getSelectedString());
            boolean haveSnapins = shell.checkSnapins(scope);
            if (haveSnapins == false) {
                modifyButton.setEnabled(false);
            }
            else {
                modifyButton.setEnabled(true);
            }
        }
        return;
        
    }

    public void keyPressed(KeyEvent evt) {}
    
    public void keyTyped(KeyEvent evt) {}
    
    /**
     * Escape closes the dialog from any component this listens to, including the list; Enter runs
     * the handler of whichever button the key event came from.
     */
    public void keyReleased(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            closePressed();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (evt.getSource() == closeButton) {
                closePressed();
            }
            if (evt.getSource() == helpButton) {
                helpPressed();
            }
            if (evt.getSource() == addButton) {
                addPressed();
            }
            if (evt.getSource() == deleteButton) {
                deletePressed();
            }
            if (evt.getSource() == modifyButton) {
                modifyPressed();
            }
        }
                
    }

    /**
     * Must run after shell, ns, oe, mode and auxClassIcon are set, since fillList and the modify
     * label use them. It finishes with pack and enableControls so the size and button states match
     * the filled list.
     */
    private void layoutControls() {

        setLayout(new BorderLayout(5, 5));
        
        // Only the close button reports itself default-capable; the other buttons return false.
        closeButton = new JButton() {
            public boolean isDefaultCapable() {
                return true;
            }
        };

        helpButton = new JButton() {
            public boolean isDefaultCapable() {
                return false;
            }
        };
        Loc.setText(helpButton, auxclass.getString("HELP"));
        Loc.setText(closeButton, auxclass.getString("CLOSE"));

        JPanel closePanel = new JPanel(new NUniformFlowLayout());
        closePanel.add(closeButton);
        closePanel.add(helpButton);

        closeButton.addActionListener(this);
        closeButton.addKeyListener(this);
        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);

        // F1 anywhere in the focused window sends an action with command HELP to actionPerformed.
        closePanel.registerKeyboardAction(this, "HELP",
            KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
            
        addButton = new JButton(auxclass.getString("ADD_EXTENSION")) {
            public boolean isDefaultCapable() {
                return false;
            }
        };

        deleteButton = new JButton(auxclass.getString("DELETE_EXTENSION")) {
            public boolean isDefaultCapable() {
                return false;
            }
        };

        // Read-only users get a view label on the same button, because enableControls still
        // enables it so pages can be opened.
        String button_name = "MODIFY_EXTENSION";
        if (mode.equals(READ_ONLY)) {
            button_name = "VIEW_EXTENSION";
        }
        modifyButton = new JButton(auxclass.getString(button_name)) {
            public boolean isDefaultCapable() {
                return false;
            }
        };

        Loc.setText(addButton, auxclass.getString("ADD_EXTENSION"));
        Loc.setText(deleteButton, auxclass.getString("DELETE_EXTENSION"));
        Loc.setText(modifyButton, auxclass.getString(button_name));

        NVerticalFlowLayout vfLayout = new NVerticalFlowLayout();
        vfLayout.setExternalPadTop(20);
        JPanel modPanel = new JPanel();
        modPanel.setLayout(vfLayout);
        modPanel.add(addButton, "Left");
        modPanel.add(deleteButton, "Left");
        modPanel.add(modifyButton, "Left");
        
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        modifyButton.addActionListener(this);
        addButton.addKeyListener(this);
        deleteButton.addKeyListener(this);
        modifyButton.addKeyListener(this);

        JPanel listPanel = new JPanel(new BorderLayout(0, 5));
        JLabel listLabel = new JLabel(auxclass.getString("CURRENT_EXTENSIONS_LIST_LABEL"));
        
        // Preferred height is eight rows of the list font, e.g. 8 × 16 = 128 pixels for a 16-pixel
        // font; the width of 0 leaves the width to the BorderLayout centre.
        list = new NList(fillList()) {
            public Dimension getPreferredSize() {
                FontMetrics fm = this.getFontMetrics(getList().getFont());
                return new Dimension(0, fm.getHeight() * 8);
            }
        };
        Loc.setText(listLabel, list.getList(), auxclass.getString("CURRENT_EXTENSIONS_LIST_LABEL"));
        
        // Sorting before selecting makes index 0 the first class in sorted order.
        list.slowSort();
        list.setSelectedIndex(0);
        list.getList().requestFocus();
        // The selection listener is added after the initial selection, so that selection does not
        // reach valueChanged; enableControls sets the initial button state instead.
        list.getList().addListSelectionListener(this);
        list.getList().addKeyListener(this);

        listPanel.add(listLabel, BorderLayout.NORTH);
        listPanel.add(list, BorderLayout.CENTER);

        // NList is itself the scroll pane; one scroll click moves by one row of the list font.
        JScrollPane scroll = list;
        int increment = this.getFontMetrics(list.getList().getFont()).getHeight();
        scroll.getVerticalScrollBar().setUnitIncrement(increment);

        String thisName = "AuxiliaryClassCurrentDlg";
        this.setName(thisName);
        closeButton.setName("Close");
        helpButton.setName("Help");
        addButton.setName("Add");
        deleteButton.setName("Delete");
        modifyButton.setName("Modify");
        list.setName("List");
        
        add(listPanel, BorderLayout.CENTER);
        add(closePanel, BorderLayout.SOUTH);
        add(modPanel, BorderLayout.EAST);
        
        pack();

        enableControls();
        
    }

    /**
     * Read-only mode enables only modify (view) for any selection. Read-write mode always enables
     * Add. Delete needs at least one listed class, and Modify also needs page snapins registered
     * for the selected class name.
     */
    private void enableControls() {

        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
            list.getSelectedString());
        if (mode.equals(READ_ONLY)) {
            addButton.setEnabled(false);
            deleteButton.setEnabled(false);
            modifyButton.setEnabled(true);
        }
        else {
            if (list.getNumNodes() == 0) {
                // no auxiliary classes added, so enable Add button
                addButton.setEnabled(true);
                deleteButton.setEnabled(false);
                modifyButton.setEnabled(false);
            }
            else {
                // check if any snapin registered
                if (shell.checkSnapins(scope) == false) {
                    addButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                    modifyButton.setEnabled(false);
                }
                else {
                    addButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                    modifyButton.setEnabled(true);
                }
            }
        }

    }
  
    // Fill the list with the current auxiliary classes
    private Vector fillList() {
    
        // Reads the object's current details and keeps only the auxiliary class definitions, as
        // icon nodes named after each class. On an SPIException the error box is shown and the
        // nodes collected before the failure are returned, which may be none.
        Vector classes = new Vector();
        try {
            NSObject nsObject = ns.getDetails(oe);
            ClassDefinition classDefinitions[] = nsObject.getClassDefinitions();
            for (int i=0; i< classDefinitions.length; i++) {
            	if (classDefinitions[i].isAuxiliary()) {
                    String classString = classDefinitions[i].getName();
                    NListNode node = new NListNode(classString, auxClassIcon, 2);
                    classes.addElement(node);
            	}
            }
            
        } catch (SPIException sx) {
            NSPIExceptionMsgBox nspix = new NSPIExceptionMsgBox(shell, sx);
            nspix.setVisible(true);
        }
    
        return classes;
        
    }

    private void closePressed() {

    	dispose();
        
    }

    private void helpPressed() {
    	
        shell.launchHelp("novellconsoleone", "extensions", this);
        
    }

    /**
     * Continues only when the chooser dialog returns button code 1. If page snapins are registered
     * for the chosen class, they open in a property book and propertyBookShutdown later updates
     * the list. Otherwise the user sees an information box, the creator engine adds the class, and
     * the list is refreshed here.
     */
    private void addPressed() {

        AuxiliaryClassNewDlg dlg = new AuxiliaryClassNewDlg(getParent(), shell, collection);
        dlg.show();
        if (dlg.getPressedButton() == 1) {
            selectedClassString = dlg.getSelectedClassString();
            NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
                selectedClassString);
            Snapin[] snapins = shell.loadSnapins(scope);
            // The loop casts each loaded snapin to PageSnapin; a snapin of another kind would
            // throw ClassCastException.
            if (snapins.length > 0) {
                // convert Snapins to PageSnapins
                PageSnapin pageSnapins[] = new PageSnapin[snapins.length];
                for (int i = 0; i < snapins.length; i++) {
                    pageSnapins[i] = (PageSnapin)snapins[i];
                }
                // This dialog listens only while showDetails runs, so property book events outside
                // that call do not reach propertyBookShutdown.
                shell.addPropertyBookListener(this);
                shell.showDetails(collection, pageSnapins, true);
                shell.removePropertyBookListener(this);
            }
            else {
                //More info display only if no snapin is registered
                String title = auxclass.getString("CURRENT_DLG_GENERIC_MSG_LABEL");
                String message = auxclass.getString("CURRENT_DLG_GENERIC_MSG");
                NMsgBox bx = new NMsgBox(getParent(), title, message, 1);
                bx.setVisible(true);
//            	 No page snapins having tab pages are available here
                CreatorEngine engine = new CreatorEngine(shell);
                engine.create(oe, selectedClassString);
                // addToList re-reads the object, so the class is listed only if the creator engine
                // actually added it.
                addToList();    // no need to do when snapin adds
            }
        }
        
    }

    /**
     * Opens the page snapins of the selected class for the whole collection, then finds the same
     * class by name in the list and returns focus to it. If the class has no registered snapins,
     * an information box is shown instead.
     */
    private void modifyPressed() {

        if (list.getList().isSelectionEmpty() == false) {
            String classString = list.getSelectedString();
            NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, classString);
            Snapin[] snapins = shell.loadSnapins(scope);
            if (snapins.length > 0) {
                // convert Snapins to PageSnapins
                PageSnapin pageSnapins[] = new PageSnapin[snapins.length];
                for (int i = 0; i < snapins.length; i++) {
                    pageSnapins[i] = (PageSnapin)snapins[i];
                }
                shell.showDetails(collection, pageSnapins, true);
                NListNode selectedNode = new NListNode(classString, auxClassIcon, 2);
                list.searchTo(classString);
                list.getList().repaint();
                list.getList().requestFocus();
            }
            else {
                String title = auxclass.getString("CURRENT_DLG_NO_SNAPIN_MSG_LABEL");
                String message = auxclass.getString("CURRENT_DLG_NO_SNAPIN_MSG");
                NMsgBox bx = new NMsgBox(getParent(), title, message, 1);
                bx.setVisible(true);
            }
        }

    }

    /**
     * Runs only after confirmation: the dialog must return button code 8. The class definition is
     * fetched from the schema by the selected name and removed from the object's details. Only if
     * that removal returns true is the row dropped and the object written back with update.
     */
    private void deletePressed() {

        if (list.getList().isSelectionEmpty() == false) {
            String title = auxclass.getString("CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL");
            String message = auxclass.getString("CURRENT_DLG_REMOVE_AUX_CLASS_MSG");
            NMsgBox bx = new NMsgBox(getParent(), title, message, 2);
            bx.setVisible(true);
            if (bx.getPressedButton() == 8) {
                try {
                    ClassDefinition classDef = ns.
                        getSchemaDefinition(oe).getClassDefinition(list.getSelectedString());
                    NSObject nsObject = ns.getDetails(oe);
                    if (nsObject.deleteAuxiliaryClassDefinition(classDef)) {
                        list.removeNodeAt(list.getSelectedIndex());
                        // If removing the row leaves nothing selected while rows remain, the last
                        // row is selected; e.g. with two rows left, index 1 is selected.
                        if (list.getSelectedNode() == null && !(list.getNumNodes() == 0)) {
                            list.setSelectedIndex(list.getNumNodes() - 1);
                        }
                        list.getList().repaint();
                        list.getList().requestFocus();
                        // The object is written back after the list changes; enableControls then
                        // rechecks the buttons for the new count, disabling Delete and Modify once
                        // no class is left.
                        ns.update(nsObject);
                        enableControls();
                    }
                }
                catch (NamespaceException nx) {
                    // NamespaceException is rethrown as an AdminError, while SPI errors and snapin
                    // vetoes are only reported in message boxes.
                    throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
                }
                catch (SPIException sx) {
                    NSPIExceptionMsgBox nspix = new NSPIExceptionMsgBox(shell, sx);
                    nspix.setVisible(true);
                }
                catch (SnapinVetoException vx) {
                    String ttl = auxclass.getString("EXTEND_SNAPIN_TITLE");
                    String msg = auxclass.getString("DELETE_AUX_CLASS_VETOED");
                    NMsgBox b = new NMsgBox(this.getParent(), ttl, msg, 2);
                    b.setVisible(true);
                }
            }
        }
        
    }

    /**
     * Adds the selected class to the list only if it now appears on the object, so a cancelled or
     * failed add leaves the list alone. Every class definition is compared by name, not only
     * auxiliary ones, and the loop stops at the first match. It then re-sorts, selects the new row
     * and rechecks the buttons.
     */
    private void addToList() {

        // the selected class is added only if the object now has it
        if (ns != null && oe != null && selectedClassString != null && list != null) {
            try {
                NSObject nsObject = ns.getDetails(oe);
                ClassDefinition[] classDefinitions = nsObject.getClassDefinitions();
                for (int i=0; i< classDefinitions.length; i++) {
                     if (selectedClassString.equals(classDefinitions[i].getName())) {
                         NListNode node = new NListNode(selectedClassString, auxClassIcon, 2);
                         list.addNode(node);
                         list.slowSort();
                         list.searchTo(selectedClassString);
                         list.getList().repaint();
                         list.getList().requestFocus();
                         enableControls();
                         break;
                     }
                }
            } catch (SPIException sx) {
                NSPIExceptionMsgBox nspix = new NSPIExceptionMsgBox(shell, sx);
                nspix.setVisible(true);
            }
        }
        
    }

    /**
     * Only the first element of the collection is used. mode is READ_WRITE exactly when the
     * authenticated identity has write rights to that object. Layout runs inside the try block, so
     * an SPIException while reading rights shows its error box before any controls are built.
     */
    public AuxiliaryClassCurrentDlg(JFrame parent, Shell shell, ObjectEntryCollection collection) {
    	
        super(parent, auxclass.getString("CURRENT_DLG_LABEL"), true);
        this.shell = shell;
        this.collection = collection;
        this.oe = collection.getFirstElement();
        try {
            this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
            ObjectEntry user = ns.getAuthenticatedIdentity(oe);
            NDSObjectRights asop = (NDSObjectRights)ns.getObjectEffectiveRights(oe, user);
            if(!asop.hasWriteRights())
                mode = READ_ONLY;
            else
                mode = READ_WRITE;
            
            this.focusRequested = false;
            this.auxClass = uicommon.getCachedImage("auxclass.gif");
            this.auxClassIcon = new ImageIcon(auxClass);
            layoutControls();
        } catch (SPIException sx) {
            NSPIExceptionMsgBox nspix = new NSPIExceptionMsgBox(shell, sx);
            nspix.setVisible(true);
        }
        
    }

    public void propertyBookInit(PropertyBookEvent evt) {}

    /**
     * Handles the close of the property book opened by addPressed. Any button other than cancel
     * counts as applied, and addToList then checks whether the object now has the new class.
     */
    public void propertyBookShutdown(PropertyBookEvent evt) {
        int buttonPressed = ((PageSnapinContext)evt.getSource()).getPropertyBook().getPressedButton();
        boolean pressedCancel = (buttonPressed == MPEC.CANCEL_BUTTON);
        if (!pressedCancel) {
            addToList();
        }
    }

}
