/*
 * Appends comma-separated text records to plain files and reads them back. save adds one record;
 * find scans every line for a field exactly equal to a given word; printD, printN and printP each
 * read a file line by line, split each line on commas and print chosen fields under fixed labels
 * for one record layout. The static counters allLines and totalWords are shared by all find calls
 * and grow across them.
 */
package ec.edu.espe.filemanager.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Data {

    /**
     * Incremented only by find; nothing here resets them, so they hold totals summed over every
     * find call.
     */
    static int allLines = 0;
    static int totalWords = 0;

    /**
     * Writes record only when option is true; when it is false the file is still opened, and
     * created if missing, then closed with nothing written. No line separator is added, so callers
     * must end record with one for the line-based readers to see separate lines. An IOException is
     * printed, not thrown.
     */
    public static void save(String filename, String record, boolean option) {
        File file = new File(filename);
        try {
            // The true flag appends, keeping existing content.
            FileWriter write = new FileWriter(file, true);
            FileReader read = new FileReader(file);
            BufferedWriter writeA = new BufferedWriter(write);
            if (option) {
                writeA.write(record);
            }
            // Closing the buffered writer flushes its text to the file; without it the record
            // could stay unwritten.
            writeA.close();
            read.close();
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }

    // Returns the last line holding a comma-separated field equal to word, or "" if none.
    public static String find(String filename, String word) {
        File file = new File(filename);
        String results = "";
        String[] words;

        try {
            // A missing file is not an error: the method returns "" and the counters stay
            // unchanged.
            if (file.exists()) {
                BufferedReader readFile = new BufferedReader(new FileReader(file));

                String readedLine;
                while ((readedLine = readFile.readLine()) != null) {
                    ++allLines;
                    words = readedLine.split(",");
                    for (int i = 0; i < words.length; i++) {
                        // Comparison is exact and case-sensitive with no trimming, so for the line
                        // "Ana,30,F" the word "30" matches but " 30" does not; a line with two
                        // equal fields adds 2 to totalWords.
                        if (words[i].equals(word)) {
                            ++totalWords;
                            results = readedLine;
                        }
                    }
                }
                readFile.close();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());

        }
        return results;
    }

    public static void printD(String filename) {
        File file = new File(filename);
        try {
            // A missing file raises FileNotFoundException, an IOException, which the catch below
            // prints.
            FileReader read = new FileReader(file);
            BufferedReader readA = new BufferedReader(read);
            // ready() ends the loop once the reader reports no more input to read.
            while (readA.ready()) {
                String some = readA.readLine();
                // Each line needs at least six fields; a shorter line, such as a blank one, is
                // skipped. The limit -1 keeps trailing empty fields.
                String[] split = some.split(",", -1);
                if (split.length < 6) {
                    continue;
                }
                // Only the first, third and sixth fields are printed; the others are ignored.
                String p1 = split[0];
                String p3 = split[2];
                String p6 = split[5];

                System.out.println("Name: " + p1);
                System.out.println("Speciality: " + p3);
                System.out.println("Gender: " + p6);
            }
            readA.close();
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }

    public static void printN(String filename) {
        File file = new File(filename);
        try {
            FileReader read = new FileReader(file);
            BufferedReader readA = new BufferedReader(read);
            while (readA.ready()) {
                String some = readA.readLine();
                // Lines need at least three fields; shorter ones are skipped.
                String[] split = some.split(",", -1);
                if (split.length < 3) {
                    continue;
                }
                // The first three fields are printed; any extra fields are ignored.
                String p1 = split[0];
                String p2 = split[1];
                String p3 = split[2];

                System.out.println("Name: " + p1);
                System.out.println("Age: " + p2);
                System.out.println("Gender: " + p3);
            }
            readA.close();
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }

    public static void printP(String filename) {
        File file = new File(filename);
        try {
            FileReader read = new FileReader(file);
            BufferedReader readA = new BufferedReader(read);
            while (readA.ready()) {
                String some = readA.readLine();
                // Lines need at least nine fields, printed in fixed order; shorter ones are skipped.
                String[] split = some.split(",", -1);
                if (split.length < 9) {
                    continue;
                }
                // For the line "Ana,30,60,1.6,O+,none,F,Luis,123" each field maps in order to the
                // nine labels below.
                String p1 = split[0];
                String p2 = split[1];
                String p3 = split[2];
                String p4 = split[3];
                String p5 = split[4];
                String p6 = split[5];
                String p7 = split[6];
                String p8 = split[7];
                String p9 = split[8];

                System.out.println("Name: " + p1);
                System.out.println("Age: " + p2);
                System.out.println("Weight: " + p3);
                System.out.println("Height: " + p4);
                System.out.println("BloodType: " + p5);
                System.out.println("Allergies: " + p6);
                System.out.println("Gender: " + p7);
                System.out.println("EmergencyContact: " + p8);
                System.out.println("IdentificationCard: " + p9);
            }
            readA.close();
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }
}
