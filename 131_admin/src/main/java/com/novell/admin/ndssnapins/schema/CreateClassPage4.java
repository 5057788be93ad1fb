/*
 * Lets the user pick the kind of schema class being created (effective, non-effective, or
 * auxiliary when the server check allows it) and whether it is a container, then stores the
 * matching flag bits in the shared class definition. The constructor reads the shell and namespace
 * from the snapin context and builds the radio buttons and checkbox. It registers the page as
 * action listener on each radio button so that enableButtons keeps the container checkbox
 * consistent with the chosen type. When the wizard moves on, nextPage rebuilds newClassDef[0] with
 * the new flags; because that one-element array is shared, later pages read the rebuilt
 * definition.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Wizard page used to enable the administrator to specify the type of class
 * being created and whether it is a container class.
 */
public class CreateClassPage4 extends NWizardPage implements ActionListener
{
    private InitSnapinInfo initInfo;
    private Shell shell;
    private NWizard wiz;
    /**
     * One-element array shared with the other wizard pages; slot 0 holds the class under
     * construction and is replaced with a new definition rather than changed in place.
     */
    private NDSClassDefinition newClassDef[];
    private JRadioButton effectiveRadioButton;
    private JRadioButton nonEffectiveRadioButton;
    private JRadioButton auxilaryRadioButton;
    private JCheckBox containerCheckbox;
    /**
     * Decided once in the constructor from the first selected object; it controls whether the
     * auxiliary button is put in the button group and shown at all.
     */
    private boolean isSKADSServer;

    /**
     * Moves focus to the effective button on every visit, then leaves the return value to the base
     * page.
     */
    public int onActivate(int cameFrom)
    {
        effectiveRadioButton.requestFocus();
        return super.onActivate(cameFrom);
    }

    public void help()
    {
        shell.launchHelp( "novellconsoleone", "IDH_CreateFlags", wiz);
    }

    /**
     * Turns the selections into class flag bits, e.g. effective plus container gives 0x02 | 0x01 =
     * 3, auxiliary gives 0x20 alone because the container box is cleared and disabled for it, and
     * non-effective without container gives 0.
     */
    public int nextPage()
    {
        // Starts at zero, so choosing non-effective adds no type bit at all.
        int f = 0;

        // class flag bits: 0x02 effective, 0x20 auxiliary, 0x01 container
        if (effectiveRadioButton.isSelected())
            f |= 2;
        else
            if (auxilaryRadioButton.isSelected())
                f |= 0x20;

        if (containerCheckbox.isSelected())
            f |= 1;

        NDSClassFlags flags = new NDSClassFlags(f);

        // Keeps the name, superclasses and ASN.1 data but passes null for every other argument, so
        // earlier values in those positions are not carried over; CreateClassPage5 and
        // CreateClassPage6 later rebuild the definition with attribute arrays in the fifth and
        // seventh arguments.
        newClassDef[0] = new NDSClassDefinition(newClassDef[0].getName(),
              new NDSClassFlags(f),
              null,
              newClassDef[0].getSuperClasses(),
              null,
              null,
              null,
              newClassDef[0].getASN1Data());

        return super
            .nextPage();
    }

    /**
     * Called by any of the three radio buttons, so every change of class type re-checks whether a
     * container is allowed.
     */
    public void actionPerformed(ActionEvent e)
    {
        enableButtons();
    }

    private void enableButtons()
    {
        // Auxiliary clears and disables the container box; any other type only re-enables it, so a
        // selection cleared by auxiliary is not restored.
        if (auxilaryRadioButton.isSelected())
        {
            // an auxilary class cannot be a container class
            containerCheckbox.setSelected(false);
            containerCheckbox.setEnabled(false);
        }
        else
            containerCheckbox.setEnabled(true);
    }

