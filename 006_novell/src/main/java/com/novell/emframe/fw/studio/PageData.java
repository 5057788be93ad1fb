package com.novell.emframe.fw.studio;

public class PageData
{
}
