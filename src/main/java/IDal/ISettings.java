/*
 * Declares typed get and set pairs for string, boolean and integer settings keyed by name, plus
 * SaveSettings; DAL_Settings implements them with SharedPreferences.
 */
package IDal;

public interface ISettings {

    public void SaveSettings();

    public String getStringPreference(String key, String defValue);

    public void setStringPreference(String key,String value);

    public boolean getBooleanPreference(String key,boolean defvalue);

    public void setBooleanPreference(String key,boolean value);

    public int getIntegerPreference(String key,int defvalue);

    public void setIntegerPreference(String key,int defvalue);

}
