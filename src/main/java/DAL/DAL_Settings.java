/*
 * Reads and writes string, boolean and integer values in the app's default SharedPreferences
 * through one reader and one shared editor per instance. getInstance hands out a single shared
 * instance, while the public constructor lets callers make their own, and every instance sees the
 * same stored values.
 */
package DAL;

import IDal.ISettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DAL_Settings implements ISettings {
    protected SharedPreferences mSharedPreferences;
    protected SharedPreferences.Editor mEditor;
    private static DAL_Settings mDalSetting;
    protected  Context mcontext;

     public DAL_Settings(Context context) {
         mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         mEditor = mSharedPreferences.edit();
         mcontext = context;
     }

    /**
     * The first call fixes the Context that is used; later calls return that same instance and
     * ignore their argument.
     */
    public static synchronized DAL_Settings getInstance(Context mContext)
    {

        if(mDalSetting==null)
        {
            mDalSetting = new DAL_Settings(mContext);
        }
        return mDalSetting;
    }

    @Override
    public void SaveSettings() {

    }

    @Override
    public String getStringPreference(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    @Override
    public void setStringPreference(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        mEditor.putString(key,value).apply();
    }

    @Override
    public boolean getBooleanPreference(String key, boolean value) {
        return mSharedPreferences.getBoolean(key, value);
    }

    @Override
    public void setBooleanPreference(String key, boolean value) {
        mEditor.putBoolean(key, value).apply();
    }

    @Override
    public int getIntegerPreference(String key, int value) {
        return mSharedPreferences.getInt(key, value);
    }

    @Override
    public void setIntegerPreference(String key, int value) {
        mEditor.putInt(key,value).apply();
    }
}
