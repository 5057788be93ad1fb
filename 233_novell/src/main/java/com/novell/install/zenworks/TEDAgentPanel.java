/*
 * Builds one row per server that Common reports at construction, showing the server name and three
 * check boxes, with only Subscriber preselected. The arrays servers, distributor, proxy and
 * subscriber are parallel, so index i describes the same server in each. The is* queries find that
 * index by a case-insensitive name match. The server list is fixed once the panel is built, so
 * servers that Common reports later never appear here.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.PropertyPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * One row per selected server with the distribution agent roles to install there: Distributor,
 * Proxy and Subscriber.
 */
public class TEDAgentPanel extends PropertyPanel {
    TEDCustom custom;
    String[] servers;
    JCheckBox[] distributor;
    JCheckBox[] proxy;
    JCheckBox[] subscriber;

    public TEDAgentPanel(TEDCustom custom, String titleText, String captionText) {
        super(titleText, null, captionText);
        this.custom = custom;
        setTitle(titleText);
        int num = Common.numServers();
        servers = new String[num];
        distributor = new JCheckBox[num];
        proxy = new JCheckBox[num];
        subscriber = new JCheckBox[num];

        // At least 8 grid rows, so a short list keeps the same row height as a longer one instead
        // of stretching; with 3 servers, 5 rows stay empty.
        JPanel grid = new JPanel(new GridLayout(Math.max(num, 8), 1, 10, 5));
        for (int i = 0; i < num; i++) {
            servers[i] = Common.getServerName(i);
            distributor[i] = new JCheckBox(Common.mf.getMessage("TED.Distributor", "Distributor"));
            proxy[i] = new JCheckBox(Common.mf.getMessage("TED.Proxy", "Proxy"));
            subscriber[i] = new JCheckBox(Common.mf.getMessage("TED.Subscriber", "Subscriber"), true);
            JPanel row = new JPanel(new GridLayout(1, 4, 6, 6));
            JLabel name = new JLabel(servers[i]);
            name.setFont(Driver.getInstance().getFont());
            row.add(name);
            row.add(distributor[i]);
            row.add(proxy[i]);
            row.add(subscriber[i]);
            grid.add(row);
        }
        setLayout(new BorderLayout());
        add(new JScrollPane(grid), BorderLayout.CENTER);
    }

    public int length() {
        return servers.length;
    }

    public String getServerName(int i) {
        return servers[i];
    }

    int indexOf(String server) {
        // When two names are equal ignoring case, the first one wins, and the later row's boxes
        // are never read.
        for (int i = 0; i < servers.length; i++)
            if (servers[i].equalsIgnoreCase(server))
                return i;
        // Returns -1 when no server matches, and the is* methods then answer false instead of
        // indexing the arrays.
        return -1;
    }

    public boolean isDistributor(String server) {
        int i = indexOf(server);
        return i != -1 && distributor[i].isSelected();
    }

    public boolean isProxy(String server) {
        int i = indexOf(server);
        return i != -1 && proxy[i].isSelected();
    }

    public boolean isSubscriber(String server) {
        int i = indexOf(server);
        return i != -1 && subscriber[i].isSelected();
    }
}
