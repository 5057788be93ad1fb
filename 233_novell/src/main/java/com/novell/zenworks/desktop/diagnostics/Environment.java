package com.novell.zenworks.desktop.diagnostics;

/**
 * Holds one environment variable as a name and value pair; both start as null until they are set.
 */
public class Environment
{
    private String        envVariable;
    private String        envValue;

    /**
     * Set the name of the environment variable
     */
    public void setEnvVariable(String newEnvVariable){
        envVariable = newEnvVariable;
    }

    /**
     * Set the value of the environment variable
     */
    public void setEnvValue(String newEnvValue){
        envValue = newEnvValue;
    }

    /**
     * Get the name of the environment variable
     */
    public String getEnvVariable(){        
        return envVariable;
    }

    /**
     * Get the value of the environment variable
     */
    public String getEnvValue(){        
        return envValue;
    }

}
