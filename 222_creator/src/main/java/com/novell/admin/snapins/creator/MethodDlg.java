/*
 * Dialog that asks the user to choose one of the given external snapins or a trailing default
 * entry. The list shows each snapin's name in the order of the array, followed by the default
 * entry, so a list index maps straight back to the array. Confirming through the OK button, Enter
 * on OK or the list, or a double click goes through onOK, which records the choice and disposes
 * the dialog; Cancel and Escape dispose without recording anything. After the dialog closes the
 * caller reads isStandardNovellSelected and getSelectedSnapin; false and null together mean
 * nothing was chosen.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class MethodDlg extends NDialog
    implements KeyListener, ActionListener, MouseListener
{

    /**
     * Buttons sit in a one-row grid with 10 pixel gaps, centred by the outer FlowLayout so they
     * share one width without stretching across the dialog. Each button gets both listeners so
     * Enter and Escape on a focused button reach keyPressed as well as clicks reaching
     * actionPerformed.
     */
    private JPanel getButtonPanel()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 10));
        okButton = new JButton(Res.getString("OK"));
        cancelButton = new JButton(Res.getString("CANCEL"));
        helpButton = new JButton(Res.getString("HELP"));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.addKeyListener(this);
        cancelButton.addKeyListener(this);
        helpButton.addKeyListener(this);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");
        panel.add(buttonPanel);
        return panel;
    }

    private JPanel getMidPanel()
    {
        JPanel panel = new JPanel(new BorderLayout(10, 10));
        JLabel label = new JLabel(Res.getString("SELECT_SNAPIN"));
        JPanel listPanel = new JPanel(new GridLayout(1, 1));
        // One extra slot for the default entry. With two snapins, indexes 0 and 1 are the snapins
        // and index 2 is the default, which is what onOK relies on.
        Vector vector = new Vector(externalSnapins.size() + 1);
        for(int i = 0; i < externalSnapins.size(); i++)
        {
            Snapin snapin = (Snapin)externalSnapins.at(i);
            vector.addElement(new NListNode(snapin.getSnapinName()));
        }

        vector.addElement(new NListNode(Res.getString("DEFAULT")));
        listbox = new NList(vector);
        listbox.addKeyListener(this);
        listbox.addMouseListener(this);
        listPanel.add(new JScrollPane(listbox));
        listbox.setName("List");
        panel.add("North", label);
        panel.add("Center", listPanel);
        return panel;
    }

    public void keyTyped(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * Enter acts on the focused component: on Cancel it closes, on OK or the list it confirms, and
     * on Help it does nothing here. Escape closes from any component that has this listener.
     */
    public void keyPressed(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        switch(keyCode)
        {
        case KeyEvent.VK_ENTER:
            Object source = event.getSource();
            if(source == cancelButton)
                dispose();
            else
            if(source == okButton)
                onOK();
            else
            if(source == listbox)
                onOK();
            break;

        case KeyEvent.VK_ESCAPE:
            dispose();
            break;
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if(source == okButton)
            onOK();
        else
        if(source == cancelButton)
            dispose();
        else
        if(source == helpButton)
            Util.msg("Should show help");
    }

    /**
     * Index equal to the snapin count means the default entry. With no selection the index is -1
     * and the action is ignored, leaving the dialog open.
     */
    private void onOK()
    {
        int selectedIndex = listbox.getSelectedIndex();
        if(selectedIndex < 0)
            return;
        if(selectedIndex == externalSnapins.size())
            standardNovellSelected = true;
        else
            selectedSnapin = (Snapin)externalSnapins.at(selectedIndex);
        // The dialog closes only after a choice has been stored, so the getters are meaningful
        // once it is gone.
        dispose();
    }

    /**
     * True only when the default entry was confirmed; stays false after a cancel.
     */
    boolean isStandardNovellSelected()
    {
        return standardNovellSelected;
    }

    /**
     * Null unless an external snapin was confirmed.
     */
    Snapin getSelectedSnapin()
    {
        return selectedSnapin;
    }

    /**
     * Focus is requested on the first paint, when the dialog is on screen, and the flag stops
     * later repaints from pulling focus back to the list.
     */
    public void paint(Graphics graphics)
    {
        if(!requestedFocus)
        {
            listbox.requestFocus();
            requestedFocus = true;
        }
        super.paint(graphics);
    }

    public void mouseClicked(MouseEvent event)
    {
    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
    }

    /**
     * The second press of a double click confirms whatever is selected; with nothing selected onOK
     * ignores it.
     */
    public void mousePressed(MouseEvent event)
    {
        if(event.getClickCount() == 2)
            onOK();
    }

    MethodDlg(Frame frame, Array externalSnapins)
    {
        super(frame, Res.getString("SELECT_SNAPIN_TITLE"), true);
        this.externalSnapins = externalSnapins;
        // The check must precede building the panels, because getMidPanel iterates the array.
        if(externalSnapins == null)
            throw new AdminError(1, getClass());
        setLayout(new BorderLayout(0, 10));
        add(getMidPanel(), "Center");
        add(getButtonPanel(), "South");
        setSize(Res.getSize("SELECT_DLG_SIZE"));
    }

    private static final int NO_SNAPINS = 1;
    private NList listbox;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    /**
     * Its order defines the list order and therefore which snapin a selected index refers to.
     */
    private Array externalSnapins;
    private Snapin selectedSnapin;
    private boolean standardNovellSelected;
    private boolean requestedFocus;
}
