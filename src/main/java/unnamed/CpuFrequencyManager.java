package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CpuFrequencyManager {

    /**
     * Reads system files.
     */
    public static class SysFileController implements FileController {

        /**
         * Returns the file's lines joined by '\n' without the last line break, or null when the
         * file cannot be read.
         */
        public String readFile(String path) {
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(line);
                }
            } catch (IOException e) {
                return null;
            }
            return text.toString();
        }
    }
}
