package com.novell.emframe.fw.util;

public class RBSObjectInstaller
{
}
