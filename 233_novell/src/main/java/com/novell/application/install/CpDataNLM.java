package com.novell.application.install;

// This interface is used to define methods for getting or setting Cpdata thru jni on NetWare platform
public interface CpDataNLM 
{
	
	// get cpData by name
	public String CPDataGet(String requestKey);
   
	// set a cpData variable
	public void CPDataSet(String requestKey, String requestValue);
    
	// delete variable by name
	public void CPDataDelete(String requestKey);
}
