/*
 * Shared static keys for the Bundle arguments that carry a word's fields and the card side between
 * fragments, plus two mutable static lists held process-wide.
 */
package config;

import java.util.ArrayList;
import java.util.List;

import model.Word;

public class Constant_variables {

    public static String ID="ID";
    public static String VOCABULARY="VOCABULARY";
    public static String PRONUNCIATION="PRONUNCIATION";
    public static String MEANING="MEANING";
    public static String FLIPBACK="TRUE";

    public static List<Word> WORDLIST = new ArrayList<Word>();
    public static List<String> CHARLIST=new ArrayList<String>();


}
