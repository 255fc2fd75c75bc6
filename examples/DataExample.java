/*
 * Each record is one comma-separated line ending in a newline, and the true third argument appends
 * it, so running the example twice on the same folder stores every record twice.
 */
import ec.edu.espe.filemanager.utils.Data;
import java.io.File;

// Saves two doctors, two nurses and two patients into the folder given as the argument, finds one
// of them and prints each file.
public class DataExample {

    public static void main(String[] args) {
        // The folder must be passed as the first argument; without one, args[0] throws
        // ArrayIndexOutOfBoundsException before any file is touched.
        String doctors = new File(args[0], "doctors.txt").getPath();
        String nurses = new File(args[0], "nurses.txt").getPath();
        String patients = new File(args[0], "patients.txt").getPath();

        Data.save(doctors, "Gregory House,52,Diagnostics,Princeton,555-0101,Male\n", true);
        Data.save(doctors, "Meredith Grey,38,Surgery,Seattle,555-0102,Female\n", true);
        Data.save(nurses, "Rosa Diaz,34,Female\n", true);
        Data.save(nurses, "Pedro Vera,29,Male\n", true);
        Data.save(patients, "Juan Perez,40,70,1.75,O+,None,Male,Maria Perez,1712345678\n", true);
        Data.save(patients, "Ana Lopez,25,58,1.62,A-,Penicillin,Female,Luis Lopez,1723456789\n", true);

        // Matches a whole field, not a substring, so "Pedro Vera" finds the second nurse line.
        System.out.println("find(nurses, \"Pedro Vera\"): " + Data.find(nurses, "Pedro Vera"));
        System.out.println("== Doctors");
        Data.printD(doctors);
        System.out.println("== Nurses");
        Data.printN(nurses);
        System.out.println("== Patients");
        Data.printP(patients);
    }
}
