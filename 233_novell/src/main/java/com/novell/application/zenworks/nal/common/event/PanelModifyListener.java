package com.novell.application.zenworks.nal.common.event;

/**
 * Listener for events which may cause changes in a panel container.
 */
public interface PanelModifyListener
{
    /**
     *  The panel has been modified in a way that may affect
     *  panels contained within the panel.
     */
    void panelModified(PanelModifyEvent event);
}
