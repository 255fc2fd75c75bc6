/*
 * Checks Data against real files in a JUnit temporary folder that is created fresh for each test.
 * Each test builds file paths under that folder with path and writes records with Data.save. It
 * then either reads the file back directly or runs a print method inside printed, which captures
 * standard output so the exact text can be compared.
 */
package ec.edu.espe.filemanager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String path(String name) {
        return new File(folder.getRoot(), name).getPath();
    }

    /**
     * Redirects System.out only while the call runs and restores it in finally, so a call that
     * throws cannot leave later tests writing into the buffer.
     */
    private static String printed(Runnable call) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setOut(original);
        }
        // Line separators are turned into "\n" so the expected strings hold on platforms whose
        // separator is "\r\n".
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void saveAppendsRecordsInOrderAndWritesNothingWhenOptionIsFalse() throws Exception {
        String records = path("records.txt");
        Data.save(records, "Ana,30\n", true);
        Data.save(records, "Luis,41\n", true);
        assertEquals("Ana,30\nLuis,41\n", Files.readString(new File(records).toPath()));

        File empty = new File(path("empty.txt"));
        // With the option false, the test still expects the file to be created, but with zero
        // length.
        Data.save(empty.getPath(), "Ana,30\n", false);
        assertTrue(empty.exists());
        assertEquals(0, empty.length());
    }

    @Test
    public void findReturnsTheLastLineWithAFieldEqualToTheWord() {
        String records = path("records.txt");
        // Three lines go in with a single save; "Ana" matches the first and third lines and the
        // last one, "Ana,52,F", is expected. The match is case-sensitive, so "ana" yields "".
        Data.save(records, "Ana,30,F\nLuis,41,M\nAna,52,F\n", true);
        assertEquals("Ana,52,F", Data.find(records, "Ana"));
        assertEquals("", Data.find(records, "ana"));
        assertEquals("", Data.find(path("missing.txt"), "Ana"));
    }

    @Test
    public void printDPrintsNameSpecialityAndGenderAndSkipsBlankLines() {
        String doctors = path("doctors.txt");
        // The blank middle line produces no output, and the trailing empty sixth field still
        // prints as "Gender: " with nothing after it.
        Data.save(doctors, "House,1,Diagnostics,a,b,M\n\nGrey,2,Surgery,c,d,\n", true);
        assertEquals("Name: House\nSpeciality: Diagnostics\nGender: M\n"
                + "Name: Grey\nSpeciality: Surgery\nGender: \n", printed(() -> Data.printD(doctors)));
    }

    @Test
    public void printNPrintsNameAgeAndGenderAndSkipsBlankLines() {
        String nurses = path("nurses.txt");
        Data.save(nurses, "Rosa,34,F\n\nPedro,29,\n", true);
        assertEquals("Name: Rosa\nAge: 34\nGender: F\n"
                + "Name: Pedro\nAge: 29\nGender: \n", printed(() -> Data.printN(nurses)));
    }

    @Test
    public void printPPrintsTheNineLabelledFieldsAndSkipsBlankLines() {
        String patients = path("patients.txt");
        // Consecutive commas give empty fields, which are still printed under their labels, so
        // Ana's record yields all nine lines.
        Data.save(patients, "Juan,40,70,1.75,O+,None,M,Maria,1712345678\n\nAna,25,,,,,F,,\n", true);
        assertEquals("Name: Juan\nAge: 40\nWeight: 70\nHeight: 1.75\nBloodType: O+\nAllergies: None\n"
                + "Gender: M\nEmergencyContact: Maria\nIdentificationCard: 1712345678\n"
                + "Name: Ana\nAge: 25\nWeight: \nHeight: \nBloodType: \nAllergies: \n"
                + "Gender: F\nEmergencyContact: \nIdentificationCard: \n",
                printed(() -> Data.printP(patients)));
    }

    @Test
    public void printOnAMissingFilePrintsTheFileNotFoundException() {
        String missing = path("missing.txt");
        // Only the prefix is compared, so any text the exception message carries after the path
        // does not affect the test.
        assertTrue(printed(() -> Data.printN(missing))
                .startsWith("java.io.FileNotFoundException: " + missing));
    }
}
