package com.novell.reporting.catalog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ModifyQueryDlg$1
extends KeyAdapter
{
    private final ModifyQueryDlg dialog;

    public void keyPressed(KeyEvent ke)
    {
        // Key code 27 is Escape; pressing it in the query editor acts like the close button, and
        // keys from any other source are ignored.
        if(ke.getSource() == dialog.queryBean && ke.getKeyCode() == 27)
            dialog.closeButton.doClick();
    }

    ModifyQueryDlg$1(ModifyQueryDlg modifyquerydlg)
    {
        // Holds the owning dialog so the listener can reach its query editor and close button.
        dialog = modifyquerydlg;
    }
}
