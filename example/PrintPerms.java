import com.panayotis.jupidator.digester.fileperms.FindPermissions;
import java.io.File;

public class PrintPerms {

    /* Prints "PERMS NAME" for each file named on the command line */
    public static void main(String[] args) {
        // A missing file prints as "null" before its name.
        for (String name : args)
            System.out.println(FindPermissions.getPerms(new File(name)) + " " + name);
    }
}
