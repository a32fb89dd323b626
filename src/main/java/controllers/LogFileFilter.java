/*
 * Accepts a file whenever ".log" appears anywhere in its name, so "app.log.1" matches too.
 */
package controllers;

import java.io.File;
import java.io.FilenameFilter;

final class LogFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.contains(".log");
    }
}
