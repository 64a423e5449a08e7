/*
 * Hands out data-access objects by name. getIWordDal returns a new DAL_Word only for "word", and
 * getISetting returns a new DAL_Settings only for "setting", both compared case-insensitively. Any
 * other name yields null. Each match also stores the given context in mContext.
 */
package common;

import DAL.DAL_Settings;
import DAL.DAL_Word;

import IDal.ISettings;
import IDal.IWord_DAL;

import android.content.Context;

public class BaseFactory {

    private Context mContext;

    public IWord_DAL getIWordDal(String FactoryName,Context _context) {
        IWord_DAL wordDal =null;
        if(!FactoryName.equals(null) && FactoryName.equalsIgnoreCase("WORD")){

            mContext=_context;

            wordDal =new DAL_Word(mContext);

        }

        return wordDal;
    }
    public ISettings getISetting(String FactoryName,Context _context) {
        ISettings settingDal =null;
        if(!FactoryName.equals(null) && FactoryName.equalsIgnoreCase("SETTING")){

            mContext=_context;

            settingDal =new DAL_Settings(mContext);

        }

        return settingDal;
    }
}
