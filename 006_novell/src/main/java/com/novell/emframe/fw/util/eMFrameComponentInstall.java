package com.novell.emframe.fw.util;

public class eMFrameComponentInstall
{
}
