package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The banner that shows the cluster name, epoch number, and the connected/not connected
 * state of the administration client from the cluster.
 */
public final class ClusterBanner extends JPanel
{
	/**
	 * The three labels share one row of equal cells, left to right: cluster name, epoch,
	 * connection state.
	 */
	private JLabel clusterLabel;
	private String epoch;
	private JLabel epochLabel;
	private JLabel connectedLabel;
	private boolean connected;

	/**
	 * Create a new banner.
	 *
	 * @param clusterName the name of the cluster.
	 */
	public ClusterBanner(String clusterName)
	{
		super(new GridLayout( 1, 3, 5, 0));
		clusterLabel = new JLabel(clusterName);
		clusterLabel.setIcon(NCSUtil.getIcon(this,this,"NetWareCluster24x24.gif"));
		clusterLabel.setHorizontalAlignment(JLabel.LEFT);
		clusterLabel.setVerticalAlignment(JLabel.CENTER);
		clusterLabel.setHorizontalTextPosition(JLabel.RIGHT);
		clusterLabel.setVerticalTextPosition(JLabel.CENTER);
		add(clusterLabel);

		epochLabel = new JLabel();
		epochLabel.setHorizontalAlignment(JLabel.CENTER);
		epochLabel.setVerticalAlignment(JLabel.CENTER);
		// Runs after epochLabel is created, because setEpoch writes to it; the empty string leaves
		// the centre cell blank.
		setEpoch("");
		add(epochLabel);

		connectedLabel = new JLabel();
		connectedLabel.setHorizontalAlignment(JLabel.RIGHT);
		connectedLabel.setVerticalAlignment(JLabel.CENTER);
		// The banner starts in the not-connected state until a caller reports otherwise.
		setConnected(false);
		add(connectedLabel);

		setBorder(new EmptyBorder(5, 5, 5, 5));
	}

	/**
	 * Change the displayed epoch number or the empty string.
	 */
	public void setEpoch(String e)
	{
		// A null argument throws here; the empty string means no epoch is shown, and any other
		// value is prefixed with the localized epoch caption.
		epoch = e;
		if (epoch.equals(""))
			epochLabel.setText("");
		else
			epochLabel.setText(NCSStrings.getString("CLUSTER_EPOCH") + " " + epoch);
	}

	public String getEpoch()
	{
		return epoch;
	}

	/**
	 * Change the state of the connected/not connected indicator.
	 */
	public void setConnected(boolean c)
	{
		connected = c;
		if (connected)
			connectedLabel.setText(NCSStrings.getString("CONNECTED"));
		else
			connectedLabel.setText(NCSStrings.getString("NOT_CONNECTED"));
	}

	public boolean isConnected()
	{
		return connected;
	}

}
