package com.novell.application.console.snapin;

/** Started after the snap-ins are registered and shut down when the console exits. */
public interface ServiceSnapin extends Snapin
{
}
