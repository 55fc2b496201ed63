/*
 * Checks the IOException message FileLoader.loadPuzzle gives for each kind of bad input, using
 * files written into a JUnit temporary folder, and that a well-formed 27-line file loads.
 */
package soma;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the message of the IOException thrown; fail ends the test when nothing is thrown, so
     * the return null is never reached.
     */
    private String error(String pathname) {
        try {
            FileLoader.loadPuzzle(pathname);
        } catch (IOException e) {
            return e.getMessage();
        }
        fail("no error for " + pathname);
        return null;
    }

    private String withLines(int count, String bad) throws IOException {
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < count; i++)
            lines.add(i == 4 && bad != null ? bad : (i / 9) + "," + (i / 3 % 3) + "," + (i % 3));
        Path p = tmp.newFile().toPath();
        Files.write(p, lines);
        return p.toString();
    }

    @Test
    public void rejectsBadFiles() throws IOException {
        assertEquals("file not found", error(new File(tmp.getRoot(), "none.txt").getPath()));
        assertEquals("is not a file", error(tmp.getRoot().getPath()));
        // The replaced line is index 4 but reported as #5, so numbering starts at 1.
        assertEquals("invalid line (#5)", error(withLines(27, "1, 2,3")));
        assertEquals("Too many lines", error(withLines(28, null)));
        assertEquals("invalid file format", error(withLines(26, null)));
        assertEquals(27, FileLoader.loadPuzzle(withLines(27, null)).length);
    }
}
