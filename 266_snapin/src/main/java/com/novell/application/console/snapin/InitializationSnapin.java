package com.novell.application.console.snapin;

/** Initialized and shut down once while the console starts. */
public interface InitializationSnapin extends Snapin
{
}
