/*
 * Turns a file's POSIX permission set into a three-digit octal mode string, with one digit each
 * for the owner, group and others classes.
 */
package com.panayotis.jupidator.digester.fileperms;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

public class FindPermissions {

    /* Returns the POSIX permissions as three octal digits (e.g. "755"), or null if unavailable */
    public static final String getPerms(File file) {
        try {
            // NOFOLLOW_LINKS makes a symbolic link report its own permissions, not its target's.
            Set<PosixFilePermission> perms = Files.getPosixFilePermissions(file.toPath(), LinkOption.NOFOLLOW_LINKS);

            // Each digit adds read 4, write 2 and execute 1 onto '0', so read plus execute gives
            // '5'.
            char owner = (char) ('0'
                    + (perms.contains(PosixFilePermission.OWNER_READ) ? 4 : 0)
                    + (perms.contains(PosixFilePermission.OWNER_WRITE) ? 2 : 0)
                    + (perms.contains(PosixFilePermission.OWNER_EXECUTE) ? 1 : 0));
            char group = (char) ('0'
                    + (perms.contains(PosixFilePermission.GROUP_READ) ? 4 : 0)
                    + (perms.contains(PosixFilePermission.GROUP_WRITE) ? 2 : 0)
                    + (perms.contains(PosixFilePermission.GROUP_EXECUTE) ? 1 : 0));
            char others = (char) ('0'
                    + (perms.contains(PosixFilePermission.OTHERS_READ) ? 4 : 0)
                    + (perms.contains(PosixFilePermission.OTHERS_WRITE) ? 2 : 0)
                    + (perms.contains(PosixFilePermission.OTHERS_EXECUTE) ? 1 : 0));

            // The empty strings force string concatenation; without them the chars would add as
            // numbers.
            return owner + "" + group + "" + others;

        } catch (Exception e) {
            // Non-POSIX file systems, which throw UnsupportedOperationException, and I/O failures
            // both end here.
            return null;
        }
    }


}
