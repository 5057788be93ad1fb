/*
 * Shows seven read-only facts about a partition, each as a labeled text field: partition name,
 * server read, master replica, replica count, subordinate reference count and the last successful
 * and attempted sync times. The constructor only stores the info and the parent dialog; nothing is
 * built until `setActive(true)`, which lays out the rows and then copies the info into them. Every
 * field reports key presses to this panel, so Enter in any field disposes the parent dialog.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is a partition information panel.
 * Displays partition information read
 */
public class PartitionInformationPanel extends Panel implements KeyListener {

    private NTextField partitionTF;
    private NTextField serverReadTF;
    private NTextField masterReplicaTF;
    private NTextField numReplicasTF;
    private NTextField subordinatesTF;
    private NTextField lastSyncTF;
    private NTextField lastAttemptedSyncTF;

    /**
     * The info is read only in `readData`, so it must be non-null by the time `setActive(true)` is
     * called.
     */
    private NDSPartitionInfo info;

    private NDialog parent;


    /**
     * The first call must pass true, because the fields are created in `layoutControls`. A call
     * with false before that reaches `requestFocus` with `partitionTF` still null.
     */
    public void setActive(boolean active) {
        if (active) { // activating
            layoutControls();
            readData();               // read data

        }

		// Focus goes to the partition field, so that field's key listener catches Enter right
		// away.
		partitionTF.requestFocus();
    }


	private void layoutControls() {

		// This replaces the `BorderLayout(10, 10)` set in the constructor, giving a 15-pixel
		// vertical gap.
		BorderLayout  mainLayout = new BorderLayout(0, 15);
		setLayout( mainLayout );

		partitionTF = new NTextField(20);
		serverReadTF = new NTextField(20);
		masterReplicaTF = new NTextField(20);
		numReplicasTF = new NTextField(20);
		subordinatesTF = new NTextField(20);
		lastSyncTF = new NTextField(20);
		lastAttemptedSyncTF = new NTextField(20);

		partitionTF.setEditable(false);
		// Each field gets this panel as key listener so that Enter in any of them closes the
		// parent dialog.
		partitionTF.addKeyListener( this );

		serverReadTF.setEditable(false);
		serverReadTF.addKeyListener( this );

		masterReplicaTF.setEditable(false);
		masterReplicaTF.addKeyListener( this );

		numReplicasTF.setEditable(false);
		numReplicasTF.addKeyListener( this );

		subordinatesTF.setEditable(false);
		subordinatesTF.addKeyListener( this );

		lastSyncTF.setEditable(false);
		lastSyncTF.addKeyListener( this );

		lastAttemptedSyncTF.setEditable(false);
		lastAttemptedSyncTF.addKeyListener( this );

		//===== Layout
		Container rowsPanel = new JPanel(new NVerticalFlowLayout());



		//labels
		JLabel partitionLabel = new JLabel(partition.getString("partitionKey"));
		JLabel serverReadLabel = new JLabel(partition.getString("servReadKey"));
		JLabel masterReplicaLabel = new JLabel(partition.getString("mstrRepKey"));
		JLabel numReplicasLabel = new JLabel(partition.getString("numReplicasKey"));
		JLabel subordinatesLabel = new JLabel(partition.getString("subRefKey"));
		JLabel lastSyncLabel = new JLabel(partition.getString("lastSyncKey"));
		JLabel lastAttemptedSyncLabel = new JLabel(partition.getString("lastAttSyncKey"));


		// Each label is tied to its field here; `createPanel` then reapplies the label text
		// through `Loc.setText`.
		NConeFactory.makeRelation(partitionLabel, partitionTF);
		NConeFactory.makeRelation(serverReadLabel, serverReadTF);
		NConeFactory.makeRelation(masterReplicaLabel, masterReplicaTF);
		NConeFactory.makeRelation(numReplicasLabel, numReplicasTF);
		NConeFactory.makeRelation(subordinatesLabel, subordinatesTF);
		NConeFactory.makeRelation(lastSyncLabel, lastSyncTF);
		NConeFactory.makeRelation(lastAttemptedSyncLabel, lastAttemptedSyncTF);


		// one row per label and field

		rowsPanel.add(createPanel(partitionLabel, partitionTF));

		rowsPanel.add(createPanel(serverReadLabel, serverReadTF));

		rowsPanel.add(createPanel(masterReplicaLabel, masterReplicaTF));

		rowsPanel.add(createPanel(numReplicasLabel, numReplicasTF));


		rowsPanel.add(createPanel(subordinatesLabel, subordinatesTF));


		rowsPanel.add(createPanel(lastSyncLabel, lastSyncTF));


		rowsPanel.add(createPanel(lastAttemptedSyncLabel, lastAttemptedSyncTF));

		// All seven rows stack in one vertical flow panel in the CENTER.
		add(rowsPanel, BorderLayout.CENTER);
	}

	public java.awt.Insets getInsets()
	{
		// Returns a fresh 10-pixel margin on every side each time it is called.
		return new java.awt.Insets(10,10,10,10);
	}

    private JPanel createPanel(JLabel label, Component field){
        JPanel row = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)),"","This is a Panel");

		// Passes the label's own current text back through `Loc.setText` together with its field.
		Loc.setText(label, field,label.getText());	  

        row.add(label, BorderLayout.WEST);
        Container fieldPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()) {
            // The field column is at least half the panel's current width. For example, in a
            // 400-pixel panel a field wanting 180 gets 200, and one wanting 250 keeps 250. Before
            // the panel is sized its width is 0, so the field's own width applies.
            public Dimension getPreferredSize() {
                Dimension size = super.getPreferredSize();
                Dimension rootSize = PartitionInformationPanel.this.getSize();
                return new Dimension(Math.max(size.width, rootSize.width / 2), size.height);
            }
        },"","This is a Panel");

        fieldPanel.add(field, BorderLayout.CENTER);
        // With the label at WEST and the field at EAST and a 10-pixel gap, labels line up on the
        // left and fields on the right of each row.
        row.add(fieldPanel, BorderLayout.EAST);
        return row;

    }


    private void readData() {
        // Read from "info" and put in Fields
        partitionTF.setText(info.getPartitionFDN());
        serverReadTF.setText(info.getServerReadFDN());
        masterReplicaTF.setText(info.getMasterReplicaFDN());
        // The replica and subordinate-reference counts are converted to decimal text.
        numReplicasTF.setText(new Integer(info.getNumOfReplicas()).toString());
        subordinatesTF.setText(new Integer(info.getNumOfSubRefs()).toString());
        // Both sync times are formatted with the default locale's date-time style.
        lastSyncTF.setText(DateFormat.getDateTimeInstance().format(info.getLastSuccessfulSyncTime()));                                   //locale
        lastAttemptedSyncTF.setText(DateFormat.getDateTimeInstance().format(info.getLastAttemptedSyncTime()));                                  //locale
    }


	public void keyReleased(KeyEvent keyEvent)
	{
		//no-op
	}

	public void keyPressed(KeyEvent keyEvent)
	{
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// With a null parent, Enter does nothing; other keys are ignored either way.
			if (parent != null) {
				parent.dispose();
			}
		}

	}

	public void keyTyped(KeyEvent keyEvent)
	{
		//no-op
	}

    public PartitionInformationPanel(NDSPartitionInfo info, NDialog parentDlg) {
        super();
		// This layout applies only until `layoutControls` replaces it.
		BorderLayout  thisLayout = new BorderLayout(10, 10);
		setLayout( thisLayout );
        this.parent = parentDlg;
        this.info = info;
    }
}
