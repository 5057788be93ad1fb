package com.novell.admin.iprint.client.utils;

// This class has common strings.
public class CommonStrings
{
    
    // String received from RPC call indicating successful operation.
    public static final String SuccessString = "success";
}
