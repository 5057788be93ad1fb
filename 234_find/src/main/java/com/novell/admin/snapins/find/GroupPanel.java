package com.novell.admin.snapins.find;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.application.console.snapin.NConeFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * This is the panel that allows &AND; OR &OR; for <i>Advanced Search</i> and <i>Quick Filter</i>.  The
 * GroupPanel is also referred to as the <i>Logical GUI Dispatcher</i> or <i></b>LGUID</b></i>.  The
 * LGUID is a custom button with AND or OR with a popup menu.  This is used with <em>Advanced Search</em>
 * and <em>Quick Filter</em> pages.
 */
public class GroupPanel extends JPanel
    implements ActionListener, MouseListener {

    /**
     * Arguments for setSelectedMenuItem; MENU_ITEM_UNKNOWN leaves the selection as it is.
     */
    public static final int MENU_ITEM_UNKNOWN = 0;
    public static final int MENU_ITEM_AND = 1;
    public static final int MENU_ITEM_OR = 2;

    private Vector listeners;
    
    private JPanel buttonPanel;

    private JButton button;
    private JPopupMenu buttonPM;
    private JCheckBoxMenuItem andMI;
    private JCheckBoxMenuItem orMI;

    private void init() {
        // initialize the vector to hold the listeners
        listeners = new Vector(2);
    }

    private void layoutControls() {
        // Must run after init, and layoutButton must run before the button is added or given
        // listeners.
        buttonPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "", "");

        layoutButton();
        layoutButtonPM();

        buttonPanel.add(button,BorderLayout.CENTER);

        add(buttonPanel);
        addListeners();
    }

    private void layoutButton() {
        FontMetrics fm = getFontMetrics(getFont());
        int wand = fm.stringWidth(find.getString("andKey"));
        int wor = fm.stringWidth(find.getString("orKey"));
        // Widest of the AND and OR labels plus 35 pixels for the popup icon and padding, so
        // switching labels never resizes the button; with labels of 20 and 14 pixels the width is
        // 55.
        final int width = ((wand>wor)?wand:wor)+25+10;

        button = new JButton(find.getString("andKey"),uicommon.getImageIcon("Popupicon.gif")) {
            public Insets getInsets() {
                return new Insets(0,5,0,5);
            }
            public Dimension getPreferredSize () {
                return new Dimension(width,21);
            }
        };
        button.setHorizontalTextPosition(SwingConstants.LEFT);
        button.setHorizontalAlignment(SwingConstants.CENTER);
        button.setName("AddGroup");
    }

    private void layoutButtonPM() {
        buttonPM = NConeFactory.novellJPopupMenu(new JPopupMenu(), "", "");
        andMI = NConeFactory.novellJCheckBoxMenuItem(
                    new JCheckBoxMenuItem(find.getString("andKey")),
                    find.getString("andKey"), "");
        orMI  = NConeFactory.novellJCheckBoxMenuItem(
                    new JCheckBoxMenuItem(find.getString("orKey")),
                    find.getString("orKey"), "");

        // AND is the starting choice, matching the button's first label.
        andMI.setSelected(true);
        buttonPM.add(andMI);
        buttonPM.add(orMI);
        buttonPM.pack();

        // The group keeps exactly one of AND and OR checked.
        ButtonGroup bg = new ButtonGroup();
        bg.add(andMI);
        bg.add(orMI);

        andMI.setName("And");
        orMI.setName("Or");
    }

    private void addListeners() {
        button.addActionListener(this);
        button.addMouseListener(this);

        andMI.addActionListener(new AndAction());
        orMI.addActionListener(new OrAction());

    }

    /**
     * Sets the name property of the logical filter button, numbered by row.
     */
    public void setButtonName(int row) {
        // Replaces the "AddGroup" name given at construction, for example "AddGroup3" for row 3.
        button.setName("AddGroup"+row);
    }

    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
    }

    public void mouseEntered(MouseEvent me) {
    }

    public void mouseExited(MouseEvent me) {
    }

    /**
     * Shows the popup menu above the button when it is pressed.
     */
    public void mousePressed(MouseEvent me) {
        // Opens the menu 40 pixels above the button's top edge, on press rather than on click.
        buttonPM.show(button,0,-40);
    }

    public void mouseReleased(MouseEvent me) {
    }

    public void mouseClicked(MouseEvent me) {
    }

    /**
     * First build the message and then fire the event to all the listeners
     */
    private void dispatch(int message) {
        // One event object is shared by all listeners; they are called in the order they were
        // added.
        GDOEvent event = new GDOEvent(this, message);
        for (int i = 0; i < listeners.size(); i++) {
            GDOListener listener = (GDOListener) listeners.elementAt(i);
            listener.gdoChanged(event);
        }
        return;
    }

    /**
     * This is how the listeners get themselves added as listeners of messages
     * emanating from the logic panel (<i>LGUID</i>).
     */
    public void addGDOListener(GDOListener listener) {
        // A listener already present is not added twice, so it gets each event once.
        if (!listeners.contains(listener))
            listeners.addElement(listener);
        return;
    }

    /**
     * This is how the listeners do the reverse and remove themselves from the
     * listeners of the logical panel (<i>LGUID</i>).
     */
    public void removeGDOListener(GDOListener listener) {
        if (listeners.contains(listener))
            listeners.removeElement(listener);
        return;
    }

    /**
     * Selecting a menu item does not relabel the button; callers must call this to keep the label
     * in step.
     */
    public void setTextForSelectedMenu() {
        if(andMI.isSelected()) {
            button.setText(find.getString("andKey"));
        } else if(orMI.isSelected()) {
            button.setText(find.getString("orKey"));
        }
    }

    /**
     * Only changes the menu check state; call setTextForSelectedMenu afterwards to update the
     * label.
     */
    public void setSelectedMenuItem(int iMenuItem){
        if(iMenuItem == MENU_ITEM_AND) {
            andMI.setSelected(true);
        } else if(iMenuItem == MENU_ITEM_OR) {
            orMI.setSelected(true);
        }
    }

    /**
     * Reads the button label rather than the menu state; returns null if the label is neither
     * localized AND nor OR.
     */
    public String getSelectedLogicalFilter() {
        String strBtnText=button.getText();

        if((strBtnText.equals(find.getString("andKey")))) {
            return FilterResultModifier.AND;
        } else if(strBtnText.equals(find.getString("orKey"))) {
            return FilterResultModifier.OR;
        }

        return null;
    }

    public GroupPanel() {
        super();
        init();
        layoutControls();
    }

    class AndAction implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            dispatch(GDOEvent.GDO_EVENT_AND);
        }
    }

    class OrAction implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            dispatch(GDOEvent.GDO_EVENT_OR);
        }
    }
}
