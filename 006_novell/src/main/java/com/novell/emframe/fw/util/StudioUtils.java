package com.novell.emframe.fw.util;

public class StudioUtils
{
}
