package com.novell.emframe.dev.rights;

public class eDirRightsData
{
}
