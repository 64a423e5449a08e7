/*
 * Runs the word table's reads and writes by building SQL strings and passing them to a new Db_Help
 * on each call. Read methods turn each returned row, a map from column name to text, into a Word
 * using the keys in tb_word, while write methods only execute their statement. Text taken from a
 * Word is quote-escaped before it goes between single quotes. List reads log a SQLiteException
 * instead of throwing it and return the list as built, which is empty if the query failed.
 */
package DAL;

import IDal.IWord_DAL;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import common.Common_helper;

import db_helper.Db_Help;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import model.Word;

// This class DAL_Word for all with database
// implementation of IWord_Dal Interface
public class DAL_Word implements IWord_DAL {
    Context mContext;
    /**
     * Holds the column-name keys used to read values out of each row map.
     */
    tb_word tbWord;
    public DAL_Word(Context _context)
    {
        mContext = _context;
        tbWord = new tb_word();
    }

    // escape single quotes so a value can be placed inside a SQL string literal
    private static String escapeSql(String value) {
        // Each quote is doubled, so it's becomes it''s, which SQLite reads back as a single quote;
        // null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    //get one word with word object
    @Override
    public Word getWord(Word word) {
        // A fresh helper is made for each call, and none is kept in a field.
        Db_Help dbhelper = new Db_Help(mContext);
        String query = "SELECT _id,vocab,pronunciation,meaning FROM tb_words WHERE _id='" +escapeSql(word.getId()) +"'";
        Word w = new Word();
        ArrayList<HashMap<String,String>> queryValues=dbhelper.getDataRow(query);
        // When no row matches, the empty Word made above is returned rather than null.
        if(queryValues.size()!=0) {
            HashMap<String, String> map = queryValues.get(0);
            w =new Word(map.get(tbWord.id).toString(),
                              map.get(tbWord.vocab).toString(),
                              map.get(tbWord.pronunciation).toString(),
                              map.get(tbWord.meaning).toString());
        }
        return w;
    }

    //get all word with shuffle
    @Override
    public List<Word> getShuffleWords() {
        Random rnd = new Random();
        List<Word> wordlist = new ArrayList<>();
        Db_Help dbhelper = new Db_Help(mContext);
        String query = "SELECT _id,vocab,pronunciation,meaning FROM tb_words;";
        try {
            ArrayList<HashMap<String,String>> queryValues=dbhelper.getDataTable(query);
            for (int i=0;queryValues.size()>i;i++)
            {
                HashMap<String,String> map = queryValues.get(i);
                Word w =new Word(map.get(tbWord.id).toString(),
                        map.get(tbWord.vocab).toString(),
                        map.get(tbWord.pronunciation).toString(),
                        map.get(tbWord.meaning).toString());
                wordlist.add(w);
            }
        }catch (SQLiteException e)
        {
            Log.e("SQLITE_Exception",e.getMessage());
        }

        // Fisher-Yates shuffle from the end: for a list of 3, i=2 swaps with a random index 0..2,
        // then i=1 swaps with 0..1, so every order is equally likely; lists of 0 or 1 words skip
        // the loop.
        for(int i=wordlist.size()-1; i>0; i--){
            int j = rnd.nextInt(i+1);
            Log.e("Random",String.valueOf(j));
            // Simple swap
            Word a = wordlist.get(j);
            wordlist.set(j, wordlist.get(i));
            wordlist.set(i, a);
        }
        return wordlist;
    }

    //Get all words from database
    @Override
    public List<Word> getWords() {

        List<Word> wordlist = new ArrayList<>();
        Db_Help dbhelper = new Db_Help(mContext);
        String query = "SELECT _id,vocab,pronunciation,meaning FROM tb_words;";
        try {
            ArrayList<HashMap<String,String>> queryValues=dbhelper.getDataTable(query);
            for (int i=0;queryValues.size()>i;i++)
            {
                HashMap<String,String> map = queryValues.get(i);
                Word w =new Word(map.get(tbWord.id).toString(),
                        map.get(tbWord.vocab).toString(),
                        map.get(tbWord.pronunciation).toString(),
                        map.get(tbWord.meaning).toString());
                wordlist.add(w);
            }
        }catch (SQLiteException e)
        {
            Log.e("SQLITE_Exception",e.getMessage());
        }
        return wordlist;
    }

    //get likely words to search
    @Override
    public List<Word> getLikelyWords(String vocab) {

        List<Word> wordlist = new ArrayList<>();
        Db_Help dbhelper = new Db_Help(mContext);
        String escapedVocab = escapeSql(vocab);
        // The escaped term is matched as a substring of any of the three columns, so 'at' finds
        // both cat and water; a % or _ in the term still acts as a LIKE wildcard.
        String query = "SELECT _id,vocab,pronunciation,meaning FROM tb_words where vocab LIKE '%"+escapedVocab+"%' OR pronunciation LIKE '%"+escapedVocab+"%' OR meaning LIKE '%"+escapedVocab+"%'";
        try {
            ArrayList<HashMap<String,String>> queryValues=dbhelper.getDataTable(query);
            for (int i=0;queryValues.size()>i;i++)
            {
                HashMap<String,String> map = queryValues.get(i);
                Word w =new Word(map.get(tbWord.id).toString(),
                        map.get(tbWord.vocab).toString(),
                        map.get(tbWord.pronunciation).toString(),
                        map.get(tbWord.meaning).toString());
                wordlist.add(w);
            }
        }catch (SQLiteException e)
        {
            Log.e("SQLITE_Exception",e.getMessage());
        }
        return wordlist;
    }

    //insert word with word object and a new GUID as Id
    @Override
    public void insertWord(Word word) {
        Db_Help dbhelper = new Db_Help(mContext);
        Common_helper common_helper = new Common_helper(mContext);
        // No column list is given, so the values are matched to the table's columns by position,
        // in the order id, vocab, pronunciation, meaning.
        String query = "INSERT INTO tb_words VALUES (" +
                "'"+common_helper.getGUID() + "'," +
                "'"+escapeSql(word.getVocab()) + "'," +
                "'"+escapeSql(word.getPronunciation()) + "'," +
                "'"+escapeSql(word.getMeaning()) + "'" +
                ");";
        // The full statement, values included, is written to the error log.
        Log.e("DB_QUERY",query);
        dbhelper.executeQuery(query);
    }

    //update word
    @Override
    public  void updateWord(Word word)
    {
        Db_Help dbhelper = new Db_Help(mContext);
        // Only the row whose _id equals the word's id is changed; an id that matches no row
        // changes nothing.
        String query = "UPDATE tb_words SET vocab='"+escapeSql(word.getVocab())+
                "',meaning='"+escapeSql(word.getMeaning())+
                "',pronunciation='"+escapeSql(word.getPronunciation())+
                "' WHERE _id='"+escapeSql(word.getId())+"'";

        Log.e("DB_QUERY",query);

        dbhelper.executeQuery(query);
    }

    //delete word in words table
    @Override
    public void deleteWord(Word word) {
        Db_Help dbhelper = new Db_Help(mContext);
        // Deletes by id only; the other fields of the passed Word are not used.
        String query = "DELETE FROM tb_words where _id='"+escapeSql(word.getId())+"'";
        dbhelper.executeQuery(query);
    }

    //delete all word in words table
    @Override
    public void deleteAllWord() {
        Db_Help dbhelper = new Db_Help(mContext);
        // Removes every row but leaves the table itself in place.
        String query = "DELETE FROM tb_words; ";
        dbhelper.executeQuery(query);
    }


    //table column of tb_word
    static class tb_word {
        /**
         * These keys must equal the column names in the SELECT lists, since each row map is read
         * by them.
         */
        String id = "_id";
        String vocab = "vocab";
        String pronunciation = "pronunciation";
        String meaning = "meaning";
    }
}
