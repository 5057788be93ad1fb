/*
 * Stores the user name as the first credential and the password as the second, under the basic
 * login type.
 */
package com.novell.WebServiceSDK;

/**
 * User name and password login (basic login).
 */
public class UPLogin extends WebServiceLogin
{
    public UPLogin()
    {
        setType(BASIC_LOGIN);
    }

    public UPLogin(String userName, String password)
    {
        this();
        setCredentialOne(userName);
        setCredentialTwo(password);
    }
}
