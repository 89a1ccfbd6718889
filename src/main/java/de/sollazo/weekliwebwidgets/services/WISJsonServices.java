/*
 * Writes a JSON string to a file as UTF-8 and reads it back, reporting failure as false or null
 * instead of throwing.
 */
package de.sollazo.weekliwebwidgets.services;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WISJsonServices {

    public static boolean saveData(String json, String filePath) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try {
            // Files.write creates the file or truncates it, replacing any earlier content.
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getData(String filePath) {
        try {
            return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file yields null, so callers must check.
            return null;
        }
    }
}
