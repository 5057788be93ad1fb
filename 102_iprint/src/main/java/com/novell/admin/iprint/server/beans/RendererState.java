/*
 * Lists the renderer states, including separate creation and configuration failure values;
 * ordinal() follows this declaration order.
 */
package com.novell.admin.iprint.server.beans;

public enum RendererState {
    PRE_CREATION,
    CREATED,
    CREATION_FAILED,
    CONFIGURING,
    ACTIVE,
    INACTIVE,
    DEAD,
    DELETED,
    CONFIGURATION_FAILED
}
