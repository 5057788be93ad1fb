package com.novell.emframe.fw;

public class ConfigWizardInfo
{
}
