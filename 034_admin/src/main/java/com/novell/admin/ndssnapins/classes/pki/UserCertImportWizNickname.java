/*
 * Wizard page that asks for a nickname for an imported user certificate and lets the wizard
 * advance only when that nickname is non-empty and not already in the shared nicknameVector. Each
 * key release in the field re-evaluates the Next button. nextPage checks uniqueness and either
 * stores the text in certName for getNickname or clears the field after an error box. On first
 * paint the field gets focus.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UserCertImportWizNickname
        extends NWizardPage
        implements ActionListener, KeyListener {
    private NWizard wizardWindow;
    private NTextField nicknameField;
    private NTextField templateField;
    private JLabel nicknameLabel;
    private JLabel templateLabel;
    private JPanel controlPanel;
    /**
     * Ensures focus is requested only on the first paint, not on every repaint.
     */
    private boolean paintedOnce;
    private String certName;
    private Vector nicknameVector;
    private Shell shell;

    public UserCertImportWizNickname(NWizard wizard, Shell shell,
                                     Vector nicknameVector) {
        super(wizard);

        this.wizardWindow = wizard;
        this.shell = shell;
        // Stays empty until nextPage accepts a nickname, so getNickname returns "" before then.
        this.certName = new String();
        this.nicknameVector = nicknameVector;

        setLayout(new BorderLayout(5, 5));
        layoutControls();
    }

    public void actionPerformed(ActionEvent event) {
    }

    public String getNickname() {
       return certName;
    }

    /**
     * Relies on controlPanel, which the constructor creates through layoutControls before any size
     * query.
     */
    public Dimension getPreferredSize() {
        return new Dimension(controlPanel.getPreferredSize().width,
                controlPanel.getPreferredSize().height);
    }

    public void help() {
        shell.launchHelp("pkis",
                "cs_ucert_import",
                super.wizard);
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
        if (nicknameField == event.getSource() ||
                templateField == event.getSource()) {
            setWizardButtons();
        }
    }

    public void keyTyped(KeyEvent event) {
    }

    private void layoutControls() {
        int reservedWidthInPixels = 25;
        Dimension pageDim = (Dimension) pki.getObject("IMPORT_EDITOR_PANE_DIMENSION");
        NWrapLabel panelLabel = new NWrapLabel(pki.getString("IMPORT_USER_CERT_DEF"));
        JPanel nicknamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Nickname
        nicknameLabel = new JLabel(pki.getString("NICKNAME"));
        Dimension nicknameLabelDim = nicknameLabel.getPreferredSize();
        int editFieldHeight = nicknameLabelDim.height;
        // The field takes whatever width the label leaves. For example, a 400-pixel page with an
        // 80-pixel label gives a 320-pixel field, and its height matches the label.
        int editFieldWidth = pageDim.width - nicknameLabelDim.width;
        Dimension nicknameSize = new Dimension(editFieldWidth, editFieldHeight);

        nicknameField = new NTextField();
        nicknameField.setBorder(BorderFactory.createLoweredBevelBorder());
        nicknameField.setEditable(true);
        nicknameField.addKeyListener(this);
        nicknameField.setPreferredSize(nicknameSize);

        nicknamePanel.add(nicknameLabel);
        nicknamePanel.add(nicknameField);

        panelLabel.setWidthInPixels(pageDim.width);
        controlPanel = new JPanel(new NVerticalFlowLayout(false, 5));
        controlPanel.add(panelLabel);
        // The extra "Left" argument is passed as the layout constraint for NVerticalFlowLayout.
        controlPanel.add(nicknamePanel, "Left");
        add(controlPanel, BorderLayout.NORTH);
    }

    public int nextPage() {
        // The accepted text is copied into certName only after the uniqueness check, so a rejected
        // name never reaches getNickname.
        if (uniqueNickname(nicknameField.getText())) {
            certName = nicknameField.getText();
            return super.nextPage();
        } else {
            // Clearing the field makes its text empty, so the following setWizardButtons call
            // disables Next until a new name is typed.
            nicknameField.setText(null);
            setWizardButtons();
        }

        // Returns -1 instead of super.nextPage()'s result when the nickname was rejected.
        return -1;
    }

    public int onActivate(int direction) {
        // Runs on activation in either direction so the Next button reflects the text already in
        // the field.
        setWizardButtons();

        return super.onActivate(direction);
    }

    public void paint(Graphics g) {
        if (!paintedOnce) {
            nicknameField.requestFocus();

            paintedOnce = true;
        }

        super.paint(g);
    }

    private void setWizardButtons() {
        // Next is only enabled once a nickname has been entered.
        if (nicknameField.getText().length() == 0) {
            super.wizard.setNextButton(false);
        } else {
            super.wizard.setNextButton(true);
        }
    }
    private boolean uniqueNickname(String nickname) {
        boolean bUniqueNickname = true;

        Enumeration nicknameEnum = nicknameVector.elements();

        // Stops at the first match. The comparison is case-sensitive String.equals, so "Bob" and
        // "bob" both count as unique, and an empty vector accepts any nickname.
        while (nicknameEnum.hasMoreElements() && bUniqueNickname) {
            Object currentNickname = nicknameEnum.nextElement();

            bUniqueNickname = !nickname.equals(currentNickname);
        }

        if (bUniqueNickname == false) {
            // The error box is parented on the wizard's parent window.
            NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(),
                    pki.getString("NICKNAME_ERROR"),
                    pki.getString("NICKNAME_ERROR_MSG"),
                    3,
                    null,
                    null);
            msg.show();

        }

        return bUniqueNickname;
    }
}
