/*
 * Checks that FindPermissions.getPerms renders POSIX permissions as three octal digits for owner,
 * group and others, and gives null for a missing file.
 */
package com.panayotis.jupidator.digester.fileperms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import org.junit.Test;

public class FindPermissionsTest {

    @Test
    public void readsEveryBit() throws Exception {
        Path path = Files.createTempFile("perms", null);
        try {
            // rwx is 4+2+1=7, r-x is 4+1=5 and -w- is 2, so the expected result is "752".
            Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rwxr-x-w-"));
            assertEquals("752", FindPermissions.getPerms(path.toFile()));
            // An empty owner set yields a leading 0, which the returned string must keep.
            Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("---rw-r-x"));
            assertEquals("065", FindPermissions.getPerms(path.toFile()));
        } finally {
            Files.delete(path);
        }
    }

    @Test
    public void missingFileGivesNull() {
        assertNull(FindPermissions.getPerms(new File("no-such-file")));
    }
}
