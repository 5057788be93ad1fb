/*
 * Builds an installer panel that shows one row per server, pairing each server's name with a
 * four-choice role combo box, and on Next copies every choice into that server's AWSIServerRecord.
 * The constructor reads the server count and names from Common, and onNext walks the same indices.
 * So comboBox[i] and server i must refer to the same server, and num must not change between the
 * two. Records are looked up in the shared serverInfo table under the NT name for NT servers and
 * under the plain name otherwise.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AWSIRolePanel extends PropertyPanel {
    InstallNode installer;
    String captionText;

    private JComboBox[] comboBox;
    private Hashtable serverInfo;
    int num;
    MultiLineLabel label;
    Driver driver;
    JScrollPane gridScroll;
    JPanel grid;
    /**
     * Pixels scrolled per arrow click or wheel notch on either scroll bar of the server grid.
     */
    private final static int SCROLL_INCREMENT = 28;

    /**
     * One grid row: the server label fills the center and its combo box sits at the right edge,
     * with 6-pixel gaps between them.
     */
    static class ListObject extends JPanel {

        private AWSIRolePanel panel;
        JLabel cl;
        JComboBox cb;
        public ListObject(AWSIRolePanel panel, JLabel item, JComboBox combo) {
            this.panel = panel;
            this.panel = panel;
            this.setLayout(new BorderLayout(6,6));
            cl = item;
            cb = combo;
            cl.setFont(Driver.getInstance().getFont());
            this.add(cl,BorderLayout.CENTER);
            this.add(cb,BorderLayout.EAST);
        }
    }

    public AWSIRolePanel(InstallNode installer,
        String titleText,
        String captionText,
        Hashtable server_info) {

        super(titleText, null, captionText);
        Common.outputDebug("*AWSIRolePanel");

        this.serverInfo = server_info;
        this.setTitle(titleText);

        this.installer = installer;
        this.captionText = captionText;

        // The server count fixes the size of both arrays and the number of grid rows; zero servers
        // gives an empty 8-row grid, and onNext then does nothing.
        num = Common.numServers();

        label = new MultiLineLabel(Common.mf.getMessage("AutoWrkSta.Roles"));
        label.setFont(font);

        grid = new JPanel();
        gridScroll = new JScrollPane(grid);
        gridScroll.getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        gridScroll.getHorizontalScrollBar().setUnitIncrement(SCROLL_INCREMENT);

        String constraints = Common.mf.getMessage("AutoWrkSta.PrimaryConstraints");
        this.setLayout(new XmFormLayout(constraints));
        this.add("MessagePanel", label);
        this.add("GridWrapper", gridScroll);

        JPanel listPanel = new JPanel();
        JLabel server[] = new JLabel[num];
        comboBox = new JComboBox[num];

        // Fewer than 8 servers: use a fixed 8-row grid, otherwise one row per server
        if(num < 8)
            grid.setLayout(new GridLayout(8,1,10,5));            
        else
            grid.setLayout(new GridLayout(num,1,10,50));            

        for (int i=0; i< num; i++) {
            server[i] = new JLabel(Common.getServerName(i));
            // The choice order is None, Import, Removal, Both; onNext matches on these same
            // message strings, so the text shown must stay identical to what it compares against.
            Object[] types = new Object[4];
            types[0] = Common.mf.getMessage("AutoWrkSta.RoleNone");
            types[1] = Common.mf.getMessage("AutoWrkSta.RoleImport");
            types[2] = Common.mf.getMessage("AutoWrkSta.RoleRemoval");
            types[3] = Common.mf.getMessage("AutoWrkSta.RoleBoth");
            comboBox[i] = new JComboBox(types);
            comboBox[i].setFont(getFont());

            ListObject lobj = new ListObject(this, server[i], comboBox[i]);
            grid.add(lobj);
        }
    }

//--------------------------------------> Panel Validation

    public boolean onNext() {
        super.onNext();
        Common.outputDebug("*AWSIRolePanel:onNext()");
        AWSIServerRecord rec = null;

        // Matching is by case-insensitive comparison with the localized text, so each record ends
        // with role 0 for None, 1 for Import, 2 for Removal or 3 for Both.
        for (int i=0; i< num; i++) {

            // Get the current server record
            if (Common.IsNTServer(i) == 1)
                rec = (AWSIServerRecord)serverInfo.get(Common.getServerNameNT(i));
            else 
                rec = (AWSIServerRecord)serverInfo.get(Common.getServerName(i));

            // Parse the combobox selection
            if (((String)comboBox[i].getSelectedItem()).equalsIgnoreCase(
                     Common.mf.getMessage("AutoWrkSta.RoleNone"))) {
                rec.setRole(0);
            }
            else {
                // Any choice other than None starts as 3 (Both) and is narrowed by the checks
                // below; for example, Removal sets 3, fails the Import test, then becomes 2.
                rec.setRole(3);
                if (((String)comboBox[i].getSelectedItem()).equalsIgnoreCase(
                         Common.mf.getMessage("AutoWrkSta.RoleImport"))) {
                    rec.setRole(1);
                }
                if (((String)comboBox[i].getSelectedItem()).equalsIgnoreCase(
                         Common.mf.getMessage("AutoWrkSta.RoleRemoval") )) {
                    rec.setRole(2);
                }
            }
            Common.outputDebug("\tAWSIRolePanel:comboBox["+i+"] "+
                     rec.getName()+
                     "selectedItem("+((String)comboBox[i].getSelectedItem())+
                     ") Role:"+rec.getRole()+" OS:"+rec.getOS());
        }
        // The page is always accepted; no selection is rejected.
        return true;
    }
}