    /**
     * Constructs the panel for specifying the type of the new class.
     *
     * @param  wiz  The parent NWizard instance.
     */
    public CreateClassPage4(NWizard wiz, NDSClassDefinition newClassDef[], InitSnapinInfo initInfo) throws SPIException
    {
        super(wiz);
        this.setLayout(new BorderLayout(0, 10));
        setBackground(uicommon.bgColor);

        this.newClassDef = newClassDef;
        this.initInfo = initInfo;

        shell = this.initInfo.getShell();
        this.wiz = wiz;

        // Assumes the snapin context is a MenuSnapinContext with at least one selected object; the
        // first selected object alone decides which namespace and server are checked.
        ObjectEntry oe = ((MenuSnapinContext)initInfo.getSnapinContext()).getObjectCollection().getFirstElement();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // Result is kept in isSKADSServer and drives how the auxiliary option is set up further
        // down.
        isSKADSServer = ns.isSkadsServer(oe);

        NWrapLabel introLabel = new NWrapLabel(schema.getString("createClassP4IntroKey"), true);
        NWrapLabel clickNextLabel = new NWrapLabel(schema.getString("clickNextKey"), true);

        // JRadioButton
        Container radioPanel = NConeFactory.novellJPanel(
                                new JPanel(new GridLayout(3, 1)),
                                "", "This is a Panel");

        ButtonGroup buttonGroup = new ButtonGroup();

        // Created already selected, which makes effective the default type; its accessible
        // description puts the intro text ahead of the button label.
        effectiveRadioButton = NConeFactory.novellJRadioButton(
                                   new JRadioButton(
                                       schema.getString("effectiveClassKey"), true),
                                   schema.getString("createClassP4IntroKey") + "\t\t" + 
                                   Loc.removeHotChar(schema.getString("effectiveClassKey")),
                                   "This is a Radio Button");
        // The label text goes through Loc.setText, while the accessible descriptions use the
        // removeHotChar form of the same string.
        Loc.setText(effectiveRadioButton,schema.getString("effectiveClassKey"));
        effectiveRadioButton.addActionListener(this);

        nonEffectiveRadioButton = NConeFactory.novellJRadioButton(
                                      new JRadioButton(
                                          schema.getString("nonEffectiveClassKey")),
                                      Loc.removeHotChar(schema.getString("nonEffectiveClassKey")),
                                      "This is a Radio Button");
        Loc.setText(nonEffectiveRadioButton,
                    schema.getString("nonEffectiveClassKey"));
        nonEffectiveRadioButton.addActionListener(this);


        auxilaryRadioButton = NConeFactory.novellJRadioButton(
                                  new JRadioButton(
                                      schema.getString("auxilaryClassKey")),
                                  Loc.removeHotChar(schema.getString("auxilaryClassKey")), 
                                         "This is a Radio Button");
        Loc.setText(auxilaryRadioButton,schema.getString("auxilaryClassKey"));
        auxilaryRadioButton.addActionListener(this);

        // When the server check fails, the auxiliary button is neither grouped nor added to any
        // panel, so it stays unselected and nextPage never sets 0x20.
        buttonGroup.add(effectiveRadioButton);
        buttonGroup.add(nonEffectiveRadioButton);

        if (isSKADSServer)
           buttonGroup.add(auxilaryRadioButton);

        Container topPanel = NConeFactory.novellJPanel(
                              new JPanel(new BorderLayout(0, 10)),
                              "", "This is a Panel");

        radioPanel.add(effectiveRadioButton);
        radioPanel.add(nonEffectiveRadioButton);
        if (isSKADSServer)
            radioPanel.add(auxilaryRadioButton);

        topPanel.add(radioPanel, BorderLayout.NORTH);

        Container containerPanel = NConeFactory.novellJPanel(
                                    new JPanel(new BorderLayout(20, 0)),
                                    "", "This is a Panel");

        // JCheckBox
        containerCheckbox = NConeFactory.novellJCheckBox(
                                new JCheckBox(
                                    schema.getString("containerClassKey")),
                                    Loc.removeHotChar(schema.getString("containerClassKey")), "This is a CheckBox");
        Loc.setText(containerCheckbox,schema.getString("containerClassKey"));
        containerPanel.add(containerCheckbox, BorderLayout.CENTER);
        topPanel.add(containerPanel, BorderLayout.CENTER);

        // Fixed, non-localized component names, independent of the translated labels.
        effectiveRadioButton.setName( "Effective" );
        nonEffectiveRadioButton.setName( "NonEffective" );
        auxilaryRadioButton.setName( "Auxiliary" );
        containerCheckbox.setName( "Container" );

        this.add(introLabel, BorderLayout.NORTH);
        this.add(topPanel, BorderLayout.CENTER);
        this.add(clickNextLabel, BorderLayout.SOUTH);

        // Sets the starting checkbox state; with effective selected by default the container box
        // starts enabled.
        enableButtons();
    }

}
