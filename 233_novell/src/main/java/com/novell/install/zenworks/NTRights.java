package com.novell.install.zenworks;

// Native helpers for checking, creating and deleting
// Windows shares on a machine.

public class NTRights
{
	static{

		System.out.println("Before load library");
		System.loadLibrary("NTRights");
		System.out.println("After load library");
	}
	public native int CreateShare(String machine, String shareName, String sharePath);
	public native int IsShareExists(String machine, String shareName);
	public native int DeleteShare(String machine, String shareName);
	public native int AddNullShare(String machine, String shareName);

}
