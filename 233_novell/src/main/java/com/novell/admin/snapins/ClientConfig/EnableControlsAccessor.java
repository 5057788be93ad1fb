package com.novell.admin.snapins.ClientConfig;

//****************************************************************************
//
//	Interface Definition
//
//****************************************************************************
/**
* This interface defines the methods that objects which 
* let others enable their controls and flag modifications
* need to implement
*/
public interface EnableControlsAccessor
{

	//****************************************************************************
	//	public void enableControls();
	//****************************************************************************
	// Enable the controls
	//****************************************************************************

	public void enableControls();

	//****************************************************************************
	//	public void setModified()
	//****************************************************************************
	// Indicate that a field has been modified
	//****************************************************************************

	public void setModified();

} // end interface EnableControlsAccessor
