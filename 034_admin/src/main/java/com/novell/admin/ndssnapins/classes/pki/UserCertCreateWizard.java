/*
 * Runs the modal certificate-creation wizard for the users in a CertDataModel and creates their
 * certificates if the summary page asks for it. Every page shares the same NWizard and certData.
 * The nickname and summary pages also share dataModelVector, which is then passed to
 * CreateUserCertificates. The constructor takes the shell from certData, and runWizard writes it
 * back before building the pages.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.ui.ImageLoader;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Image;
import java.util.Vector;

public class UserCertCreateWizard {
    private Shell shell;
    private CertDataModel certData;
    private NWizard wizard;
    private Vector dataModelVector;

    UserCertCreateWizard(CertDataModel certData) {
        this.certData = certData;
        shell = certData.getShell();
        dataModelVector = new Vector();
    }

    public boolean runWizard() {
        boolean created = false;

        certData.setShell(shell);
        certData.setCreationID(3);

        Image wizImage = (new ImageLoader("/com/novell/admin/ndssnapins/pki/images/")).get("createwiz.gif");
        wizard = new NWizard(shell.getShellFrame(),
                pki.getString("CREATE_CERT"),
                wizImage, true);

        CertParamWiz paramPage = new CertParamWiz(wizard, certData);
        // The parameter page is built first only to read its preferred width, which the other
        // pages receive so they are sized alike; it is still added as the fourth page.
        int width = paramPage.getPreferredSize().width;

        UserCertWizNickname nicknamePage = new UserCertWizNickname(wizard,
                certData, dataModelVector, width);
        CertSignCAWiz signCAPage = new CertSignCAWiz(wizard, certData, width);
        CertKeyUsageWiz keyusagePage = new CertKeyUsageWiz(wizard, certData, true, true, width);
        CreateCertWizSummary summaryPage = new CreateCertWizSummary(wizard, certData, true, dataModelVector, width);

        wizard.addPage(nicknamePage);
        wizard.addPage(signCAPage);
        wizard.addPage(keyusagePage);
        wizard.addPage(paramPage);
        wizard.addPage(summaryPage);

        // The summary page's answer is read after this call, so it reflects what the user chose in
        // the wizard.
        wizard.show(); // MODAL DIALOG

        if (summaryPage.createCertRequested()) {
            CreateUserCertificates certificates = new CreateUserCertificates(certData, dataModelVector);

            created = certificates.createUserCertificates();
        }

        // Stays false when the user did not ask for creation or when createUserCertificates
        // returned false.
        return created;
    }

}
