package com.talnolio.ls.dto;

import java.io.File;

/**
 * Outcome of one database backup: whether it succeeded and the file it wrote.
 */
public class DatabaseBackupResultDto {

    public final boolean result;
    public final File backupFilePath;

    public DatabaseBackupResultDto(boolean result, File backupFilePath) {
        this.result = result;
        this.backupFilePath = backupFilePath;
    }
}
