/*
 * Reads a text file under a directory into one UTF-8 decoded string.
 */
package app.strings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class FileUtils {
    public static String readFileLines(String fileDir, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(fileDir, fileName);
            // A missing file gives null, whereas an empty file gives an empty string.
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators and nothing is added back, so lines "a" and "b"
                // join as "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A read error still returns whatever lines were appended before it, so a partly read
            // file looks like a shorter complete one.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                }
            }
            return stringBuilder.toString();
        } catch (Throwable th) {
            // Any other throwable closes the reader, ignores errors from the close, and
            // propagates.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (Throwable th) {
        }
        return stringBuilder.toString();
    }
}
